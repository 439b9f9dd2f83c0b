/*
 * Stores the records in topics_member_select, which link a topic, a member, a program-detail entry
 * and a conference, each with from and to times. Every method opens its own DataBaseHelper
 * connection, does a single insert, update or query, and closes the cursor and the helper before
 * returning. Lookups read the columns by position and map them onto TopicsMemberSelect, converting
 * the publish flag with DBHelper. Existence checks, emptiness checks and the last-date query see
 * every row, whatever its publish flag.
 */
package com.evvedor.medical.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evvedor.medical.business.TopicsMemberSelect;

import java.util.ArrayList;

public class TopicsMemberSelectDBHelper {

	/**
	 * Kept only so the constructor can create the DataBaseHelper.
	 */
	private Context context;
	private DataBaseHelper dbBaseHelper;
	/**
	 * Replaced by each method's open() call and not relied on between calls.
	 */
	private SQLiteDatabase db;

	public TopicsMemberSelectDBHelper(Context c) {
		this.context = c;
		this.dbBaseHelper = new DataBaseHelper(context);
	}

	/**
	 * Writes each list element as a separate insert under one connection. Only the outcome of the
	 * final insert is returned, as a row id or -1, and an empty list gives 0.
	 */
	public long insertTopicsMemberSelect(ArrayList<TopicsMemberSelect> arr) {
		long n = 0;

		db = dbBaseHelper.open();
		for (int i = 0; i < arr.size(); i++) {
			TopicsMemberSelect c = arr.get(i);
			ContentValues contentValues = new ContentValues();
			contentValues.put("publish", DBHelper.getBoolInt(c.isPublish()));
			contentValues.put("conference_id", c.getConference_id());
			contentValues.put("from_time", c.getFrom_time());
			contentValues.put("member_id_serial", c.getMember_id_serial());
			contentValues.put("prog_detail_id", c.getProg_detail_id());
			contentValues.put("to_time", c.getTo_time());
			contentValues.put("topic_def_serial", c.getTopic_def_serial());
			// The caller supplies this key as is. updateTopicsMemberSelect and
			// isThereTopicsMemberSelect select rows by it.
			contentValues.put("topics_member_select_serial",
					c.getTopics_member_select_serial());
			contentValues.put("date_insert_db", c.getDate_insert_db());
			if (!db.isOpen()) {
				db = dbBaseHelper.open();
			}
			n = db.insert("topics_member_select", null, contentValues);
		}
		dbBaseHelper.close();
		return n;
	}

	public long insertTopicsMemberSelect(TopicsMemberSelect c) {
		long n = 0;

		db = dbBaseHelper.open();

		ContentValues contentValues = new ContentValues();
		contentValues.put("publish", DBHelper.getBoolInt(c.isPublish()));
		contentValues.put("conference_id", c.getConference_id());
		contentValues.put("from_time", c.getFrom_time());
		contentValues.put("member_id_serial", c.getMember_id_serial());
		contentValues.put("prog_detail_id", c.getProg_detail_id());
		contentValues.put("to_time", c.getTo_time());
		contentValues.put("topic_def_serial", c.getTopic_def_serial());
		contentValues.put("topics_member_select_serial",
				c.getTopics_member_select_serial());
		contentValues.put("date_insert_db", c.getDate_insert_db());
		if (!db.isOpen()) {
			db = dbBaseHelper.open();
		}
		n = db.insert("topics_member_select", null, contentValues);

		dbBaseHelper.close();
		return n;
	}

