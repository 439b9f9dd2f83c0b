/*
 * Keeps the app's settings profile in soft_setting_profile. The profile holds account fields,
 * device details, link and text fields, two refresh intervals and the stop_notifications flag.
 * Inserts and updates write every column by name. Once the write succeeds, they cancel and restart
 * the two repeating alarms through AlarmHelper using the stored intervals. Reads map all 25
 * columns by position into SoftSettingProfile, and getFirstSoftSettingProfile builds on that full
 * read. Like the other helpers, each method opens the database into the shared db field and closes
 * it before returning.
 */
package com.evvedor.medical.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.evvedor.medical.business.SoftSettingProfile;
import com.evvedor.medical.parser.AlarmHelper;

import java.util.ArrayList;
import java.util.Date;

public class SoftSettingDBHelper {

	private Context context = null;
	private SQLiteDatabase db;
	private DataBaseHelper dbBaseHelper;

	public SoftSettingDBHelper(Context _context) {
		this.context = _context;
		dbBaseHelper = new DataBaseHelper(context);

	}

	// Insert
	public long insertSoftSettingProfile(SoftSettingProfile c) {
		// The key id_profile is taken from the object, not generated here, so the stored key is
		// whatever the caller set.
		db = dbBaseHelper.open();

		ContentValues contentValues = new ContentValues();
		contentValues.put("date_insert_db", c.getDate_insert_db());
		contentValues.put("device_mac", c.getDevice_mac());
		contentValues.put("device_model", c.getDevice_model());
		contentValues.put("device_name", c.getDevice_name());
		contentValues.put("device_number", c.getDevice_number());
		contentValues.put("email", c.getEmail());
		contentValues.put("font_size", c.getFont_size());
		contentValues.put("full_name", c.getFull_name());
		contentValues.put("id_profile", c.getId_profile());
		contentValues.put("intervel_get_info", c.getIntervel_get_info());
		contentValues.put("intervel_get_news", c.getIntervel_get_news());
		contentValues.put("mobileno", c.getMobileno());
		contentValues.put("password", c.getPassword());
		// The boolean is stored as an integer through DBHelper.getBoolInt.
		// getAllSoftSettingProfile reads it back with getInt and DBHelper.getBool.
		contentValues.put("stop_notifications", DBHelper.getBoolInt( c.isStop_notifications()));
		contentValues.put("username", c.getUsername());

		contentValues.put("aboutus_data", c.getAboutus_data());
		contentValues.put("AbstractSubmission_link",
				c.getAbstractSubmission_link());
		contentValues.put("contactus_data", c.getContactus_data());
		contentValues.put("contactus_email", c.getContactus_email());
		contentValues.put("Designedby_data", c.getDesignedby_data());
		contentValues.put("facebook_link", c.getFacebook_link());
		contentValues.put("Livestream_link", c.getLivestream_link());
		contentValues.put("Registration_link", c.getRegistration_link());
		contentValues.put("payonline_link", c.getPayonline_link());
		 contentValues.put("prog_ver_android", c.getProg_ver_android());

		// Reopens if the handle has closed since open, so the insert runs on an open database.
		if (!db.isOpen())
			db = dbBaseHelper.open();

		long n = db.insert("soft_setting_profile", null, contentValues);

		dbBaseHelper.close();

		// insert returns -1 on failure, so the alarms are touched only after a row is written. The
		// database is already closed by this point.
		if (n > 0) {
			// restart alarm for get update
			if (c.getIntervel_get_info() > 0) {
				// Only runs when the info interval is above 0; an interval of 0 or less leaves the
				// current alarm alone. The old alarm is cancelled before a new one is started with
				// the interval.
				AlarmHelper.cancelAlarm(context);

				AlarmHelper.startAlarm(context,
						 c.getIntervel_get_info());
				// Records only the time of the restart, logged at error level.
				Log.e("change time Interval ", new Date().toString());

			}
			// restart alarm for get news
			if (c.getIntervel_get_news() > 0) {
				// The news interval uses the separate Long alarm calls, so each interval is
				// checked and restarted on its own.
				AlarmHelper.cancelAlarmLong(context);
				AlarmHelper.startAlarmLong(context,
				 c.getIntervel_get_news());
				Log.e("change time Interval ", new Date().toString());

			}
		}
		return n;

	}

	// get all
	public ArrayList<SoftSettingProfile> getAllSoftSettingProfile() {
		// Reads every row with no filter, by position. id_profile is at 0, stop_notifications at
		// 1, through prog_ver_android at 23 and date_insert_db at 24. Adding or reordering columns
		// means these indexes must change too.
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery("select * from soft_setting_profile", null);

		c.moveToFirst();

		ArrayList<SoftSettingProfile> arr = new ArrayList<SoftSettingProfile>();

		while (c.isAfterLast() == false) {
			SoftSettingProfile data = new SoftSettingProfile();

			data.setId_profile(c.getInt(0));
			data.setStop_notifications(DBHelper.getBool(c.getInt(1)));
			data.setFont_size(c.getInt(2));
			data.setUsername(c.getString(3));
			data.setPassword(c.getString(4));
			data.setFull_name(c.getString(5));
			data.setEmail(c.getString(6));
			data.setMobileno(c.getString(7));
			data.setIntervel_get_news(c.getInt(8));
			data.setIntervel_get_info(c.getInt(9));
			data.setDevice_mac(c.getString(10));
			data.setDevice_name(c.getString(11));
			data.setDevice_model(c.getString(12));
			data.setDevice_number(c.getString(13));

			data.setAbstractSubmission_link(c.getString(14));
			data.setRegistration_link(c.getString(15));
			data.setContactus_data(c.getString(16));
			data.setContactus_email(c.getString(17));
			data.setAboutus_data(c.getString(18));
			data.setDesignedby_data(c.getString(19));
			data.setPayonline_link(c.getString(20));
			data.setLivestream_link(c.getString(21));
			data.setFacebook_link(c.getString(22));

			data.setProg_ver_android(c.getInt(23));

			data.setDate_insert_db(c.getString(24));
			arr.add(data);
			c.moveToNext();

		}

		c.close();
		dbBaseHelper.close();
		return arr;
	}

