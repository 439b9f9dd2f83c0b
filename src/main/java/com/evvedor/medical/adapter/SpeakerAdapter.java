package com.evvedor.medical.adapter;

import android.app.Activity;

import com.evvedor.medical.business.SpeakerData;

import java.util.ArrayList;

/**
 * Lists speakers or chairmen by name, one text row each, on AgendaAllAdapter's row.
 */
public class SpeakerAdapter extends AgendaAllAdapter {

	public SpeakerAdapter(Activity context, ArrayList<SpeakerData> allData) {
		super(context, names(allData));
	}

	private static String[] names(ArrayList<SpeakerData> allData) {
		String[] names = new String[allData.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = allData.get(i).getFull_name();
		}
		return names;
	}
}
