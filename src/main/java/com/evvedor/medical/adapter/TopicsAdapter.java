/*
 * Copies each topic's name, in list order, into a string array that AgendaAllAdapter shows as one
 * text row per topic; an empty list gives an adapter with no rows.
 */
package com.evvedor.medical.adapter;

import android.app.Activity;

import com.evvedor.medical.business.TopicsDefData;

import java.util.ArrayList;

/**
 * Lists topics by name, one text row each, on AgendaAllAdapter's row.
 */
public class TopicsAdapter extends AgendaAllAdapter {

	public TopicsAdapter(Activity context, ArrayList<TopicsDefData> allData) {
		super(context, names(allData));
	}

	private static String[] names(ArrayList<TopicsDefData> allData) {
		String[] names = new String[allData.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = allData.get(i).getName();
		}
		return names;
	}
}
