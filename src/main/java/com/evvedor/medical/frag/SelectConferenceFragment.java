/*
 * Loads every conference row from ConferenceDBHelper once the activity exists and gives the list
 * to SelectConferenceAdapter, which handles the check boxes; the fragment itself only builds the
 * view and sets an empty-list message.
 */
package com.evvedor.medical.frag;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evvedor.medical.R;
import com.evvedor.medical.adapter.SelectConferenceAdapter;
import com.evvedor.medical.business.Conference;
import com.evvedor.medical.db.ConferenceDBHelper;

import java.util.ArrayList;

/**
 * Lists every published conference with a check box; ticking one selects it and downloads its
 * data (see SelectConferenceAdapter).
 */
public class SelectConferenceFragment extends Fragment {
	private TextView emptyTextView;
	ArrayList<Conference> arr;
	private ListView listView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.conference_frag, container, false);
		listView = (ListView) v.findViewById(android.R.id.list);
		emptyTextView = (TextView) v.findViewById(android.R.id.empty);
		// setEmptyView makes the list hide itself and show this text while the adapter has no
		// rows.
		emptyTextView.setText("There is No conference Yet");
		listView.setEmptyView(emptyTextView);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Read after onCreateView, so listView is already set; an empty result shows the message
		// set above.
		arr = new ConferenceDBHelper(getActivity()).getAllConference();
		SelectConferenceAdapter selectConferenceAdapter = new SelectConferenceAdapter(getActivity(), arr);
		listView.setAdapter(selectConferenceAdapter);
		selectConferenceAdapter.notifyDataSetChanged();
	}
}
