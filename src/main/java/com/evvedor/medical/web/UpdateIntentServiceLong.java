/*
 * Runs the broader refresh pass. It first merges the global tables (soft-setting profiles,
 * conferences, groups, videos, countries), then fetches news, exp-map forms and conference points
 * for each conference, then program type definitions. Last, it posts one notification if any
 * fetched news item was flagged. The conference merge comes before getAllUpdateConference is read,
 * so the per-conference loop sees the table as just merged. isNews carries the flag from the news
 * loop to the final step. Each table is fetched since its newest stored date, or since firstDate
 * when empty, and each row is updated or inserted by its id.
 */
package com.evvedor.medical.web;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.evvedor.medical.R;
import com.evvedor.medical.WorkerActivity;
import com.evvedor.medical.business.Conference;
import com.evvedor.medical.business.ConferencePoint;
import com.evvedor.medical.business.Country;
import com.evvedor.medical.business.ExpMapForm;
import com.evvedor.medical.business.Groups;
import com.evvedor.medical.business.News;
import com.evvedor.medical.business.ProgramTypeDef;
import com.evvedor.medical.business.SoftSettingProfile;
import com.evvedor.medical.business.Video;
import com.evvedor.medical.db.ConferenceDBHelper;
import com.evvedor.medical.db.ConferencePointDBHelper;
import com.evvedor.medical.db.CountryDBHelper;
import com.evvedor.medical.db.ExpMapFormDBHelper;
import com.evvedor.medical.db.GroupDBHelper;
import com.evvedor.medical.db.NewsDBHelper;
import com.evvedor.medical.db.ProgramTypeDefDBHelper;
import com.evvedor.medical.db.SoftSettingDBHelper;
import com.evvedor.medical.db.VideoDBHelper;
import com.evvedor.medical.parser.ConferenceDefParserUtils;
import com.evvedor.medical.parser.ConferencePointParser;
import com.evvedor.medical.parser.CountryParser;
import com.evvedor.medical.parser.ExpMapFormParser;
import com.evvedor.medical.parser.GroupsParser;
import com.evvedor.medical.parser.NewsParser;
import com.evvedor.medical.parser.ProgramTypeDefParser;
import com.evvedor.medical.parser.SoftSettingParser;
import com.evvedor.medical.parser.VidoParser;

import java.util.ArrayList;
import java.util.Date;

public class UpdateIntentServiceLong extends IntentService {

	/**
	 * Since-date used when a table is empty, in the T-separated form the stored dates are
	 * converted to.
	 */
	private String firstDate = "1990-01-01T00:00:00.000";
	/**
	 * Set when any news item fetched in this run is flagged for notification; cleared at the start
	 * of each run. It is read only after every table has been merged.
	 */
	private boolean isNews = false;
	/**
	 * Also lists the conferences driving the per-conference loop.
	 */
	private ConferenceDBHelper helper = new ConferenceDBHelper(this);
	private GroupDBHelper groupDBHelper = new GroupDBHelper(this);
	private CountryDBHelper countryDBHelper = new CountryDBHelper(this);
	private ProgramTypeDefDBHelper programTypeDefDBHelper = new ProgramTypeDefDBHelper(
			this);
	private NewsDBHelper newsDBHelper = new NewsDBHelper(this);
	private VideoDBHelper videoDBHelper = new VideoDBHelper(this);
	private ExpMapFormDBHelper expMapFormDBHelper = new ExpMapFormDBHelper(
			this);
	private SoftSettingDBHelper softSettingDBHelper = new SoftSettingDBHelper(
			this);
	private ConferencePointDBHelper conferencePointDBHelper = new ConferencePointDBHelper(
			this);

