/*
 * Lists VideoData entries with a title, a date, a conference name and a thumbnail. The text fields
 * are bound straight from the item, while the thumbnail is fetched asynchronously. Each getView
 * builds a YouTube thumbnail URL from the item's video id and starts a new ImageDownload task
 * aimed at the row's cached image view. Rows are inflated once, and their views are kept in a
 * holder on the view's tag.
 */
package com.evvedor.medical.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvedor.medical.R;
import com.evvedor.medical.business.VideoData;
import com.evvedor.medical.web.ImageDownload;

import java.util.ArrayList;

public class VideoAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater;
	ArrayList<VideoData> allData;

	public VideoAdapter(Activity context, ArrayList<VideoData> allData) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.allData = allData;

	}

	@Override
	public int getCount() {
		return allData.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the VideoData; the list stays the source of data.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderItem viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.video_item, parent, false);
			viewHolder = new ViewHolderItem();
			viewHolder.titleTextView = (TextView) convertView
					.findViewById(R.id.vieo_title);
			viewHolder.dateTextView = (TextView) convertView
					.findViewById(R.id.dateTextView);
			viewHolder.confTextView = (TextView) convertView
					.findViewById(R.id.confNametextview);
			viewHolder.imageView = (ImageView) convertView
					.findViewById(R.id.video_image);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolderItem) convertView.getTag();
		}
		viewHolder.titleTextView.setText(allData.get(position).getTitle());
		viewHolder.dateTextView.setText(allData.get(position).getDate());
		viewHolder.confTextView.setText(allData.get(position).getConfName());
		// The id from getYoutube is placed between the fixed thumbnail path and "/default.jpg". A
		// task is started on every bind, recycled rows included, with the holder's image view as
		// its only target.
		new ImageDownload(context, "http://img.youtube.com/vi/"
				+ allData.get(position).getYoutube() + "/default.jpg")
				.execute(new ImageView[] { viewHolder.imageView });
		return convertView;
	}

	static class ViewHolderItem {
		TextView titleTextView;
		TextView dateTextView;
		TextView confTextView;
		ImageView imageView;

	}
}
