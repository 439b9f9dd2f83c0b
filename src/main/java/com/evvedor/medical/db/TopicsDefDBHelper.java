/*
 * Reads and writes the topics_def table of the app's SQLite database, turning rows into TopicsDef
 * objects and back. Each public method opens the connection through its own DataBaseHelper, runs
 * one insert, update or query, closes any cursor, and closes the helper before returning, so calls
 * need no set order and share no open state. Booleans are stored as integers through
 * DBHelper.getBoolInt and read back with DBHelper.getBool. Full-row reads take columns by fixed
 * position and return only publish=1 rows, while getTopicsByConfId joins topics_member_select to
 * list the topics a conference uses.
 */
package com.evvedor.medical.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evvedor.medical.business.TopicsDef;
import com.evvedor.medical.business.TopicsDefData;

import java.util.ArrayList;

public class TopicsDefDBHelper {

	/**
	 * Used only to build the DataBaseHelper; no method reads it afterwards.
	 */
	private Context context;
	private DataBaseHelper dbBaseHelper;
	/**
	 * Every method reassigns this from dbBaseHelper.open() and closes the helper before returning,
	 * so no value carries from one call to the next.
	 */
	private SQLiteDatabase db;

	public TopicsDefDBHelper(Context c) {
		this.context = c;
		this.dbBaseHelper = new DataBaseHelper(context);
	}

	/**
	 * Inserts every element as a new row during one open/close cycle. The return value comes from
	 * the last insert alone, where SQLiteDatabase.insert gives the row id or -1. An empty list
	 * returns 0.
	 */
	public long insertTopicsDef(ArrayList<TopicsDef> arr) {
		long n = 0;

		db = dbBaseHelper.open();
		for (int i = 0; i < arr.size(); i++) {
			TopicsDef c = arr.get(i);
			ContentValues contentValues = new ContentValues();
			contentValues.put("publish", DBHelper.getBoolInt(c.isPublish()));
			contentValues.put("topic_publish",
					DBHelper.getBoolInt(c.isTopic_publish()));
			contentValues.put("conference_id", c.getConference_id());
			// The serial is stored exactly as the caller gives it, and updateTopicsDef and
			// isThereTopicsDef later match rows on it.
			contentValues.put("topic_def_serial", c.getTopic_def_serial());
			contentValues.put("topic_name", c.getTopic_name());

			contentValues.put("date_insert_db", c.getDate_insert_db());
			if (!db.isOpen()) {
				db = dbBaseHelper.open();
			}
			n = db.insert("topics_def", null, contentValues);
		}
		dbBaseHelper.close();
		return n;
	}

	public long insertTopicsDef(TopicsDef c) {
		long n = 0;
		db = dbBaseHelper.open();

		ContentValues contentValues = new ContentValues();
		contentValues.put("publish", DBHelper.getBoolInt(c.isPublish()));
		contentValues.put("topic_publish", DBHelper.getBoolInt(c
				.isTopic_publish()));
		contentValues.put("conference_id", c.getConference_id());
		contentValues.put("topic_def_serial", c.getTopic_def_serial());
		contentValues.put("topic_name", c.getTopic_name());

		contentValues.put("date_insert_db", c.getDate_insert_db());
		if (!db.isOpen()) {
			db = dbBaseHelper.open();
		}
		n = db.insert("topics_def", null, contentValues);
		dbBaseHelper.close();
		return n;
	}

	/**
	 * With no published rows, moveToFirst leaves the cursor after the last row, so the loop never
	 * runs and an empty list comes back. The indexes assume this column order: serial, conference
	 * id, name, topic_publish, publish, insert date.
	 */
	public ArrayList<TopicsDef> getAllTopicsDef() {
		ArrayList<TopicsDef> arr;

		db = dbBaseHelper.open();
		Cursor c = db.rawQuery("select * from topics_def where publish=1", null);
		c.moveToFirst();
		arr = new ArrayList<TopicsDef>();
		while (!c.isAfterLast()) {
			TopicsDef data = new TopicsDef();
			data.setTopic_def_serial(c.getInt(0));
			data.setConference_id(c.getInt(1));
			data.setTopic_name(c.getString(2));
			data.setTopic_publish(DBHelper.getBool(c.getInt(3)));
			data.setPublish(DBHelper.getBool(c.getInt(4)));
			data.setDate_insert_db(c.getString(5));
			arr.add(data);
			c.moveToNext();
		}
		c.close();
		dbBaseHelper.close();
		return arr;
	}

