/*
 * Shows conferences with a checkbox each and lets the user mark the ones they select. Binding sets
 * each checkbox from the conference's user_select flag and tags it with its conference id and row
 * position. A click reads that tag back, stores the new state in the database through
 * ConferenceDBHelper and mirrors it into the in-memory list. When the box becomes checked, the
 * click also starts a Conference_Def_Select task for that conference. Keeping the list in step
 * with the clicks is what lets recycled rows show the right state.
 */
package com.evvedor.medical.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evvedor.medical.R;
import com.evvedor.medical.business.Conference;
import com.evvedor.medical.db.ConferenceDBHelper;
import com.evvedor.medical.parser.CommonVar;
import com.evvedor.medical.web.Conference_Def_Select;

import java.util.ArrayList;

public class SelectConferenceAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater;
	ArrayList<Conference> allData;

	public SelectConferenceAdapter(Activity context,
			ArrayList<Conference> allData) {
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
			convertView = inflater.inflate(R.layout.select_conf_list_item,
					parent, false);
			viewHolder = new ViewHolderItem();
			viewHolder.nameText = (TextView) convertView
					.findViewById(R.id.conf_select_nametextView);
			viewHolder.fromDateTextView = (TextView) convertView
					.findViewById(R.id.conf_date_from);
			viewHolder.checkBox = (CheckBox) convertView
					.findViewById(R.id.checkBoxBtn);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolderItem) convertView.getTag();
		}
		String name = allData.get(position).getConference_name_en();
		name = (name == null) ? "" : name;
		viewHolder.nameText.setText(name);
		String fromDate = allData.get(position).getDate_from();
		fromDate = (fromDate == null) ? "" : fromDate;
		viewHolder.fromDateTextView.setText(CommonVar.getDate(fromDate));
		// This must be set on every bind, because a recycled checkbox still carries the checked
		// state of the row it showed before.
		viewHolder.checkBox.setChecked(allData.get(position).isUser_select());
		// tag holds "conferenceId-position"
		viewHolder.checkBox.setTag(allData.get(position).getConference_id()
				+ "-" + position);
		// The listener is replaced on every bind, and it reads the id and position from the view's
		// tag rather than from captured variables, so it acts on whichever row the checkbox
		// currently shows.
		viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CheckBox ch = (CheckBox) v;
				// A new helper is created for each click rather than kept on the adapter.
				ConferenceDBHelper conferenceDBHelper = new ConferenceDBHelper(
						SelectConferenceAdapter.this.context);
				// The part before the dash is the conference id, so a tag of "12-3" updates
				// conference 12 in the database.
				conferenceDBHelper.updateConference(
						Integer.parseInt(v.getTag().toString().split("-")[0]),
						ch.isChecked());
				// The part after the dash is the row index, so for "12-3" allData.get(3) is
				// updated and the next bind of that row matches the click.
				allData.get(Integer.parseInt(v.getTag().toString().split("-")[1]))
						.setUser_select(ch.isChecked());
				
				// Only checking a box starts the task; unchecking just updates the database and
				// the list.
				if(ch.isChecked()){
					new Conference_Def_Select(SelectConferenceAdapter.this.context,allData.get(Integer.parseInt(v.getTag().toString().split("-")[1])).getConference_id()).execute(new String[0]);
				}

			}
		});
		return convertView;

	}

	static class ViewHolderItem {
		TextView nameText;
		TextView fromDateTextView;
		CheckBox checkBox;
	}
}
