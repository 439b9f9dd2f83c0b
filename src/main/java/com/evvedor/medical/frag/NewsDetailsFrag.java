/*
 * Shows one news article, looked up by the newsId argument. onAttach creates the two database
 * helpers. onCreate uses them to load the article and, when it is found, its conference.
 * onActivityCreated fills in the title, date and conference name and renders the full article body
 * as HTML in a WebView. The helpers must exist before onCreate runs, and the fragment lifecycle
 * guarantees this by calling onAttach first.
 */
package com.evvedor.medical.frag;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvedor.medical.R;
import com.evvedor.medical.business.Conference;
import com.evvedor.medical.business.News;
import com.evvedor.medical.db.ConferenceDBHelper;
import com.evvedor.medical.db.NewsDBHelper;

public class NewsDetailsFrag extends Fragment {

	private WebView webView;
	private News news;
	private TextView Sub_Article_entext;
	private TextView date_show_pagetext;
	private TextView conferencetext;
	private NewsDBHelper newsDBHelper;
	private ConferenceDBHelper conferenceDBHelper;
	private Conference conference;
	private int newsId;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		newsDBHelper=new NewsDBHelper(activity);
		conferenceDBHelper= new ConferenceDBHelper(activity);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // Requires arguments holding an int under newsId; getInt returns 0 when the key is
		 // missing.
		 newsId=getArguments().getInt("newsId");
		 news=newsDBHelper.getNewsById(newsId);
		if(news!=null){
			conference=conferenceDBHelper.getConferenceById(news.getConference_id());
		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.news_details_frag, container, false);
		Sub_Article_entext=(TextView)view.findViewById(R.id.Sub_Article_entext);
		date_show_pagetext=(TextView)view.findViewById(R.id.date_show_pagetext);
		conferencetext=(TextView)view.findViewById(R.id.conferencetext);
		webView=(WebView)view.findViewById(R.id.webView1);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// When no article matches, every view keeps its layout text and the WebView stays blank.
		if(news!=null){
			Sub_Article_entext.setText(news.getSub_Article_en());
			date_show_pagetext.setText(news.getDate_show_page());
			if(conference!=null){
				conferencetext.setText(conference.getConference_name_en());
			}
			// The stored article text is rendered as an HTML string rather than loaded from a URL,
			// so a null base URL gives relative links no origin.
			webView.loadDataWithBaseURL(null, news.getFull_Article_en(), "text/html", "utf8", null);
		}
	}
}