	/**
	 * Lists each distinct topic that has a selection in topics_member_select for the given
	 * conference, sorted by name. The filter is on the selection table's conference_id and publish
	 * is not checked. Example: three selections of topic 5 for conference 3 produce a single entry
	 * for topic 5.
	 */
	public ArrayList<TopicsDefData> getTopicsByConfId(int confId) {

		ArrayList<TopicsDefData> arr;

		db = dbBaseHelper.open();
		Cursor c = db
				.rawQuery(
						"SELECT distinct td.topic_name,td.topic_def_serial FROM topics_def td "
								+ " INNER JOIN topics_member_select tms ON td.topic_def_serial=tms.topic_def_serial"
								+ " WHERE tms.conference_id =" + confId
								+ " ORDER BY td.topic_name", null);
		c.moveToFirst();
		arr = new ArrayList<TopicsDefData>();
		while (!c.isAfterLast()) {
			// The SELECT puts the name first and the serial second, so index 1 feeds the serial
			// argument and index 0 feeds the name.
			TopicsDefData data = new TopicsDefData(c.getInt(1), c.getString(0));
			arr.add(data);
			c.moveToNext();
		}
		c.close();
		dbBaseHelper.close();
		return arr;
	}

	/**
	 * Returns null when no published row has this serial. If several rows match, only the first is
	 * read.
	 */
	public TopicsDef getTopicsDefByTopic_def_serial(int topic_def_serial) {
		TopicsDef data = null;
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery(
				"select * from topics_def where publish=1 and topic_def_serial="
						+ topic_def_serial, null);
		if (c.moveToFirst()) {
			data = new TopicsDef();
			data.setTopic_def_serial(c.getInt(0));
			data.setConference_id(c.getInt(1));
			data.setTopic_name(c.getString(2));
			data.setTopic_publish(DBHelper.getBool(c.getInt(3)));
			data.setPublish(DBHelper.getBool(c.getInt(4)));
			data.setDate_insert_db(c.getString(5));
			c.close();
			dbBaseHelper.close();
		} else {
			c.close();
			dbBaseHelper.close();
		}
		return data;
	}

	/**
	 * Sets every column except topic_def_serial, which becomes the WHERE key. Returns the number
	 * of rows changed, which is 0 when no row has that serial.
	 */
	public int updateTopicsDef(TopicsDef c) {
		int x = 0;
		db = dbBaseHelper.open();
		ContentValues contentValues = new ContentValues();
		contentValues.put("publish", DBHelper.getBoolInt(c.isPublish()));
		contentValues.put("topic_publish",
				DBHelper.getBoolInt(c.isTopic_publish()));
		contentValues.put("conference_id", c.getConference_id());
		contentValues.put("topic_name", c.getTopic_name());

		contentValues.put("date_insert_db", c.getDate_insert_db());
		if (!db.isOpen()) {
			db = dbBaseHelper.open();
		}
		x = db.update("topics_def", contentValues,
				"topic_def_serial=" + c.getTopic_def_serial(), null);
		dbBaseHelper.close();
		return x;

	}

	/**
	 * MAX is an aggregate, so the query returns one row even for an empty table. That row then
	 * holds SQL NULL, and getString reads it as the result.
	 */
	public String getLastDate() {
		String string;

		db = dbBaseHelper.open();
		Cursor c = db.rawQuery("select  max(date_insert_db) from topics_def ",
				null);
		if (c.getCount() > 0) {
			c.moveToFirst();
			string = c.getString(0);
			c.close();
			dbBaseHelper.close();
		} else {
			c.close();
			dbBaseHelper.close();
			string = "";
		}
		return string;
	}

	/**
	 * The newest date_insert_db among one conference's rows, or null when it has none.
	 */
	public String getLastDate(int conference_id) {
		return dbBaseHelper.getLastDate("topics_def", conference_id);
	}

	/**
	 * Returns -1 when no row has the serial. Unpublished rows still count as present, because the
	 * query has no publish filter.
	 */
	public int isThereTopicsDef(int topic_def_serial) {
		db = dbBaseHelper.open();
		Cursor c = db
				.rawQuery(
						"select topic_def_serial as _id  from topics_def where topic_def_serial="
								+ topic_def_serial, null);
		if (c.getCount() > 0) {
			c.close();
			dbBaseHelper.close();
			return c.getCount();
		} else {
			c.close();
			dbBaseHelper.close();
			return -1;
		}
	}

	/**
	 * Counts every row, published or not, and returns true only when there are none.
	 */
	public boolean isTopicsDefEmpty() {
		boolean retVal = false;
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery("select topic_def_serial from topics_def ",
				null);
		int i = c.getCount();

		c.close();
		dbBaseHelper.close();

		if (i <= 0) {
			retVal = true;
		}
		return retVal;
	}
}
