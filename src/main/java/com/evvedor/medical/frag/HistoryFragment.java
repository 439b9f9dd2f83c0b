/*
 * Lists the conferences returned by ConferenceDBHelper.getHistoryConference and opens one on tap.
 * onCreateView inflates the list and sets an empty-state message. onActivityCreated loads the rows
 * into the arr field, binds them through ConferenceAdapter and installs the click handler. A tap
 * starts WorkerActivity with frag 11 and the tapped conference's id, found in arr by list
 * position.
 */
package com.evvedor.medical.frag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.evvedor.medical.R;
import com.evvedor.medical.WorkerActivity;
import com.evvedor.medical.adapter.ConferenceAdapter;
import com.evvedor.medical.business.Conference;
import com.evvedor.medical.db.ConferenceDBHelper;

import java.util.ArrayList;

public class HistoryFragment extends Fragment{
	private TextView emptyTextView;
	ArrayList<Conference> arr;
	private ListView listView;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v=inflater.inflate(R.layout.conference_frag, container,false);
		listView=(ListView)v.findViewById(android.R.id.list);
		emptyTextView= (TextView) v.findViewById(android.R.id.empty);
		emptyTextView.setText("There is No conference Selected please select your conference First");
		// The empty view shows in place of the list whenever the adapter has no rows.
		listView.setEmptyView(emptyTextView);
		return v;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		ConferenceDBHelper conferenceDBHelper = new ConferenceDBHelper(getActivity());
		 // Reloaded on every onActivityCreated, so a recreated fragment rereads the database
		 // rather than keeping old rows.
		 arr = conferenceDBHelper.getHistoryConference();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent=new Intent(getActivity(), WorkerActivity.class);
				intent.putExtra("frag", 11);
				// arg2 is the tapped row's position, which indexes arr directly because the
				// adapter is built from this same list.
				intent.putExtra("confId", arr.get(arg2).getConference_id());
				startActivity(intent);
			}
		});
		ConferenceAdapter conferenceAdapter=new ConferenceAdapter(getActivity(), arr);
		listView.setAdapter(conferenceAdapter);
		conferenceAdapter.notifyDataSetChanged();
		
	}
}
