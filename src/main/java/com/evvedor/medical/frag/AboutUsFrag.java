/*
 * Shows the about-us HTML from the app's locally stored settings profile inside a web view. All
 * the work happens in onCreateView, so the settings store is read again each time the fragment's
 * view is rebuilt; onCreate and onActivityCreated only call through to the superclass.
 */
package com.evvedor.medical.frag;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evvedor.medical.R;
import com.evvedor.medical.business.SoftSettingProfile;
import com.evvedor.medical.db.SoftSettingDBHelper;

public class AboutUsFrag extends Fragment {

	private WebView webView;

	public AboutUsFrag() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.about_us_frag, container, false);
		webView = (WebView) v.findViewById(R.id.webView1);

		SoftSettingDBHelper dbHelper = new SoftSettingDBHelper(getActivity());
		// Only the first stored settings profile is read; when there is none the web view is
		// left blank.
		SoftSettingProfile s = dbHelper.getFirstSoftSettingProfile();
		if (s != null) {

			// The content is an HTML string rather than a URL, so it is rendered directly with a
			// null base URL and declared as UTF-8 HTML.
			webView.loadDataWithBaseURL(null, s.getAboutus_data(), "text/html", "utf8", null);
		}
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

}
