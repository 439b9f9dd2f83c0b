package com.evvedor.medical.adapter;

import android.app.Activity;

import com.evvedor.medical.business.ConferencePoint;

import java.util.ArrayList;

/**
 * Lists conference points by name, one text row each, on AgendaAllAdapter's row.
 */
public class ConferencePointAdapter extends AgendaAllAdapter {

	public ConferencePointAdapter(Activity context, ArrayList<ConferencePoint> allData) {
		super(context, names(allData));
	}

	private static String[] names(ArrayList<ConferencePoint> allData) {
		String[] names = new String[allData.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = allData.get(i).getName_en();
		}
		return names;
	}
}
