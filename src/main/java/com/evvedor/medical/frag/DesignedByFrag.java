/*
 * Renders HTML stored in the first software-settings profile in a web view. All the loading
 * happens in onCreateView, and the other lifecycle methods only call their superclass.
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

public class DesignedByFrag extends Fragment {

	private WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.about_us_frag, container, false);
		webView = (WebView) v.findViewById(R.id.webView1);
		// Only the first profile is read; with none the web view is left blank.
		SoftSettingProfile s = (SoftSettingProfile) new SoftSettingDBHelper(getActivity())
				.getFirstSoftSettingProfile();
		if (s != null) {
			// The HTML is passed in as a string from the database rather than fetched from a URL.
			webView.loadDataWithBaseURL(null, s.getDesignedby_data(), "text/html", "utf8", null);
		}

		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

}
