/*
 * Lists news articles, either all of them or only one conference's, and opens a tapped article.
 * onCreate reads the isAgenda flag and, only when it is true, the confId argument.
 * onActivityCreated then calls getNewsByConfId or getAllNews to match, binds the result through
 * NewsAdapter and sets the click handler. A tap starts WorkerActivity with frag 9 and the
 * article's id.
 */
package com.evvedor.medical.frag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.evvedor.medical.R;
import com.evvedor.medical.WorkerActivity;
import com.evvedor.medical.adapter.NewsAdapter;
import com.evvedor.medical.business.News;
import com.evvedor.medical.db.NewsDBHelper;

import java.util.ArrayList;

public class NewsFragment extends Fragment {
	private TextView emptyTextView;
	private ArrayList<News> arr;
	private ListView listView;
	/**
	 * Chooses the query: true filters by confId, false loads every article.
	 */
	private boolean isAgenda=false;
	private int confId;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getBoolean returns false when the key is absent, so arguments without the flag show all
		// news; getArguments itself must not be null.
		isAgenda=getArguments().getBoolean("isAgenda");
		if(isAgenda){
			 confId=getArguments().getInt("confId");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v=inflater.inflate(R.layout.news_frag, container,false);
		listView=(ListView)v.findViewById(android.R.id.list);
		 emptyTextView= (TextView) v.findViewById(android.R.id.empty);
		 emptyTextView.setText("There is No News Yet");
		 listView.setEmptyView(emptyTextView);
		return v;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		NewsDBHelper nHelper=new NewsDBHelper(getActivity());
		if(isAgenda){
			arr=nHelper.getNewsByConfId(confId);
		}else{
			arr=nHelper.getAllNews();
		}
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent=new Intent(getActivity(), WorkerActivity.class);
				intent.putExtra("frag", 9);
				// Position arg2 indexes arr directly, since the adapter was built from that same
				// list.
				intent.putExtra("newsId", arr.get(arg2).getId_article());
				startActivity(intent);
				
			}
		});
		NewsAdapter newsAdapter=new NewsAdapter(getActivity(), arr);
		listView.setAdapter(newsAdapter);
		newsAdapter.notifyDataSetChanged();
	}
}
