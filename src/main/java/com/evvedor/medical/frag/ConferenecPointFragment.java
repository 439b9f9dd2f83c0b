/*
 * Lists the points of one conference and opens a point's details when it is tapped. onCreate reads
 * "confId" from the arguments. onCreateView titles the list with that conference's English name
 * and sets the message shown when there are no rows. onActivityCreated loads the points, wires the
 * click handler and attaches the adapter.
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
import com.evvedor.medical.adapter.ConferencePointAdapter;
import com.evvedor.medical.business.ConferencePoint;
import com.evvedor.medical.db.ConferenceDBHelper;
import com.evvedor.medical.db.ConferencePointDBHelper;

import java.util.ArrayList;

public class ConferenecPointFragment extends Fragment{
	
	private TextView emptyTextView;
	 private ListView listView;
	 private int confId;
	 /**
	  * Filled in onActivityCreated and given to the adapter in the same order, so the click
	  * handler can index it by row position.
	  */
	 ArrayList<ConferencePoint>  arr;
	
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
	        // The title comes from the conference table through a separate helper, not from the
	        // point rows.
	        titleTextView.setText(new ConferenceDBHelper(getActivity()).getConferenceById(confId).getConference_name_en());
	        
	        // The message text takes the list's place whenever the adapter has no rows.
	        listView.setEmptyView(emptyTextView);

	        return v;
	 }
	 
	 
	 @Override
	    public void onActivityCreated(Bundle savedInstanceState) {
	        super.onActivityCreated(savedInstanceState);

	        ConferencePointDBHelper eHelper = new ConferencePointDBHelper(getActivity());
	         arr = eHelper.getConferencePointByconfId(confId);

	        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            @Override
	            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	                Intent intent = new Intent(getActivity(), WorkerActivity.class);
	                // WorkerActivity receives frag code 30 together with the tapped point's serial
	                // id under "cpId".
	                intent.putExtra("frag", 30);
	                intent.putExtra("cpId",arr.get(position).getId_serial());
	                startActivity(intent);

	            }
	        });


	        ConferencePointAdapter newsAdapter = new ConferencePointAdapter(getActivity(),arr);
	        listView.setAdapter(newsAdapter);
	        newsAdapter.notifyDataSetChanged();
	    }
	

}
