/*
 * Turns a list of exhibitor records into their English names and hands that string array to
 * AgendaAllAdapter, which draws one row per name in list order.
 */
package com.evvedor.medical.adapter;

import android.app.Activity;

import com.evvedor.medical.business.ExpMapForm;

import java.util.ArrayList;

/**
 * Lists exhibitors by name, one text row each, on AgendaAllAdapter's row.
 */
public class ExpMapFormAdapter extends AgendaAllAdapter {

	public ExpMapFormAdapter(Activity context, ArrayList<ExpMapForm> allData) {
		super(context, names(allData));
	}

	private static String[] names(ArrayList<ExpMapForm> allData) {
		String[] names = new String[allData.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = allData.get(i).getName_en();
		}
		return names;
	}
}
