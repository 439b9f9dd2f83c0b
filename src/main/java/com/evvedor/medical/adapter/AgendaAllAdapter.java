/*
 * Shows a plain array of strings as list rows, one row per array element, each in a single text
 * view. getView inflates the row layout only when no recycled view is offered, caches its text
 * view in a holder stored as the view's tag, and rebinds the text on every call.
 */
package com.evvedor.medical.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvedor.medical.R;

public class AgendaAllAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater;
	String[] allData;

	public AgendaAllAdapter(Activity context, String[] allData) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.allData = allData;
	}

	@Override
	public int getCount() {
		return allData.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the index itself rather than the string, so callers must read allData
		// themselves.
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
			convertView = inflater.inflate(R.layout.exp_map_form_item, parent,
					false);
			viewHolder = new ViewHolderItem();
			viewHolder.nameText = (TextView) convertView
					.findViewById(R.id.expnametextView);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolderItem) convertView.getTag();
		}
		String name = allData[position];
		// A null element is shown as an empty row instead of being passed to setText.
		name = (name == null) ? "" : name;
		viewHolder.nameText.setText(name);
		return convertView;

	}

	static class ViewHolderItem {
		TextView nameText;
	}
}
