/*
 * Shows one conference point by serial id: its English name, optional HTML article, optional
 * image, a download link for a PDF path and a link to an external URL. The database helper is
 * created in onAttach, the record is loaded in onCreate, the views and link handlers are set up in
 * onCreateView, and the fields are filled in onActivityCreated. This order matters because each
 * step uses what the previous one prepared.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvedor.medical.R;
import com.evvedor.medical.business.ConferencePoint;
import com.evvedor.medical.db.ConferencePointDBHelper;
import com.evvedor.medical.web.FileDownload;
import com.evvedor.medical.web.ImageDownload;

public class ConferencePointDetailsFrag extends Fragment {

    private int cpId;
	private TextView nametext, downlaodtext, moreDetailstext;
   private WebView full_Article_enWebView;
    private ConferencePointDBHelper conferencePointDBHelper;
    private ImageView imageview;
    private ConferencePoint conferencePoint;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// onAttach runs before onCreate, so the helper is ready when onCreate queries the record.
		conferencePointDBHelper = new ConferencePointDBHelper(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        cpId = getArguments().getInt("cpId");
        // The record is fetched once and kept; both click handlers and onActivityCreated
        // dereference it, so the id must match an existing row.
        conferencePoint = conferencePointDBHelper.getConferencePointById_serial(cpId);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.exp_map_details, container,
				false);
		nametext = (TextView) view.findViewById(R.id.expnameTextView);
		downlaodtext = (TextView) view.findViewById(R.id.downloadLinkTextview);
		moreDetailstext = (TextView) view
				.findViewById(R.id.moreDetailsTextview);
		full_Article_enWebView = (WebView) view.findViewById(R.id.full_Article_enWebView);
        imageview = (ImageView) view.findViewById(R.id.expMap_image);

		downlaodtext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The second argument joins the English name and the serial with no separator; for
				// example, "Poster" with serial 12 gives "Poster12".
				FileDownload download = new FileDownload(getActivity(),
						conferencePoint.getName_en()
								+ conferencePoint.getId_serial());
				// This link is only visible when the PDF path is non-empty, which the visibility
				// check in onActivityCreated enforces.
				download.execute(conferencePoint.getPdf_path());

			}
		});

		moreDetailstext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				// The stored URL is handed to any app that can view it; the link is hidden when
				// the URL is empty.
				i.setData(Uri.parse(conferencePoint.getUrl_path()));
				startActivity(i);

			}
		});

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		nametext.setText(conferencePoint.getName_en());
		// The article must be non-null here. An empty article leaves the web view at whatever
		// visibility the layout gives it.
		if (!conferencePoint.getFull_Article_en().equals("")) {
			full_Article_enWebView.setVisibility(View.VISIBLE);
			full_Article_enWebView.loadDataWithBaseURL(null, conferencePoint.getFull_Article_en(), "text/html", "utf8", null);
		}

		if (conferencePoint.getImage_path() != null
				&& !conferencePoint.getImage_path().equals("")) {
			imageview.setVisibility(View.VISIBLE);
			// The image is fetched in the background and delivered into imageview; the view is
			// made visible first so the result has somewhere to appear.
			ImageDownload download = new ImageDownload(getActivity(),
					conferencePoint.getImage_path());
			download.execute(imageview);

		} else {
			imageview.setVisibility(View.GONE);
		}

		// Both links are shown or hidden on every call, so a rebuilt view never keeps a stale
		// visibility from the layout.
		if (conferencePoint.getPdf_path() != null
				&& !conferencePoint.getPdf_path().equals("")) {

			downlaodtext.setVisibility(View.VISIBLE);
		} else {
			downlaodtext.setVisibility(View.GONE);
		}

		if (conferencePoint.getUrl_path() != null
				&& !conferencePoint.getUrl_path().equals("")) {

			moreDetailstext.setVisibility(View.VISIBLE);
		} else {
			moreDetailstext.setVisibility(View.GONE);
		}

	}

}
