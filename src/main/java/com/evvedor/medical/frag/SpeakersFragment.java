/*
 * Lists either the speakers or the chairmen of one conference, read from the local database. The
 * choice comes from the "speaker" argument. Tapping a row starts WorkerActivity with frag 26, the
 * member serial of that row and the conference id.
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
import com.evvedor.medical.adapter.SpeakerAdapter;
import com.evvedor.medical.business.SpeakerData;
import com.evvedor.medical.db.MemberDefDBHelper;

import java.util.ArrayList;

public class SpeakersFragment extends Fragment {

	private ListView listView;
	private TextView emptyTextView;
	/**
	 * The default of true is always overwritten in onCreate, where a missing "speaker" key reads
	 * as false and selects chairmen.
	 */
	private boolean isSpeaker=true;
	private int conf_id;
	ArrayList<SpeakerData> arr;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		conf_id=getArguments().getInt("confId");
		isSpeaker=getArguments().getBoolean("speaker");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.news_frag,
				container, false);
		listView = (ListView) v.findViewById(android.R.id.list);
		emptyTextView = (TextView) v.findViewById(android.R.id.empty);
		// The same empty message is shown in both modes, because the text is set before the query
		// runs.
		emptyTextView.setText("There is No Speakers Here");
		listView.setEmptyView(emptyTextView);

		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		MemberDefDBHelper nHelper = new MemberDefDBHelper(getActivity());
		// The query runs here rather than in onCreate, so getActivity() is attached when the
		// helper is built.
		if(isSpeaker)
			arr = nHelper.getSpeakerInfo(conf_id);
		else
			arr = nHelper.getChairMainInfo(conf_id);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(getActivity(),WorkerActivity.class);
				intent.putExtra("frag", 26);
				// The position indexes arr, the same list given to the adapter below.
				intent.putExtra("memberSerial", arr.get(position).getMember_id_serial());
				intent.putExtra("confId", conf_id);
				startActivity(intent);
			}
		});
		SpeakerAdapter speakerAdapter = new SpeakerAdapter(getActivity(), arr);

		listView.setAdapter(speakerAdapter);
		speakerAdapter.notifyDataSetChanged();
	}

}
