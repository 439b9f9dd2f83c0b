/*
 * Bottom navigation bar holding four image buttons that share one click handler on the fragment.
 * The handler switches on the tapped view's id. Home restarts the main screen, bookmark and info
 * open WorkerActivity screens, and the last button builds a Facebook intent from the stored
 * settings profile.
 */
package com.evvedor.medical.frag;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.evvedor.medical.MainActivity;
import com.evvedor.medical.R;
import com.evvedor.medical.WorkerActivity;
import com.evvedor.medical.business.SoftSettingProfile;
import com.evvedor.medical.db.SoftSettingDBHelper;

public class BottomFrag extends Fragment implements View.OnClickListener {

	ImageButton homeButton, bookMarkButton, faceButton, infoButton;

	public BottomFrag() {

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.bottom_frag, container, false);
		homeButton = (ImageButton) v.findViewById(R.id.imageButton1);
		bookMarkButton = (ImageButton) v.findViewById(R.id.imageButton3);
		faceButton = (ImageButton) v.findViewById(R.id.imageButton4);
		infoButton = (ImageButton) v.findViewById(R.id.infoImageviewBar);
		homeButton.setOnClickListener(this);
		bookMarkButton.setOnClickListener(this);
		faceButton.setOnClickListener(this);
		infoButton.setOnClickListener(this);

		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageButton1:
			Intent intent1 = new Intent(getActivity(), MainActivity.class);
			// NEW_TASK together with CLEAR_TASK discards the current task's activities, so
			// MainActivity starts as the only activity instead of being stacked on top.
			intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent1);
			break;
		case R.id.imageButton3:

			Intent intent2 = new Intent(getActivity(), WorkerActivity.class);
			intent2.putExtra("frag", 7);
			startActivity(intent2);
			break;
		case R.id.infoImageviewBar:

			Intent intent3 = new Intent(getActivity(), WorkerActivity.class);
			intent3.putExtra("frag", 10);
			startActivity(intent3);
			break;
		case R.id.imageButton4:
			Intent intent4 = getOpenFacebookIntent();
			// The intent is null when no settings profile exists and the Facebook app lookup
			// failed, so nothing is started in that case.
			if (intent4 != null) startActivity(intent4);
			break;

		default:
			break;
		}

	}

	public Intent getOpenFacebookIntent() {
		Intent intent4;
		try {
			getActivity().getPackageManager().getPackageInfo(
					"com.facebook.katana", 0);
			SoftSettingDBHelper sDbHelper = new SoftSettingDBHelper(
					getActivity());
			SoftSettingProfile s = sDbHelper.getFirstSoftSettingProfile();
			if (s != null) {
				intent4 = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/"
						+ s.getFacebook_link()));
			} else {
				// Without a stored profile the app-scheme URI carries no profile id after the
				// trailing slash.
				intent4 = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/"));
			}

		} catch (Exception e) {
			SoftSettingDBHelper sDbHelper = new SoftSettingDBHelper(
					getActivity());
			// With no stored profile there is no link to open, so null is returned.
			SoftSettingProfile s = sDbHelper.getFirstSoftSettingProfile();
			intent4 = s == null ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(s
					.getFacebook_link()));
		}

		return intent4;
	}

}
