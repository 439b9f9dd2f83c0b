/*
 * Shows one conference loaded from the local database and offers actions on it. onAttach creates
 * the database helper, and onCreate uses it with the "confId" argument to load the conference.
 * onCreateView binds the widgets, hides each action view whose link, PDF path or coordinate is
 * null or empty, and wires the click handlers. onActivityCreated then fills the text fields. The
 * map tap checks the GPS provider and either opens a geo link or asks the user to turn location
 * on.
 */
package com.evvedor.medical.frag;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvedor.medical.R;
import com.evvedor.medical.business.Conference;
import com.evvedor.medical.db.ConferenceDBHelper;
import com.evvedor.medical.parser.CommonVar;
import com.evvedor.medical.web.FileDownload;

import java.util.Locale;

public class ConferenecDetailsFrag extends Fragment {

	/**
	 * Loaded once in onCreate and read later by every click handler, so the view setup and all
	 * listeners share this one record.
	 */
	private Conference conference;
	private int conf_id;
	private ConferenceDBHelper conferenceDBHelper;
	private TextView conf_name_text, conf_date_from, conf_date_to, conf_loc,
			conf_noOfDay, conf_generalInfo, conf_website, conf_chairMan,
			conf_speaker, conf_contact_details,downloadAnnouncement1,downloadAnnouncement2,moreDetailorPayTextview,feesText;
	private ImageView mapImageView;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// The helper is created here because onCreate reads through it right away, and attach
		// always runs before create.
		conferenceDBHelper = new ConferenceDBHelper(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Whoever creates this fragment must put the id in its arguments bundle under the key
		// "confId".
		conf_id = getArguments().getInt("confId");
		conference = conferenceDBHelper.getConferenceById(conf_id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.conference_details_frag,
				container, false);
		conf_name_text = (TextView) view.findViewById(R.id.conf_name_text);
		conf_date_from = (TextView) view.findViewById(R.id.conf_date_from);
		conf_date_to = (TextView) view.findViewById(R.id.conf_date_to);
		conf_loc = (TextView) view.findViewById(R.id.conf_loc);
		conf_noOfDay = (TextView) view.findViewById(R.id.conf_noOfDay);
		conf_generalInfo = (TextView) view.findViewById(R.id.conf_generalInfo);
		conf_website = (TextView) view.findViewById(R.id.conf_website);
		conf_chairMan = (TextView) view.findViewById(R.id.conf_chairMan);
		conf_speaker = (TextView) view.findViewById(R.id.conf_speaker);
		conf_contact_details = (TextView) view
				.findViewById(R.id.conf_contact_details);
		downloadAnnouncement1=(TextView) view.findViewById(R.id.downloadAnnouncement1Textview);
		downloadAnnouncement2=(TextView) view.findViewById(R.id.downloadAnnouncement2Textview);
		moreDetailorPayTextview=(TextView) view.findViewById(R.id.moreDetailorPayTextview);
		feesText=(TextView) view.findViewById(R.id.conf_fess_value);
		
		// A missing or empty link hides the button, so the handler below can only be reached when
		// there is a link to parse.
		if(conference.getMoreDetailorPay()==null || conference.getMoreDetailorPay().equals("")){
			moreDetailorPayTextview.setVisibility(View.GONE);
		}
		moreDetailorPayTextview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				// Opens the link in whatever app handles ACTION_VIEW for its scheme, such as a
				// browser for an http address.
				i.setData(Uri.parse(conference.getMoreDetailorPay()));
				getActivity().startActivity(i);

			}
		});
		
		
		
		// The two announcement buttons are checked independently, so either one, both or neither
		// may appear.
		if(conference.getAnnouncement1_pdf()==null || conference.getAnnouncement1_pdf().equals("")){
			downloadAnnouncement1.setVisibility(View.GONE);
		}
		if(conference.getAnnouncement2_pdf()==null || conference.getAnnouncement2_pdf().equals("")){
			downloadAnnouncement2.setVisibility(View.GONE);
		}
		
		
		//FileDownload
		downloadAnnouncement1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The download name is the English conference name plus a suffix, so a conference
				// named "Cardio" gives "Cardio Announcement1" and "Cardio Announcement2".
				new FileDownload(getActivity(), conference.getConference_name_en()+" Announcement1").execute(conference.getAnnouncement1_pdf());
			}
		});
		
		downloadAnnouncement2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new FileDownload(getActivity(), conference.getConference_name_en()+" Announcement2").execute(conference.getAnnouncement2_pdf());
			}
		});
		
		mapImageView = (ImageView) view.findViewById(R.id.mapImage);

		// The map is hidden when either coordinate is null or empty, because a geo link needs
		// both.
		if (conference.getMap_lati() == null || conference.getMap_lati().equals("") || conference.getMap_long() == null || conference.getMap_long().equals("")){
			mapImageView.setVisibility(View.GONE);
		}
		mapImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final LocationManager manager = (LocationManager) getActivity()
						.getSystemService(Context.LOCATION_SERVICE);
				// Only the GPS provider is checked. When it is off the user gets the settings
				// prompt instead of the map.
				if (!manager
						.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
					displayPromptForEnablingGPS();
				} else {

					// Each coordinate appears twice, once as the map centre and once as the marker
					// query. With "30.0" and "31.2" the link is geo:30.0,31.2?z=15&q=30.0,31.2,
					// centred at zoom 15.
					String uri = String.format(Locale.ENGLISH, "geo:%s,%s?z=15&q=%s,%s", conference.getMap_Lati(), conference.getMap_Long(), conference.getMap_Lati(), conference.getMap_Long());
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
					getActivity().startActivity(intent);
				}

			}
		});
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The text fields are filled only when a conference was found for the id.
		if (conference != null) {
			conf_name_text.setText(conference.getConference_name_en());
			conf_date_from.setText(CommonVar.getDate(conference
					.getDate_from()));
			conf_date_to.setText(CommonVar.getDate(conference.getDate_to()));
			conf_loc.setText(conference.getConference_location());
			conf_noOfDay.setText(conference.getNo_of_day());
			conf_generalInfo.setText((conference.getGeneral_info()));
			conf_website.setText(conference.getWebsite());
			conf_chairMan.setText(conference.getChairman());
			conf_speaker.setText(conference.getField());
			conf_contact_details.setText(conference.getContact_detail());
			
			feesText.setText(conference.getRegistration_fees_value());
			
		}

	}
	
	
	/**
	 * Builds an OK/Cancel dialog. OK opens the system location-source settings screen and Cancel
	 * just closes the dialog. Nothing retries the map link afterwards, so once GPS is on the user
	 * has to tap the map again.
	 */
	public void displayPromptForEnablingGPS() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(
				getActivity());
		final String action = Settings.ACTION_LOCATION_SOURCE_SETTINGS;
		final String message = "Enable either GPS or any other location "
				+ "service to find current location.  Click OK to go to"
				+ " location services settings to let you do so.";

		builder.setMessage(message).setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface d, final int id) {
						getActivity().startActivity(
								new Intent(action));
						d.dismiss();
					}
				}).setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface d, final int id) {
						d.cancel();
					}
				});
		builder.create().show();
	}


}
