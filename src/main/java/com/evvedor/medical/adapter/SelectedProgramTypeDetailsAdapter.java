/*
 * Lists ProgramDetails entries, with each row showing the program name, the from-to time range,
 * and the start time on its own. Each row is inflated once, and its three text views are kept in a
 * holder on the view's tag. Every getView call rebinds all three from the entry at that position.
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
import com.evvedor.medical.business.ProgramDetails;

import java.util.ArrayList;

public class SelectedProgramTypeDetailsAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater;
	ArrayList<ProgramDetails> allData;

	public SelectedProgramTypeDetailsAdapter(Activity context,
			ArrayList<ProgramDetails> allData) {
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
		// Returns the index, not the ProgramDetails entry.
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
			convertView = inflater.inflate(
					R.layout.selected_program_details_item, parent, false);
			viewHolder = new ViewHolderItem();
			viewHolder.nameTextView = (TextView) convertView
					.findViewById(R.id.nameTextView);
			viewHolder.dateText = (TextView) convertView
					.findViewById(R.id.dateTextview);
			viewHolder.timeText = (TextView) convertView
					.findViewById(R.id.timeTextView);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolderItem) convertView.getTag();
		}
		
		viewHolder.nameTextView.setText(allData.get(position).getProgram_name());
		// The view named dateText receives the time range, so a time_from of "09:00" and a time_to
		// of "10:30" show as "09:00 - 10:30".
		viewHolder.dateText.setText(allData.get(position).getTime_from()+" - "+allData.get(position).getTime_to());
		// timeText repeats just the start time from the range above.
		viewHolder.timeText.setText(allData.get(position).getTime_from());
		return convertView;

	}

	static class ViewHolderItem {
		TextView nameTextView;
		TextView dateText;
		TextView timeText;
	}
}