	@Override
	protected void onHandleIntent(Intent arg0) {

		Log.e("try update Long", new Date().toString());
		// The same service instance handles every queued intent, so without this reset a flag from
		// an earlier run would raise a notification for this one.
		isNews = false;

		
		ArrayList<SoftSettingProfile> softSettingProfileArr;
		// Non-empty tables call replace on getLastDate directly, which relies on a stored last
		// date existing whenever the table has rows.
		if (softSettingDBHelper.isSoftSettingProfileEmpty()) {
			softSettingProfileArr = SoftSettingParser
					.Get_soft_setting_profile_ByDate(firstDate);
		} else {
			String last_Date = softSettingDBHelper.getLastDate().replace(" ",
					"T");
			softSettingProfileArr = SoftSettingParser
					.Get_soft_setting_profile_ByDate(last_Date);
		}

		if (softSettingProfileArr.size() > 0) { // if have data then go to next
												// step
			for (int j = 0; j < softSettingProfileArr.size(); j++) {
				SoftSettingProfile s = softSettingProfileArr.get(j);
				int x = softSettingDBHelper
						.isThereSoftSettingProfile(s.getId_profile());
				// A count above zero for this profile id means the row exists, so it is updated;
				// otherwise it is inserted.
				if (x > 0) {
					softSettingDBHelper.updateSoftSettingProfile(s);
				} else {
					softSettingDBHelper.insertSoftSettingProfile(s);
				}
			}
		}

		// Add New Conference
		
		ArrayList<Conference> allConferences;
		// Conferences are merged here, before the groups, videos and countries below, and before
		// the per-conference loop reads them back.
		if (helper.isConferenceEmpty()) {
			allConferences = ConferenceDefParserUtils
					.Get_Conference_def_ByDate(firstDate);
		} else {
			String last_Date = helper.getLastDate().replace(" ", "T");
			allConferences = ConferenceDefParserUtils
					.Get_Conference_def_ByDate(last_Date);
		}

		// A failed call gives null and merges nothing.
		for (int i = 0; allConferences != null && i < allConferences.size(); i++) {
			Conference c = allConferences.get(i);
			int x = helper.isThereConference(c.getConference_id());
			if (x > 0)
				helper.updateConference(c);
			else
				helper.insertConference(c);
		}

		

		// Add New Group
		ArrayList<Groups> groupList;
		// Groups use the whole-table cutoff: firstDate when the table is empty, otherwise its
		// newest stored date.
		if (groupDBHelper.isGroupsEmpty()) {
			groupList = GroupsParser.Get_Groups_ByDate(firstDate);
		} else {
			String last_Date = groupDBHelper.getLastDate().replace(" ", "T");
			groupList = GroupsParser.Get_Groups_ByDate(last_Date);
		}

		if (groupList.size() > 0) { // if have data then go to next step
			for (int i = 0; i < groupList.size(); i++) {
				Groups g = groupList.get(i);
				int x = groupDBHelper.isThereGroups(g.getGroupID());
				if (x > 0) {
					groupDBHelper.updateGroup(g);
				} else {
					groupDBHelper.insertGroup(g);
				}
			}
		}

		// Add New Video

		ArrayList<Video> videoList;
		// Same whole-table cutoff rule for videos, keyed on the video serial.
		if (videoDBHelper.isVideoEmpty()) {
			videoList = VidoParser.Get_video_ByDate(firstDate);
		} else {
			String last_Date = videoDBHelper.getLastDate().replace(" ", "T");
			videoList = VidoParser.Get_video_ByDate(last_Date);
		}

		if (videoList.size() > 0) { // if have data then go to next step
			for (int i = 0; i < videoList.size(); i++) {
				Video v = videoList.get(i);
				int x = videoDBHelper.isThereVideo(v.getId_serial());
				if (x > 0) {
					videoDBHelper.updateVideo(v);
				} else {
					videoDBHelper.insertVideo(v);
				}
			}
		}

		// Add New Country

		ArrayList<Country> countryList;
		// An empty country table is filled with a separate all-rows call rather than a
		// date-filtered one.
		if (countryDBHelper.isCountryEmpty()) {
			countryList = CountryParser.Get_country_ALL();
		} else {
			String last_Date = countryDBHelper.getLastDate().replace(" ", "T");
			countryList = CountryParser.Get_country_ByDate(last_Date);
		}

		if (countryList.size() > 0) { // if have data then go to next step
			for (int i = 0; i < countryList.size(); i++) {
				Country c = countryList.get(i);
				int x = countryDBHelper.isThereCountry(c.getCountry_id());
				if (x > 0) {
					countryDBHelper.updateCountry(c);
				} else {
					countryDBHelper.insertCountry(c);
				}
			}
		}
		
		// Read after the conference merge above, so rows inserted or updated in this run are
		// already in the table this list is drawn from.
		ArrayList<Conference> c_list = helper.getAllUpdateConference();
		for (int j = 0; j < c_list.size(); j++) {
			Conference c = c_list.get(j);
			
			// Add News
			ArrayList<News> newsList;
			// The emptiness check and last date cover only this conference's news, so news of
			// other conferences never moves its cutoff.
			String last_Date = newsDBHelper.getLastDate(c.getConference_id());
			if (last_Date == null) {
				newsList = NewsParser.Get_last_new_ByConfID_ByDate(
						c.getConference_id(), firstDate);

			} else {
				last_Date = last_Date.replace(" ", "T");

				newsList = NewsParser.Get_last_new_ByConfID_ByDate(
						c.getConference_id(), last_Date);

			}
			if (newsList.size() > 0) { // if have data then go to next step
				for (int i = 0; i < newsList.size(); i++) {
					News n = newsList.get(i);
					// One flagged item anywhere in any conference is enough, and it counts whether
					// the item is then inserted or updated.
					if (n.isNotification()) {
						isNews = true;
					}
					// Rows are matched by article id, so a changed article replaces its stored
					// copy.
					int x = newsDBHelper.isThereNews(n.getId_article());
					if (x > 0) {
						newsDBHelper.updateNews(n);
					} else {
						newsDBHelper.insertNews(n);
					}
				}
			}

			// Add Exp Map Form

			ArrayList<ExpMapForm> expMapFormList;
			// With none of this conference's forms stored, they are fetched with no date filter.
			// Once it has rows, only changes after its newest stored date are fetched.
			last_Date = expMapFormDBHelper.getLastDate(c.getConference_id());
			if (last_Date == null) {
				expMapFormList = ExpMapFormParser
						.Get_exp_map_form_ByConfID(c.getConference_id());

			} else {
				last_Date = last_Date.replace(" ", "T");

				expMapFormList = ExpMapFormParser
						.Get_exp_map_form_ByConfID_ByDate(c.getConference_id(),
								last_Date);

			}
			if (expMapFormList.size() > 0) { // if have data then go to next
												// step
				for (int i = 0; i < expMapFormList.size(); i++) {
					ExpMapForm emf = expMapFormList.get(i);
					// Forms are matched by their serial, so a form fetched again overwrites its
					// stored copy.
					int x = expMapFormDBHelper
							.isThereExpMapForm(emf.getId_serial());
					if (x > 0) {
						expMapFormDBHelper.updateExpMapForm(emf);
					} else {
						expMapFormDBHelper.insertExpMapForm(emf);
					}
				}
			}

			// Add Conference Point
			ArrayList<ConferencePoint> conferencePointArr;
			// Same rule as the forms: no date filter while this conference has no points, then
			// only changes after its newest stored date.
			last_Date = conferencePointDBHelper.getLastDate(c.getConference_id());
			if (last_Date == null) {
				conferencePointArr = ConferencePointParser
						.Get_conference_point_ByConfID(c.getConference_id());

			} else {
				last_Date = last_Date.replace(" ", "T");

				conferencePointArr = ConferencePointParser
						.Get_conference_point_ByConfID_ByDate(
								c.getConference_id(), last_Date);

			}
			if (conferencePointArr.size() > 0) { // if have data then go to next
													// step
				for (int i = 0; i < conferencePointArr.size(); i++) {
					ConferencePoint cp = conferencePointArr.get(i);
					// Points are matched by their serial, so a point fetched again replaces its
					// stored copy.
					int x = conferencePointDBHelper.isThereConferencePoint(cp
							.getId_serial());
					if (x > 0) {
						conferencePointDBHelper.updateConferencePoint(cp);
					} else {
						conferencePointDBHelper.insertConferencePoint(cp);
					}
				}
			}
		}

		// Add New Program Type Def
		ArrayList<ProgramTypeDef> programTypeDefList;

		// Program type definitions are global, so they are merged once after the loop, with the
		// same whole-table cutoff rule.
		if (programTypeDefDBHelper.isProgramTypeDefEmpty()) {
			programTypeDefList = ProgramTypeDefParser
					.Get_program_type_def_ByDate(firstDate);
		} else {
			String last_Date = programTypeDefDBHelper.getLastDate().replace(
					" ", "T");

			programTypeDefList = ProgramTypeDefParser
					.Get_program_type_def_ByDate(last_Date);
		}

		if (programTypeDefList.size() > 0) { // if have data then go to next step
			for (int i = 0; i < programTypeDefList.size(); i++) {
				ProgramTypeDef ptd = programTypeDefList.get(i);
				int x = programTypeDefDBHelper.isThereProgramTypeDef(ptd
						.getProg_type_id());
				if (x > 0) {
					programTypeDefDBHelper.updateProgramTypeDef(ptd);
				} else {
					programTypeDefDBHelper.insertProgramTypeDef(ptd);
				}
			}
		}
		// Checked only after every table is merged, so the notification never appears while the
		// data is still being written.
		if (isNews) {
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
					this).setSmallIcon(R.drawable.notification_icon)
					.setContentTitle("Sample Events")
					.setContentText(" News Are altered ckeck it ");

			Notification n = mBuilder.getNotification();
			n.flags |= Notification.FLAG_AUTO_CANCEL;
			// Tapping the notification dismisses it.
			mBuilder.setAutoCancel(true);
			Intent resultIntent = new Intent(this, WorkerActivity.class);
			resultIntent.putExtra("frag", "8");
			// Request code 0 with FLAG_UPDATE_CURRENT makes every run reuse one PendingIntent,
			// updating its extras rather than creating a new one.
			PendingIntent resultPendingIntent = PendingIntent.getActivity(this,
					0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			mBuilder.setContentIntent(resultPendingIntent);
			// A fixed id means a later news notification replaces the earlier one instead of
			// stacking beside it.
			int mNotificationId = 1;
			NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			mNotifyMgr.notify(mNotificationId, mBuilder.build());
		}
	}

	/**
	 * IntentService needs a name, which it uses for its worker thread.
	 */
	public UpdateIntentServiceLong() {
		super("update data");
	}

}