	/**
	 * The first stored profile, or null when none is stored.
	 */
	public SoftSettingProfile getFirstSoftSettingProfile() {
		// Builds every row to return one. The query has no ORDER BY, so which row comes first is
		// whatever SQLite returns.
		ArrayList<SoftSettingProfile> arr = getAllSoftSettingProfile();
		return arr.isEmpty() ? null : arr.get(0);
	}

	// Update
	public int updateSoftSettingProfile(SoftSettingProfile c) {
		db = dbBaseHelper.open();
		ContentValues contentValues = new ContentValues();

		contentValues.put("date_insert_db", c.getDate_insert_db());
		contentValues.put("device_mac", c.getDevice_mac());
		contentValues.put("device_model", c.getDevice_model());
		contentValues.put("device_name", c.getDevice_name());
		contentValues.put("device_number", c.getDevice_number());
		contentValues.put("email", c.getEmail());
		contentValues.put("font_size", c.getFont_size());
		contentValues.put("full_name", c.getFull_name());
		// id_profile is written back with the same value the where clause matches on, so the row
		// keeps its key.
		contentValues.put("id_profile", c.getId_profile());
		contentValues.put("intervel_get_info", c.getIntervel_get_info());
		contentValues.put("intervel_get_news", c.getIntervel_get_news());
		contentValues.put("mobileno", c.getMobileno());
		contentValues.put("password", c.getPassword());
		contentValues.put("stop_notifications", DBHelper.getBoolInt(c.isStop_notifications()));
		contentValues.put("username", c.getUsername());

		contentValues.put("aboutus_data", c.getAboutus_data());
		contentValues.put("AbstractSubmission_link",
				c.getAbstractSubmission_link());
		contentValues.put("contactus_data", c.getContactus_data());
		contentValues.put("contactus_email", c.getContactus_email());
		contentValues.put("Designedby_data", c.getDesignedby_data());
		contentValues.put("facebook_link", c.getFacebook_link());
		contentValues.put("Livestream_link", c.getLivestream_link());
		contentValues.put("Registration_link", c.getRegistration_link());
		contentValues.put("payonline_link", c.getPayonline_link());
		contentValues.put("prog_ver_android", c.getProg_ver_android());

		if (!db.isOpen())
			db = dbBaseHelper.open();

		// x counts the rows changed. It is 0 when no profile has this id, and then no alarm is
		// restarted.
		int x = db.update("soft_setting_profile", contentValues,
				"id_profile" + "=" + c.getId_profile(), null);
		dbBaseHelper.close();
		// Same rule as the insert: alarms restart only after a successful write, and only for
		// intervals above 0.
		if (x > 0) {
			// restart alarm for get update
			if (c.getIntervel_get_info() > 0) {
				AlarmHelper.cancelAlarm(context);

				AlarmHelper.startAlarm(context,
						c.getIntervel_get_info());
				Log.e("change time Interval ", new Date().toString());

			}
			// restart alarm for get news
			if (c.getIntervel_get_news() > 0) {
				AlarmHelper.cancelAlarmLong(context);
				AlarmHelper.startAlarmLong(context,
				 c.getIntervel_get_news());
				Log.e("change time Interval ", new Date().toString());

			}
		}
		return x;
	}

	public String getLastDate() {
		db = dbBaseHelper.open();
		String lastDate = "";
		// max() always yields one row. On an empty table its value is SQL NULL, so null is
		// returned rather than the empty string.
		Cursor c = db
				.rawQuery(
						"select  max(date_insert_db) from soft_setting_profile ",
						null);
		if (c.getCount() > 0) {
			c.moveToFirst();
			lastDate = c.getString(0);

			c.close();
			dbBaseHelper.close();
		} else {
			c.close();
			dbBaseHelper.close();
		}

		return lastDate;
	}

	public int isThereSoftSettingProfile(int id_profile) {
		db = dbBaseHelper.open();

		Cursor c = db
				.rawQuery(
						"select id_profile as _id  from soft_setting_profile where id_profile="
								+ id_profile, null);

		// Stays -1 when no profile has this id.
		int count = -1;

		if (c.getCount() > 0) {
			c.close();
			dbBaseHelper.close();
			count = c.getCount();
		} else {
			c.close();
			dbBaseHelper.close();
		}
		return count;
	}

	public boolean isSoftSettingProfileEmpty() {
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery(
				"select id_profile from soft_setting_profile ", null);
		// The count covers every profile row, so the method returns true only when none exists.
		int i = c.getCount();
		c.close();
		dbBaseHelper.close();
		if (i <= 0) {
			return true;
		} else {
			return false;
		}
	}

}
