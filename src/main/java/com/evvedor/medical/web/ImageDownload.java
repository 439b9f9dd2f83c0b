package com.evvedor.medical.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one image and shows it in the given view; a failed download leaves the view as it
 * was.
 */
public class ImageDownload extends AsyncTask<ImageView, Void, Bitmap> {

	private Context context;
	private String url;
	private ImageView imageView;

	public ImageDownload(Context c, String url) {
		this.context = c;
		this.url = url;
	}

	@Override
	protected Bitmap doInBackground(ImageView... views) {
		imageView = views[0];
		HttpURLConnection con = null;
		try {
			con = (HttpURLConnection) new URL(url).openConnection();
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = con.getInputStream();
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			return bitmap;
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
	protected void onPostExecute(Bitmap bitmap) {
		super.onPostExecute(bitmap);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
