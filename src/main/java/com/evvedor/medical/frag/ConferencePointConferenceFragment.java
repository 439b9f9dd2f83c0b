/*
 * Lists the locally stored conferences, and a tapped row opens WorkerActivity on screen code 29
 * for that conference. The conference list is read in onActivityCreated after the list view
 * exists. It is held in arr so the click handler and the adapter see the same rows.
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

public class ConferencePointConferenceFragment extends Fragment {

	private ListView listView;
	private TextView emptyTextView;

	ArrayList<Conference> arr;

	public ConferencePointConferenceFragment() {

	}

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
		// This uses the same query as the conference list screen, so both screens show identical
		// rows, and arr's order matches adapter positions.
		arr = conferenceDBHelper.getAllConferenceWithSeelect();

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// Unlike the conference list screen, there is no day-count check here; every row
				// navigates.
				Intent intent = new Intent(getActivity(), WorkerActivity.class);
                intent.putExtra("confId", arr.get(arg2).getConference_id());
                intent.putExtra("frag", 29);
				startActivity(intent);
			}
		});
		ConferenceAdapter conferenceAdapter = new ConferenceAdapter(
				getActivity(), arr);
		listView.setAdapter(conferenceAdapter);
		conferenceAdapter.notifyDataSetChanged();
	}


}
