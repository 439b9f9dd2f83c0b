/*
 * Lists News items, showing each article's English subject, its display date split over two lines,
 * and the English name of the conference it belongs to. The conference name is not stored on the
 * News item. Every getView call queries ConferenceDBHelper by the item's conference id, so each
 * bound row costs one database lookup. The helper is created once in the constructor with the
 * activity as context, and the row views are cached in a holder on the view's tag.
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
import com.evvedor.medical.business.News;
import com.evvedor.medical.db.ConferenceDBHelper;

import java.util.ArrayList;

public class NewsAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater;
	ArrayList<News> allData;
	ConferenceDBHelper conferenceDBHelper;

	public NewsAdapter(Activity context, ArrayList<News> allData) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.allData = allData;
		// One helper serves every row lookup for the adapter's lifetime.
		conferenceDBHelper = new ConferenceDBHelper(NewsAdapter.this.context);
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
			convertView = inflater.inflate(R.layout.news_item, parent, false);
			viewHolder = new ViewHolderItem();
			viewHolder.subjectnameText = (TextView) convertView
					.findViewById(R.id.news_subject);
			viewHolder.dateTextView = (TextView) convertView
					.findViewById(R.id.date_publish);
			viewHolder.confNameTextView = (TextView) convertView
					.findViewById(R.id.conf_name);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolderItem) convertView.getTag();
		}
		Conference conference = conferenceDBHelper
				.getConferenceById(allData.get(position).getConference_id());
		// The lookup result is used directly, so getConferenceById must return a Conference for
		// every conference id present in allData.
		String name = conference.getConference_name_en();
		name = (name == null) ? "" : name;
		viewHolder.confNameTextView.setText(name);
		String fromDate = allData.get(position).getDate_show_page();
		fromDate = (fromDate == null) ? "" : fromDate;
		// A string longer than five characters is split into its first five characters, a newline,
		// and everything from index 6, so the character at index 5 is dropped. For "abcde fghij"
		// the row shows "abcde" over "fghij", and a six-character string leaves an empty second
		// line. Shorter strings are shown whole.
		if (fromDate.length() > 5) {
			viewHolder.dateTextView.setText(fromDate.substring(0, 5) + "\n"
					+ fromDate.substring(6));
		} else {
			viewHolder.dateTextView.setText(fromDate);
		}
		String sub = allData.get(position).getSubject_article_en();
		sub = (sub == null) ? "" : sub;
		// A null subject is shown as an empty string.
		viewHolder.subjectnameText.setText(sub);

		return convertView;

	}

	static class ViewHolderItem {
		TextView subjectnameText;
		TextView dateTextView;
		TextView confNameTextView;
	}
}
