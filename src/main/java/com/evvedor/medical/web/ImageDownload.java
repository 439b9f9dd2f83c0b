package com.evvedor.medical.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Downloads one image and shows it in the given view; a failed download leaves the view as it
 * was.
 */
public class ImageDownload extends AsyncTask<ImageView, Void, Bitmap> {

	private String url;
	private ImageView imageView;

	public ImageDownload(Context c, String url) {
		this.url = url;
	}

	@Override
	protected Bitmap doInBackground(ImageView... views) {
		imageView = views[0];
		try {
			InputStream in = FileDownload.open(url);
			if (in == null) {
				return null;
			}
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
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
