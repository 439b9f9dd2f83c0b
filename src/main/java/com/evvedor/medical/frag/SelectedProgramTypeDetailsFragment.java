/*
 * Lists program details from the local database, picked either as a conference agenda (whole
 * conference, one topic or one speaker) or as the programs of one program-type serial on one date.
 * onCreate reads the mode and keys from the arguments bundle. onCreateView inflates the list and
 * sets the text shown when it is empty. onActivityCreated runs the matching query, installs the
 * adapter and wires row clicks. The list field arr is filled by the query and read again by the
 * click listener, so a tapped position always indexes the same list the adapter shows.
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
import com.evvedor.medical.adapter.SelectedProgramTypeDetailsAdapter;
import com.evvedor.medical.business.ProgramDetails;
import com.evvedor.medical.db.ProgramDetailsDBHelper;

import java.util.ArrayList;

public class SelectedProgramTypeDetailsFragment extends Fragment {

	private ListView listView;
	private TextView emptyTextView;
	private boolean isAgenda=false;
	private int idSerialPT;
	private String date;
	private int confId;
	ArrayList<ProgramDetails> arr;
	// 0 = whole conference, 1 = by topic, 2 = by speaker
	private int operation=0;
	private int topicId=0;
	private int memberSerial=0;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment must be created with an arguments bundle; "isAgenda" decides which keys are
		// read, and a missing key reads as false or 0.
		isAgenda=getArguments().getBoolean("isAgenda");
		if(isAgenda){
			confId=getArguments().getInt("confId");
			operation=getArguments().getInt("operation");
			// topicId is read only for operation 1 and memberSerial only for operation 2; in every
			// other case both stay 0.
			if(operation==1)
				topicId=getArguments().getInt("topicId");
			else if(operation==2){
				memberSerial=getArguments().getInt("memberSerial");
			}
		}else{
			idSerialPT = getArguments().getInt("Id_serial_p_t");
			date=getArguments().getString("date");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_selctedprogramtypedetails_list,
				container, false);
		listView = (ListView) v.findViewById(android.R.id.list);
		emptyTextView = (TextView) v.findViewById(android.R.id.empty);
		if(isAgenda)
			emptyTextView.setText("No Program For This Conference ");
		else
			emptyTextView.setText("No Program For That Day ");
		
		// The empty view is the one set just above, so an empty query result shows the
		// mode-specific message instead of a blank list.
		listView.setEmptyView(emptyTextView);

		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		ProgramDetailsDBHelper proHelper = new ProgramDetailsDBHelper(
				getActivity());
		// An operation other than 0, 1 or 2 assigns nothing, so arr stays null when it reaches the
		// adapter.
		if(isAgenda){
			if(operation==0)
				arr = proHelper.get_program_byconfOrderByDate(confId);
			else if(operation==1){
				arr = proHelper.get_program_byTopic(confId,topicId);
			}
			else if(operation==2){
				arr = proHelper.get_program_bySpeaker(confId,memberSerial);
			}
		}else{
			arr = proHelper.getAllProgramDetailsById_serial_p_tAndDate(
					idSerialPT, date);
		}
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(getActivity(),WorkerActivity.class);
				intent.putExtra("frag", 6);
				// The position is used directly as an index into arr, which holds because the
				// adapter is built over that same list.
				intent.putExtra("proId",arr.get(position).getProg_detail_id());
				startActivity(intent);
			}
			
		});
		SelectedProgramTypeDetailsAdapter selectedProgramTypeDetailsAdapter = new SelectedProgramTypeDetailsAdapter(
				getActivity(), arr);

		listView.setAdapter(selectedProgramTypeDetailsAdapter);
		selectedProgramTypeDetailsAdapter.notifyDataSetChanged();
	}

}
