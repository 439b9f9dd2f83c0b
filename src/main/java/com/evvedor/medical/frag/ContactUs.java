/*
 * Reads the first soft-setting profile from the database when the view is built and loads its
 * contact HTML into the WebView as UTF-8 text with no base URL.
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

/**
 * Shows the contact HTML of the first stored soft-setting profile in a WebView.
 */
public class ContactUs extends Fragment {

	private WebView webView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.about_us_frag, container, false);
		webView = (WebView) v.findViewById(R.id.webView1);
		SoftSettingProfile s = new SoftSettingDBHelper(getActivity()).getFirstSoftSettingProfile();
		// With no stored profile the WebView stays blank instead of being given null.
		if (s != null) {
			webView.loadDataWithBaseURL(null, s.getContactus_data(), "text/html", "utf8", null);
		}
		return v;
	}
}
