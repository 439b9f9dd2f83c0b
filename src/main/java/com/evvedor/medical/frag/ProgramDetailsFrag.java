/*
 * Shows one program session, chosen by the proId argument, and lets the user toggle its bookmark.
 * onAttach creates the database helper and an inflater. onCreate loads the session's speaker rows
 * and chairman names and joins the names into one string. onActivityCreated loads the session into
 * pd, fills the text views and adds one inflated topic_and_member row per speaker to
 * speakerLayout. The click handler writes the flipped bookmark state to the database, then flips
 * pd and the icon to match.
 */
package com.evvedor.medical.frag;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvedor.medical.R;
import com.evvedor.medical.business.ProgramDetails;
import com.evvedor.medical.business.ProgramSpeakerInfo;
import com.evvedor.medical.business.TopicsDef;
import com.evvedor.medical.db.ProgramDetailsDBHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ProgramDetailsFrag extends Fragment implements View.OnClickListener{
	private TextView firstDateTextView,timeTextView,nameTextView,dayTextView
	,dateTextView,fromTextView,toTextView,topicsTextView,informationTextView
	,hallTextView,floorTextView,locationTextView,speakerTextView,chairmanTextView;
	private ImageView bookMarkImageView;
	private ProgramDetails pd;
	private ProgramDetailsDBHelper programDetailsDBHelper;
	/**
	 * The program id from the proId argument, used by the speaker, chairman and details queries
	 * and by the bookmark update.
	 */
	private int programDetaisIdl;
	private LinearLayout speakerLayout;
	private LayoutInflater inflater;
	private ArrayList<ProgramSpeakerInfo>speakers;
	private ArrayList<String>chairMan;
	private String speaker="";
	/**
	 * Built in onCreate by appending each name followed by " - "; for example, names A and B give
	 * "A - B - ", and no names leave it empty.
	 */
	private String chairman="";
	private TopicsDef td;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		programDetailsDBHelper=new ProgramDetailsDBHelper(activity);
		// Kept for inflating the speaker rows in onActivityCreated, which has no inflater
		// parameter of its own.
		inflater=LayoutInflater.from(activity);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		programDetaisIdl=getArguments().getInt("proId");
		speakers=programDetailsDBHelper.getSpeakerInfo(programDetaisIdl);
		chairMan=programDetailsDBHelper.getChairManInfo(programDetaisIdl);
		for (int i = 0; i < chairMan.size(); i++) {
			chairman+=chairMan.get(i)+" - ";
		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.program_details_frag, container, false);
		bookMarkImageView=(ImageView) view.findViewById(R.id.bookMarkProgramImg);
		bookMarkImageView.setOnClickListener(this);
		firstDateTextView=(TextView) view.findViewById(R.id.firstDateTextView);
		timeTextView=(TextView) view.findViewById(R.id.timeTextView);
		nameTextView=(TextView) view.findViewById(R.id.nameTextView);
		dayTextView=(TextView) view.findViewById(R.id.dayTextView);
		dateTextView=(TextView) view.findViewById(R.id.DateTextView);
		fromTextView=(TextView) view.findViewById(R.id.fromTextView);
		toTextView=(TextView) view.findViewById(R.id.toTextView);
		topicsTextView=(TextView) view.findViewById(R.id.topicsTextView);
		informationTextView=(TextView) view.findViewById(R.id.infoTextView);
		hallTextView=(TextView) view.findViewById(R.id.hallTextView);
		floorTextView=(TextView) view.findViewById(R.id.floorTextView);
		locationTextView=(TextView) view.findViewById(R.id.locationTextView);
		chairmanTextView=(TextView) view.findViewById(R.id.personsTextView);
		speakerTextView=(TextView) view.findViewById(R.id.speakerTextView);
		speakerLayout=(LinearLayout) view.findViewById(R.id.speakerLayout);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		ProgramDetailsDBHelper programDetailsDBHelper = new ProgramDetailsDBHelper(getActivity());
		pd =programDetailsDBHelper.getProgramDetails(programDetaisIdl);
		// If no session matches the id, the views keep their layout text and no speaker rows are
		// added.
		if(pd!=null){
			// bookmarklight marks a bookmarked session and bookmarkblack an unmarked one; onClick
			// uses the same pairing.
			if(pd.isBookmark()){
				bookMarkImageView.setBackgroundResource(R.drawable.bookmarklight);
			}else{
				bookMarkImageView.setBackgroundResource(R.drawable.bookmarkblack);
			}
			firstDateTextView.setText(pd.getTime_from()+" - "+pd.getTime_to());
			timeTextView.setText(pd.getTime_from());
			nameTextView.setText(pd.getProgram_name());
			// Program_Date is parsed as day-month-year separated by dashes, then reformatted as
			// the full weekday name in the default locale.
			SimpleDateFormat sdf=new SimpleDateFormat("dd-MM-yyyy");
			SimpleDateFormat dayformater = new SimpleDateFormat("EEEE");
			String day="";
			try {
				Date d= sdf.parse(pd.getProgram_Date());
				day=dayformater.format(d);
			} catch (Exception e) {
				e.printStackTrace();
			}
			dayTextView.setText(day);
			dateTextView.setText(pd.getProgram_Date());
			fromTextView.setText(pd.getTime_from());
			toTextView.setText(pd.getTime_to());
			if(td!=null){
			topicsTextView.setText(td.getTopic_name());
			}else{
				topicsTextView.setText("");
			}
			informationTextView.setText(pd.getProgram_info());
			hallTextView.setText(pd.getHoll_name());
			floorTextView.setText(pd.getFloor());
			locationTextView.setText(pd.getLocation());
			chairmanTextView.setText(chairman);
			speakerTextView.setText(speaker);
			for (int i = 0; i < speakers.size(); i++) {
				ProgramSpeakerInfo p =speakers.get(i);
				// With a null parent and attachToRoot false, inflate returns the row itself;
				// addView then appends it, so rows follow the order getSpeakerInfo returned.
				View v=inflater.inflate(R.layout.topic_and_member, null,false);
				TextView from=(TextView) v.findViewById(R.id.from);
				TextView to=(TextView) v.findViewById(R.id.to);
				TextView topic=(TextView) v.findViewById(R.id.topic);
				// This local TextView hides the speaker String field for the rest of the loop
				// body.
				TextView speaker=(TextView) v.findViewById(R.id.speaker);
				from.setText(p.getFromTime());
				to.setText(p.getToTime());
				topic.setText(p.getTopicName());
				speaker.setText(p.getMemberName());
				speakerLayout.addView(v);
			}
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.bookMarkProgramImg){
			ProgramDetailsDBHelper programDetailsDBHelper=new ProgramDetailsDBHelper(getActivity());
			// The database receives the negation of the current value first; pd is then flipped
			// the same way, so both end up holding the new state.
			programDetailsDBHelper.updateProgramDetails(programDetaisIdl, !pd.isBookmark());
			// Same as setting the negation of the current bookmark value.
			pd.setBookmark(!pd.isBookmark()?true:false);
			if(pd.isBookmark()){
				bookMarkImageView.setBackgroundResource(R.drawable.bookmarklight);
			}else{
				bookMarkImageView.setBackgroundResource(R.drawable.bookmarkblack);
			}
		}
	}
}
