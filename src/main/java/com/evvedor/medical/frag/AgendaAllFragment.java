/*
 * Shows a fixed menu of agenda sections for one conference and opens the matching screen when a
 * row is tapped. The conference id arrives in the fragment arguments during onCreate and is
 * forwarded with every navigation. The list view and its empty-state label are built in
 * onCreateView. The labels and click handling are attached in onActivityCreated, after the view
 * exists.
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

import com.evvedor.medical.ConfDaysActivity;
import com.evvedor.medical.R;
import com.evvedor.medical.WorkerActivity;
import com.evvedor.medical.adapter.AgendaAllAdapter;

public class AgendaAllFragment extends Fragment {

	private ListView listView;
	private TextView emptyTextView;
	private int conf_id;

	String[] arr;

	public AgendaAllFragment() {

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Precondition: the fragment must be created with an arguments bundle. If the "confId" key
		// is absent, Bundle.getInt yields 0 and that value is forwarded unchanged.
		conf_id = getArguments().getInt("confId");

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.conference_frag, container, false);
		listView = (ListView) v.findViewById(android.R.id.list);
		emptyTextView = (TextView) v.findViewById(android.R.id.empty);
		emptyTextView.setText("There is No Data Yet");
		listView.setEmptyView(emptyTextView);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Row order in this string array must match the positions handled by the switch below;
		// reordering the labels changes which screen each row opens.
		arr = getResources().getStringArray(R.array.agenda_list_labels);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// Positions 0 to 5 open WorkerActivity with screen codes 19 to 24, each being
				// position + 19; for example, row 3 sends frag 22. Position 6 opens the conference
				// days screen instead. Any other position does nothing.
				switch (arg2) {
				case 0:
					Intent intent0 = new Intent(getActivity(), WorkerActivity.class);
					intent0.putExtra("frag", 19);
					intent0.putExtra("confId", conf_id);
					startActivity(intent0);
					break;
				case 1:
					Intent intent1 = new Intent(getActivity(), WorkerActivity.class);
					intent1.putExtra("frag", 20);
					intent1.putExtra("confId", conf_id);
					startActivity(intent1);
					break;
				case 2:
					Intent intent2 = new Intent(getActivity(), WorkerActivity.class);
					intent2.putExtra("frag", 21);
					intent2.putExtra("confId", conf_id);
					startActivity(intent2);
					break;
				case 3:
					Intent intent3= new Intent(getActivity(), WorkerActivity.class);
					intent3.putExtra("frag", 22);
					intent3.putExtra("confId", conf_id);
					startActivity(intent3);
					break;
				case 4:
					Intent intent4= new Intent(getActivity(), WorkerActivity.class);
					intent4.putExtra("frag", 23);
					intent4.putExtra("confId", conf_id);
					startActivity(intent4);
					break;
				case 5:
					Intent intent5= new Intent(getActivity(), WorkerActivity.class);
					intent5.putExtra("frag", 24);
					intent5.putExtra("confId", conf_id);
					startActivity(intent5);
					break;

				case 6:
					Intent intent6= new Intent(getActivity(), ConfDaysActivity.class);
					intent6.putExtra("confId", conf_id);
					startActivity(intent6);
				default:
					break;
				}

			}
		});
		// The adapter is given only the label array, so the rows are the static resource labels,
		// not database records.
		AgendaAllAdapter agendaAllAdapter = new AgendaAllAdapter(getActivity(),
				arr);
		listView.setAdapter(agendaAllAdapter);
		agendaAllAdapter.notifyDataSetChanged();

	}

}
