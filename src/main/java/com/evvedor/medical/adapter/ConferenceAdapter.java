/*
 * Renders a list of Conference objects as rows showing the English name, a date range, the
 * location and a day count. Each row is inflated once, and its four text views are cached in a
 * holder on the view's tag. Every getView call then reads the conference at the position and
 * rebinds all fields, so a recycled row never keeps stale text. Dates are formatted by
 * CommonVar.getDate.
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
import com.evvedor.medical.business.Conference;
import com.evvedor.medical.parser.CommonVar;

import java.util.ArrayList;

public class ConferenceAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater;
	ArrayList<Conference> allData;

	public ConferenceAdapter(Activity context, ArrayList<Conference> allData) {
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
		// Gives back the position, not the Conference; the list stays the source of data.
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
			convertView = inflater.inflate(R.layout.conf_list_item, parent,
					false);
			viewHolder = new ViewHolderItem();
			viewHolder.nameText = (TextView) convertView
					.findViewById(R.id.conf_nametextView);
			viewHolder.fromDateTextView = (TextView) convertView
					.findViewById(R.id.conf_fromtimeTextView);
			viewHolder.locText = (TextView) convertView
					.findViewById(R.id.conf_loc_textView);
			viewHolder.noTextView = (TextView) convertView
					.findViewById(R.id.conf_no_textView);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolderItem) convertView.getTag();
		}
		String name = allData.get(position).getConference_name_en();
		// A null name, start date, location or day count is each replaced by an empty string
		// before display.
		name = (name == null) ? "" : name;
		viewHolder.nameText.setText(name);
		String fromDate = allData.get(position).getDate_from();
		fromDate = (fromDate == null) ? "" : fromDate;
		// Both ends of the range are formatted by CommonVar.getDate and joined as "<from>  To
		// <to>".
		viewHolder.fromDateTextView.setText(CommonVar.getDate(fromDate)
				+ "  To  "
				+ CommonVar.getDate(allData.get(position).getDate_to()));
		String loc = allData.get(position).getConference_location();
		loc = (loc == null) ? "" : loc;
		viewHolder.locText.setText(loc);

		String noOfDay = allData.get(position).getNo_of_day();
		noOfDay = (noOfDay == null) ? "" : noOfDay;
		// A day count of "3" is shown as "3 Day"; an empty value shows just " Day".
		viewHolder.noTextView.setText(noOfDay + " Day");

		return convertView;

	}

	static class ViewHolderItem {
		TextView nameText;
		TextView fromDateTextView;
		TextView locText;
		TextView noTextView;
	}
}
