/*
 * Lists the topics of one conference read from the local database and opens a detail screen for
 * the tapped topic. The conference id comes from the fragment arguments in onCreate. The topic
 * list is loaded in onActivityCreated and shared between the adapter and the click handler through
 * the arr field.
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
import com.evvedor.medical.adapter.TopicsAdapter;
import com.evvedor.medical.business.TopicsDefData;
import com.evvedor.medical.db.TopicsDefDBHelper;

import java.util.ArrayList;

public class AgendaTopicsFragment extends Fragment {

	private ListView listView;
	private TextView emptyTextView;
	private int conf_id;

	ArrayList<TopicsDefData> arr;

	public AgendaTopicsFragment() {

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An arguments bundle is required here; a missing "confId" key gives 0, which is then used
		// for the topic query.
		conf_id = getArguments().getInt("confId");

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.news_frag, container, false);
		listView = (ListView) v.findViewById(android.R.id.list);
		emptyTextView = (TextView) v.findViewById(android.R.id.empty);
		emptyTextView.setText("There is No Topics ");
		listView.setEmptyView(emptyTextView);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		TopicsDefDBHelper nHelper = new TopicsDefDBHelper(getActivity());
		// The same list instance feeds the adapter below, so a row position is also a valid index
		// into arr.
		arr = nHelper.getTopicsByConfId(conf_id);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent = new Intent(getActivity(), WorkerActivity.class);
				intent.putExtra("frag", 25);
				// The tapped position selects the topic, and its serial is sent as "topicId"
				// together with the conference id under screen code 25.
				intent.putExtra("topicId", arr.get(arg2).getSerial());
				intent.putExtra("confId", conf_id);
				startActivity(intent);

			}
		});
		TopicsAdapter topicsAdapter = new TopicsAdapter(getActivity(), arr);
		listView.setAdapter(topicsAdapter);
		topicsAdapter.notifyDataSetChanged();
	}

}
