/*
 * Builds a list screen from the shared selected-program layout and fills it in onActivityCreated
 * with the programs the database holds as bookmarked. A tapped row starts WorkerActivity with frag
 * 6 and that program's id. The list is read once per activity creation, so bookmarks changed
 * elsewhere show only when the fragment is created again.
 */
package com.evvedor.medical.frag;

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
import com.evvedor.medical.adapter.SelectedProgramTypeDetailsAdapter;
import com.evvedor.medical.business.ProgramDetails;
import com.evvedor.medical.db.ProgramDetailsDBHelper;

import java.util.ArrayList;

/**
 * Lists the bookmarked programs; a tap opens the program's details.
 */
public class BookMarkFragment extends Fragment {
	private TextView emptyTextView;
	/**
	 * Shared by the adapter and the click listener, so a row's position indexes the same program
	 * the row shows.
	 */
	ArrayList<ProgramDetails> arr;
	private ListView listView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_selctedprogramtypedetails_list, container, false);
		listView = (ListView) v.findViewById(android.R.id.list);
		emptyTextView = (TextView) v.findViewById(android.R.id.empty);
		emptyTextView.setText("There is No BookMarks Yet");
		// With no bookmarks the list hides itself and this message shows instead.
		listView.setEmptyView(emptyTextView);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		arr = new ProgramDetailsDBHelper(getActivity()).getAllProgramDetailsBookMark();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getActivity(), WorkerActivity.class);
				intent.putExtra("frag", 6);
				intent.putExtra("proId", arr.get(position).getProg_detail_id());
				startActivity(intent);
			}
		});
		SelectedProgramTypeDetailsAdapter adapter = new SelectedProgramTypeDetailsAdapter(getActivity(), arr);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
}
