/*
 * Lists the ExpMapForm records of one conference and opens a record's details when it is tapped.
 * onCreate reads "confId". onCreateView titles the list with that conference's English name and
 * sets the message for an empty list. onActivityCreated loads the records, wires the click handler
 * and attaches the adapter.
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
import com.evvedor.medical.adapter.ExpMapFormAdapter;
import com.evvedor.medical.business.ExpMapForm;
import com.evvedor.medical.db.ConferenceDBHelper;
import com.evvedor.medical.db.ExpMapFormDBHelper;

import java.util.ArrayList;

public class ExpMapFormFragment extends Fragment{
	
	private TextView emptyTextView;
	 private ListView listView;
	 private int confId;
	 /**
	  * Held in the same order as the adapter's rows, so the click handler can index it by
	  * position.
	  */
	 ArrayList<ExpMapForm>  arr;
	
	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        confId= getArguments().getInt("confId");
        
    }
	
	 @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

	        View v= inflater.inflate(R.layout.conference_frag,container,false);

	        listView=(ListView) v.findViewById(android.R.id.list) ;

	        emptyTextView=(TextView) v.findViewById(android.R.id.empty);
	        emptyTextView.setText("There is No Data Yet");
	        
	   	    TextView titleTextView=(TextView) v.findViewById(R.id.titletextView);
	   	    titleTextView.setVisibility(View.VISIBLE);
	        // The title is read from the conference table through a separate helper, not from the
	        // records themselves.
	        titleTextView.setText(new ConferenceDBHelper(getActivity()).getConferenceById(confId).getConference_name_en());
	        
	        listView.setEmptyView(emptyTextView);

	        return v;
	 }
	 
	 
	 @Override
	    public void onActivityCreated(Bundle savedInstanceState) {
	        super.onActivityCreated(savedInstanceState);

	        ExpMapFormDBHelper eHelper = new ExpMapFormDBHelper(getActivity());
	         arr = eHelper.getExpMapFormByconfId(confId);

	        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            @Override
	            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	                Intent intent = new Intent(getActivity(), WorkerActivity.class);
	                intent.putExtra("frag", 15);
	                // The detail screen receives frag code 15 and the record's serial id under
	                // "expId", the key ExpMapFormDetailsFrag reads from its arguments.
	                intent.putExtra("expId",arr.get(position).getId_serial());
	                startActivity(intent);

	            }
	        });


	        ExpMapFormAdapter newsAdapter = new ExpMapFormAdapter(getActivity(),arr);
	        listView.setAdapter(newsAdapter);
	        newsAdapter.notifyDataSetChanged();
	    }

}
