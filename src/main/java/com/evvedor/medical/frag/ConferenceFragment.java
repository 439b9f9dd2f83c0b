/*
 * Lists the conferences from the local database, and a tapped row opens one of two destinations
 * depending on an "isAll" flag from the fragment arguments. When the flag is set, WorkerActivity
 * opens screen 18 for the conference. Otherwise the conference days screen opens, but only for a
 * conference with a positive day count. The conference list is loaded in onActivityCreated and
 * shared by the adapter and the click handler.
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

import com.evvedor.medical.ConfDaysActivity;
import com.evvedor.medical.R;
import com.evvedor.medical.WorkerActivity;
import com.evvedor.medical.adapter.ConferenceAdapter;
import com.evvedor.medical.business.Conference;
import com.evvedor.medical.db.ConferenceDBHelper;

import java.util.ArrayList;

public class ConferenceFragment extends Fragment {

	private ListView listView;
	private TextView emptyTextView;

	ArrayList<Conference> arr;

	/**
	 * Remains false when the fragment has no arguments bundle or the bundle lacks the key.
	 */
	private boolean isAll = false;

	public ConferenceFragment() {

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			isAll = getArguments().getBoolean("isAll");
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.conference_frag, container, false);
		listView = (ListView) v.findViewById(android.R.id.list);
		emptyTextView = (TextView) v.findViewById(android.R.id.empty);
		emptyTextView
				.setText("There is No conference Selected please select your conference First");
		listView.setEmptyView(emptyTextView);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		ConferenceDBHelper conferenceDBHelper = new ConferenceDBHelper(
				getActivity());
		// The list is loaded once per activity creation; the click handler indexes this same list
		// by row position.
		arr = conferenceDBHelper.getAllConferenceWithSeelect();

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				if (isAll) {
					Intent nintent = new Intent(getActivity(),
							WorkerActivity.class);
					nintent.putExtra("frag", 18);
					nintent.putExtra("confId", arr.get(arg2)
							.getConference_id());
					startActivity(nintent);
				} else {
					// The day count is stored as text and must parse as a decimal integer. For
					// example, "3" opens the days screen, while "0" leaves the tap with no effect.
					if (Integer.parseInt(arr.get(arg2).getNo_of_day()) > 0) {
						Intent intent = new Intent(getActivity(),
								ConfDaysActivity.class);
						intent.putExtra("confId", arr.get(arg2)
								.getConference_id());
						startActivity(intent);
					}
				}
			}
		});
		ConferenceAdapter conferenceAdapter = new ConferenceAdapter(
				getActivity(), arr);
		listView.setAdapter(conferenceAdapter);
		conferenceAdapter.notifyDataSetChanged();
	}

}
