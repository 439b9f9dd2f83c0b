/*
 * Chooses in onCreate between all videos and one conference's, loads that list in
 * onActivityCreated, and opens the tapped row's YouTube page through an ACTION_VIEW intent,
 * leaving the choice of app to the system. The arguments bundle must be set before onCreate, since
 * both values are read from it there.
 */
package com.evvedor.medical.frag;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.evvedor.medical.R;
import com.evvedor.medical.adapter.VideoAdapter;
import com.evvedor.medical.business.VideoData;
import com.evvedor.medical.db.VideoDBHelper;

import java.util.ArrayList;

/**
 * Lists all videos, or one conference's when "isAgenda" is set with a "confId"; a tap opens the
 * video.
 */
public class VideoFragment extends Fragment {
	private TextView emptyTextView;
	private ArrayList<VideoData> arr;
	private ListView listView;
	private boolean isAgenda = false;
	/**
	 * Read only when isAgenda is true; otherwise it stays 0 and is not used.
	 */
	private int confId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing isAgenda key reads as false, which lists every video.
		isAgenda = getArguments().getBoolean("isAgenda");
		if (isAgenda) {
			confId = getArguments().getInt("confId");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.news_frag, container, false);
		listView = (ListView) v.findViewById(android.R.id.list);
		emptyTextView = (TextView) v.findViewById(android.R.id.empty);
		emptyTextView.setText("There is No Media Yet");
		listView.setEmptyView(emptyTextView);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		VideoDBHelper vHelper = new VideoDBHelper(getActivity());
		if (isAgenda) {
			arr = vHelper.getVideoByConf(confId);
		} else {
			arr = vHelper.getVideo();
		}
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The stored id is appended to the watch-page prefix, so a row whose id is abc123
				// opens the page ending in ?v=abc123.
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://www.youtube.com/watch?v=" + arr.get(position).getYoutube()));
				startActivity(intent);
			}
		});
		VideoAdapter videoAdapter = new VideoAdapter(getActivity(), arr);
		listView.setAdapter(videoAdapter);
		videoAdapter.notifyDataSetChanged();
	}
}
