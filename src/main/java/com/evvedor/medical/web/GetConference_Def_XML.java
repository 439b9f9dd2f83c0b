/*
 * Downloads the full conference list in the background behind a progress dialog, stores it in the
 * local database, then opens MainActivity and closes the calling screen.
 */
package com.evvedor.medical.web;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.evvedor.medical.MainActivity;
import com.evvedor.medical.business.Conference;
import com.evvedor.medical.db.ConferenceDBHelper;
import com.evvedor.medical.parser.ConferenceDefParserUtils;

import java.util.ArrayList;

	public class GetConference_Def_XML extends
			AsyncTask<String, Void, ArrayList<Object>> {

		Context context;

		ProgressDialog pd;

		boolean splash;

		public GetConference_Def_XML(Context c, boolean splash) {
			this.context = c;
			this.splash = splash;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd = new ProgressDialog(context);
			pd.setTitle("downloading data for first time ");
			pd.setMessage("Please Wait");
			pd.setCancelable(false);
			pd.show();
		}

		@Override
		protected ArrayList<Object> doInBackground(String... params) {
			// The conference list is wrapped as element 0 of an Object list; onPostExecute casts
			// that element back, so what is added here must stay first and stay an ArrayList of
			// Conference.
			ArrayList<Object> arr = new ArrayList<Object>();
			ArrayList<Conference> conferenceArr = ConferenceDefParserUtils
					.Get_Conference_def_ByDate("1990-01-01T00:00:00.000");
			arr.add(conferenceArr);
			return arr;
		}

		@Override
		protected void onPostExecute(ArrayList<Object> result) {
			super.onPostExecute(result);
			ArrayList<Conference> conferenceArr = (ArrayList<Conference>) result
					.get(0);
			// A failed (null) or empty result stores nothing, but the app still moves on to
			// MainActivity.
			if (conferenceArr != null && conferenceArr.size() > 0) {
				ConferenceDBHelper conferenceDBHelper = new ConferenceDBHelper(context);
				conferenceDBHelper.insertConference(conferenceArr);
			}

			pd.dismiss();
			// context must be an Activity: after MainActivity is started it is cast to one to
			// finish it, and any other context throws a ClassCastException there.
			Intent i = new Intent(context, MainActivity.class);
			context.startActivity(i);
			((Activity) context).finish();

		}
	}
