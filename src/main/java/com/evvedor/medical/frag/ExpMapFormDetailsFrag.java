/*
 * Shows one record from the ExpMapForm table: its name, an optional HTML article, an optional
 * downloaded image, a PDF download link and an external link. onAttach creates the helper, and
 * onCreate loads the record by the "expId" argument. onCreateView binds the views and click
 * handlers. onActivityCreated fills in the name and shows each optional part only when its field
 * is non-null and non-empty.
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
import com.evvedor.medical.business.ExpMapForm;
import com.evvedor.medical.db.ExpMapFormDBHelper;
import com.evvedor.medical.web.FileDownload;
import com.evvedor.medical.web.ImageDownload;

public class ExpMapFormDetailsFrag extends Fragment{

	private ExpMapForm expMapForm;
	private int expId;
	private ExpMapFormDBHelper expMapFormDBHelper;
	/**
	 * downlaodtext starts the PDF download, and moreDetailstext opens the record's URL.
	 */
	private TextView nametext,downlaodtext,moreDetailstext;
	private ImageView imageview;
	private WebView full_Article_enWebView;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		expMapFormDBHelper = new ExpMapFormDBHelper(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		expId = getArguments().getInt("expId");
		// This relies on onAttach having already created the helper.
		expMapForm = expMapFormDBHelper.getExpMapFormById_serial(expId);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.exp_map_details,
				container, false);
		nametext = (TextView) view.findViewById(R.id.expnameTextView);
		downlaodtext = (TextView) view.findViewById(R.id.downloadLinkTextview);
		moreDetailstext = (TextView) view.findViewById(R.id.moreDetailsTextview);
		full_Article_enWebView = (WebView) view.findViewById(R.id.full_Article_enWebView);
		imageview= (ImageView) view.findViewById(R.id.expMap_image);
		
		
		downlaodtext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The file name joins the English name and the serial id with no separator, so
				// "Map" with id 7 gives "Map7".
				new FileDownload(getActivity(), expMapForm.getName_en()+expMapForm.getId_serial()).execute(expMapForm.getPdf_path());
			}
		});

		moreDetailstext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(expMapForm.getUrl_path()));
				startActivity(i);
			}
		});
		
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		nametext.setText(expMapForm.getName_en());
		// The article view is made visible only when there is HTML to show. Otherwise its
		// visibility is left as it was inflated.
		if(expMapForm.getFull_Article_en()!=null && !expMapForm.getFull_Article_en().equals("")){
			full_Article_enWebView.setVisibility(View.VISIBLE);
			full_Article_enWebView.loadDataWithBaseURL(null, expMapForm.getFull_Article_en(), "text/html","utf8", null);
		}
		
		
		if(expMapForm.getImage_path()!=null && !expMapForm.getImage_path().equals("")){
			imageview.setVisibility(View.VISIBLE);
			
			// The image URL goes to the task's constructor and the ImageView to execute, so the
			// task gets both its source and its target.
			new ImageDownload(getActivity(), expMapForm.getImage_path()).execute(imageview);
		}else{
			imageview.setVisibility(View.GONE);
		}
		
		
		// These checks run after onCreateView has set the click handlers, so a hidden link cannot
		// be tapped with an empty path.
		if(expMapForm.getPdf_path()!=null && !expMapForm.getPdf_path().equals("")){
			downlaodtext.setVisibility(View.VISIBLE);
		}else{
			downlaodtext.setVisibility(View.GONE);
		}
		
		
		if(expMapForm.getUrl_path()!=null && !expMapForm.getUrl_path().equals("")){
			moreDetailstext.setVisibility(View.VISIBLE);
		}else{
			moreDetailstext.setVisibility(View.GONE);
		}
		
	}
}