	/**
	 * Reads only published rows in table order. The indexes rely on this column layout: serial,
	 * prog_detail_id, topic_def_serial, member_id_serial, from_time, to_time, publish,
	 * date_insert_db, conference_id. A schema change would shift every field.
	 */
	public ArrayList<TopicsMemberSelect> getAllTopicsMemberSelect() {
		ArrayList<TopicsMemberSelect> arr;

		db = dbBaseHelper.open();
		Cursor c = db.rawQuery(
				"select * from topics_member_select where publish=1", null);
		c.moveToFirst();
		arr = new ArrayList<TopicsMemberSelect>();
		while (!c.isAfterLast()) {
			TopicsMemberSelect data = new TopicsMemberSelect();
			data.setTopics_member_select_serial(c.getInt(0));
			data.setProg_detail_id(c.getInt(1));
			data.setTopic_def_serial(c.getInt(2));
			data.setMember_id_serial(c.getInt(3));
			data.setFrom_time(c.getString(4));
			data.setTo_time(c.getString(5));
			data.setPublish(DBHelper.getBool(c.getInt(6)));
			data.setDate_insert_db(c.getString(7));
			data.setConference_id(c.getInt(8));
			arr.add(data);
			c.moveToNext();
		}
		c.close();
		dbBaseHelper.close();
		return arr;
	}

	/**
	 * Finds the published selection attached to one program-detail id. Returns null when there is
	 * none, and uses only the first row when several share the id.
	 */
	public TopicsMemberSelect getSpeakerProg_detail_id(int progId) {
		TopicsMemberSelect data = null;
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery(
				"select * from topics_member_select where publish=1 and prog_detail_id="
						+ progId, null);
		if (c.moveToFirst()) {
			data = new TopicsMemberSelect();
			data.setTopics_member_select_serial(c.getInt(0));
			data.setProg_detail_id(c.getInt(1));
			data.setTopic_def_serial(c.getInt(2));
			data.setMember_id_serial(c.getInt(3));
			data.setFrom_time(c.getString(4));
			data.setTo_time(c.getString(5));
			data.setPublish(DBHelper.getBool(c.getInt(6)));
			data.setDate_insert_db(c.getString(7));
			data.setConference_id(c.getInt(8));
			c.close();
			dbBaseHelper.close();
		} else {
			c.close();
			dbBaseHelper.close();
		}
		return data;
	}

	/**
	 * Every field except topics_member_select_serial is rewritten, and that serial picks the rows
	 * to update. The result is the number of rows updated, and 0 means no row had that serial.
	 */
	public int updateTopicsMemberSelect(TopicsMemberSelect c) {
		int x = 0;
		db = dbBaseHelper.open();
		ContentValues contentValues = new ContentValues();
		contentValues.put("publish", DBHelper.getBoolInt(c.isPublish()));
		contentValues.put("conference_id", c.getConference_id());
		contentValues.put("from_time", c.getFrom_time());
		contentValues.put("member_id_serial", c.getMember_id_serial());
		contentValues.put("prog_detail_id", c.getProg_detail_id());
		contentValues.put("to_time", c.getTo_time());
		contentValues.put("topic_def_serial", c.getTopic_def_serial());
		contentValues.put("date_insert_db", c.getDate_insert_db());
		if (!db.isOpen()) {
			db = dbBaseHelper.open();
		}
		x = db.update("topics_member_select", contentValues,
				"topics_member_select_serial="
						+ c.getTopics_member_select_serial(), null);
		dbBaseHelper.close();
		return x;

	}

	/**
	 * The aggregate always produces exactly one row, so the first branch is the one taken. On an
	 * empty table that row is SQL NULL, which is what getString returns.
	 */
	public String getLastDate() {
		String string;

		db = dbBaseHelper.open();
		Cursor c = db.rawQuery(
				"select  max(date_insert_db) from topics_member_select ", null);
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
		return dbBaseHelper.getLastDate("topics_member_select", conference_id);
	}

	/**
	 * Gives -1 when no row carries this serial, whatever its publish state.
	 */
	public int isThereTopicsMemberSelect(int topics_member_select_serial) {
		db = dbBaseHelper.open();
		Cursor c = db
				.rawQuery(
						"select topics_member_select_serial  from topics_member_select where topics_member_select_serial="
								+ topics_member_select_serial, null);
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
	 * True only when the table holds no rows at all, unpublished ones included.
	 */
	public boolean isTopicsMemberSelectEmpty() {
		boolean retVal = false;
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery(
				"select topics_member_select_serial from topics_member_select ",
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
