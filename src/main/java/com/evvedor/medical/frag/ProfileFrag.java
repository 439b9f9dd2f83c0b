/*
 * Shows the user's name, phone, email and last update date, taken from the first row that
 * LogUseAppDBHelper.getAllLogAppUse returns. All the work happens in onCreateView, which reads the
 * database on the main thread each time the view is built, so the screen reflects the stored row
 * as of the moment it is shown.
 */
package com.evvedor.medical.frag;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvedor.medical.R;
import com.evvedor.medical.business.LogAppUse;
import com.evvedor.medical.db.LogUseAppDBHelper;

import java.util.ArrayList;

public class ProfileFrag extends Fragment{
	private TextView nameTextView,phoneTextView,emailTextView,lastUpdateTextView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v=inflater.inflate(R.layout.profile, container, false);
		nameTextView=(TextView)v.findViewById(R.id.nametextView);
		phoneTextView=(TextView)v.findViewById(R.id.phoneTextview);
		emailTextView=(TextView)v.findViewById(R.id.emailTextView);
		lastUpdateTextView=(TextView)v.findViewById(R.id.lastUpdateTextView);
		LogUseAppDBHelper logHelper = new LogUseAppDBHelper(getActivity());
		// With no stored row s is null and the layout's own texts stay.
		ArrayList<LogAppUse> logs = logHelper.getAllLogAppUse();
		LogAppUse s= logs.isEmpty() ? null : logs.get(0);
		if(s!=null){
			nameTextView.setText(s.getFull_name());
			emailTextView.setText(s.getEmail());
			phoneTextView.setText(s.getMobileno());
			// A null or empty last update date leaves whatever text the view already holds,
			// instead of blanking it.
			if(s.getLast_update_date()!=null && !s.getLast_update_date().equals("")){
				lastUpdateTextView.setText(s.getLast_update_date());
			}
		}
		return v;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
	}
}
