/*
 * Builds the rows of a category menu, pairing each name in catNames with the drawable at the same
 * index in images. It keeps no holder, so each call looks up both child views again. A new row is
 * inflated only when no recycled view is offered.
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

public class CategoryAdapter extends BaseAdapter {
	private Activity activity;
	private String[] catNames;
	/**
	 * The inflater of this adapter's own activity.
	 */
	private LayoutInflater inflater = null;
	/**
	 * Icons are matched to names by index, so this order must follow the order of catNames;
	 * position 0 gets check and position 9 gets sync.
	 */
	private int[] images = { R.drawable.check, R.drawable.profile,
			R.drawable.pay, R.drawable.contact, R.drawable.bookmark,
			R.drawable.share, R.drawable.contact_icon, R.drawable.about,
			R.drawable.designby, R.drawable.sync };

	public CategoryAdapter(Activity context, String[] catNames) {
		activity = context;
		this.catNames = catNames;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return catNames.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// Inflated with a null parent, so the layout parameters on the row's root element are not
		// resolved against the list.
		if (convertView == null)
			vi = inflater.inflate(R.layout.category_list_item, null);

		TextView cat_nameTextView = (TextView) vi
				.findViewById(R.id.cat_item_name); // title
		ImageView image = (ImageView) vi.findViewById(R.id.catImage);
		// The icon is set as the view's background, not its image source, and is reapplied on
		// every call so recycled rows get the right one.
		image.setBackgroundResource(images[position]);
		cat_nameTextView.setText(catNames[position]);
		return vi;
	}
}
