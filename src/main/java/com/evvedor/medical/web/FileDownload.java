package com.evvedor.medical.web;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a PDF to the app's files on the device storage, named after the given name, and opens
 * it with whatever app views PDFs. A failed download only shows a toast.
 */
public class FileDownload extends AsyncTask<String, Void, File> {

	private Context context;
	private String name;
	private ProgressDialog pd;

	public FileDownload(Context c, String name) {
		this.context = c;
		this.name = name;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		pd = new ProgressDialog(context);
		pd.setMessage("Downloading File");
		pd.setCancelable(false);
		pd.show();
	}

	@Override
	protected File doInBackground(String... urls) {
		HttpURLConnection con = null;
		try {
			con = (HttpURLConnection) new URL(urls[0]).openConnection();
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			File file = new File(context.getExternalFilesDir(null), name + ".pdf");
			InputStream in = con.getInputStream();
			FileOutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			out.close();
			in.close();
			return file;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (con != null) {
				con.disconnect();
			}
		}
	}

	@Override
	protected void onPostExecute(File file) {
		super.onPostExecute(file);
		pd.dismiss();
		if (file == null) {
			Toast.makeText(context, "Error Downloading File Try again Later", Toast.LENGTH_LONG).show();
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		context.startActivity(intent);
	}
}
