/*
 * Supplies a grid that holds exactly one cell, labelled with the first entry of the labels string
 * array and drawn in a font loaded from the app's assets. The font and the labels are read once in
 * the constructor. getView then reuses a cached holder and only sets the text and the typeface.
 */
package com.evvedor.medical.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvedor.medical.R;

public class GridAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
	private Typeface type;
	private String[] labels;

	public GridAdapter(Context context) {
		// cache the LayoutInflater to avoid asking for a new one each time
		layoutInflater = LayoutInflater.from(context);
		// Loading the typeface once here avoids reading the asset file for every cell that is
		// bound.
		type = Typeface.createFromAsset(context.getAssets(),
				"fonts/DroidKufi-Regular_0.ttf");
		labels = context.getResources().getStringArray(R.array.labels);
	}

	@Override
	public int getCount() {
		// The count is fixed at one, so the grid asks only for position 0 and only labels[0] is
		// shown, whatever the length of the array.
		return 1;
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

		ViewHolderItem viewHolderItem;
		// check if the views are already inflated
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.home_grid_item,
					parent, false);
			viewHolderItem = new ViewHolderItem();
			// cache the views
			viewHolderItem.imageView = (ImageView) convertView
					.findViewById(R.id.imageView1);
			viewHolderItem.textView = (TextView) convertView
					.findViewById(R.id.labeltext);
			// link the cached views to the convertview
			convertView.setTag(viewHolderItem);
		} else {
			viewHolderItem = (ViewHolderItem) convertView.getTag();
		}

		viewHolderItem.textView.setText(labels[position]);
		// The typeface is applied on every bind, so recycled cells get it as well as newly
		// inflated ones.
		viewHolderItem.textView.setTypeface(type);

		return convertView;
	}

	static public class ViewHolderItem {
		ImageView imageView;
		TextView textView;
	}

}
