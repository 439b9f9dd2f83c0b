package com.evvedor.medical.web;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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

	/**
	 * The body of a GET of url, or null when the answer is not 200 OK.
	 */
	static InputStream open(String url) throws IOException {
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		return con.getResponseCode() == HttpURLConnection.HTTP_OK ? con.getInputStream() : null;
	}

	/**
	 * Copies in to out, then closes both.
	 */
	public static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		out.close();
		in.close();
	}

	@Override
	protected File doInBackground(String... urls) {
		try {
			InputStream in = open(urls[0]);
			if (in == null) {
				return null;
			}
			File file = new File(context.getExternalFilesDir(null), name + ".pdf");
			copy(in, new FileOutputStream(file));
			return file;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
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
