/*
 * Lists the conferences returned by getAllConferenceWithSeelect and opens one when it is tapped.
 * onCreateView sets up the list and a message asking the user to select a conference first.
 * onActivityCreated loads the rows, wires the click handler and attaches the adapter.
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

public class ExpConferenceFragment extends Fragment{

    private TextView emptyTextView;
    private ListView listView;
    ArrayList<Conference> arr;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v= inflater.inflate(R.layout.conference_frag,container,false);

        listView=(ListView) v.findViewById(android.R.id.list) ;

        emptyTextView=(TextView) v.findViewById(android.R.id.empty);
        // This message shows through setEmptyView whenever the query returns no rows.
        emptyTextView.setText("There is No conference Selected please select your conference First");

        listView.setEmptyView(emptyTextView);

        return v;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);



        ConferenceDBHelper conferenceDBHelper = new ConferenceDBHelper(getActivity());
        // Kept in a field because the click handler looks up the tapped row by its list position,
        // which matches the adapter's order.
        arr = conferenceDBHelper.getAllConferenceWithSeelect();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(getActivity(), WorkerActivity.class);
                // WorkerActivity receives frag code 14 and the tapped conference's id under
                // "confId", the same key the conference screens read from their arguments.
                intent.putExtra("confId", arr.get(position).getConference_id());
                intent.putExtra("frag", 14);
                startActivity(intent);

            }
        });


        ConferenceAdapter conferenceAdapter = new ConferenceAdapter(getActivity(), arr);
        listView.setAdapter(conferenceAdapter);
        conferenceAdapter.notifyDataSetChanged();
    }

}
