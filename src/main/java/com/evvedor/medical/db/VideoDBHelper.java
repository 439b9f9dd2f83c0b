/*
 * Manages the video table, which holds records with a title, a YouTube id, a main image, a
 * conference and a publish date. Each method opens a fresh DataBaseHelper connection, runs one
 * insert, update or query, and then closes the cursor and the helper. getAllVideo and
 * getAllVideoByConfId return full published Video rows read by column position. getVideo and
 * getVideoByConf join the conference table to return lighter VideoData items that carry the
 * English conference name. Single lookups, existence checks, emptiness checks and the last-date
 * query ignore the publish flag.
 */
package com.evvedor.medical.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evvedor.medical.business.Video;
import com.evvedor.medical.business.VideoData;

import java.util.ArrayList;

public class VideoDBHelper {
	/**
	 * Stored only for constructing the DataBaseHelper.
	 */
	private Context context;
	private DataBaseHelper dbBaseHelper;
	/**
	 * Reassigned on every call from dbBaseHelper.open(), and each method closes the helper before
	 * it returns.
	 */
	private SQLiteDatabase db;

	public VideoDBHelper(Context c) {
		this.context = c;
		this.dbBaseHelper = new DataBaseHelper(context);
	}

	/**
	 * Each Video becomes its own insert under one connection. The return value is the result of
	 * the last insert (row id, or -1 on failure), and an empty list returns 0.
	 */
	public long insertVideo(ArrayList<Video> arr) {
		long n = 0;

		db = dbBaseHelper.open();
		for (int i = 0; i < arr.size(); i++) {
			Video c = arr.get(i);
			ContentValues contentValues = new ContentValues();

			contentValues.put("conference_id", c.getConference_id());
			contentValues.put("date_publish", c.getDate_publish());
			// The id comes from the caller instead of SQLite. updateVideo, getVidoByid and
			// isThereVideo all match on it.
			contentValues.put("id_serial", c.getId_serial());
			contentValues.put("date_insert_db", c.getDate_insert_db());
			contentValues.put("publish", DBHelper.getBoolInt(c.isPublish()));
			contentValues.put("image_main", c.getImage_main());
			contentValues.put("title", c.getTitle());
			contentValues.put("youtube_id", c.getYoutube_id());

			if (!db.isOpen()) {
				db = dbBaseHelper.open();
			}
			n = db.insert("video", null, contentValues);
		}
		dbBaseHelper.close();
		return n;
	}

	public long insertVideo(Video c) {
		long n = 0;
		db = dbBaseHelper.open();
		ContentValues contentValues = new ContentValues();

		contentValues.put("conference_id", c.getConference_id());
		contentValues.put("date_publish", c.getDate_publish());
		contentValues.put("id_serial", c.getId_serial());
		contentValues.put("date_insert_db", c.getDate_insert_db());
		contentValues.put("publish", DBHelper.getBoolInt(c.isPublish()));
		contentValues.put("image_main", c.getImage_main());
		contentValues.put("title", c.getTitle());
		contentValues.put("youtube_id", c.getYoutube_id());
		if (!db.isOpen()) {
			db = dbBaseHelper.open();
		}
		n = db.insert("video", null, contentValues);
		dbBaseHelper.close();
		return n;
	}

	/**
	 * Returns the published videos, newest date_publish first. The indexes assume this column
	 * order: id, title, YouTube id, image, conference id, date_publish, publish, insert date.
	 */
	public ArrayList<Video> getAllVideo() {

		ArrayList<Video> arr;

		db = dbBaseHelper.open();
		Cursor c = db.rawQuery(
				"select * from video where publish=1 ORDER BY date_publish DESC", null);
		c.moveToFirst();
		arr = new ArrayList<Video>();
		while (!c.isAfterLast()) {
			Video data = new Video();
			data.setId_serial(c.getInt(0));
			data.setTitle(c.getString(1));
			data.setYoutube_id(c.getString(2));
			data.setImage_main(c.getString(3));
			data.setConference_id(c.getInt(4));
			data.setDate_publish(c.getString(5));
			data.setPublish(DBHelper.getBool(c.getInt(6)));
			data.setDate_insert_db(c.getString(7));
			arr.add(data);
			c.moveToNext();
		}
		c.close();
		dbBaseHelper.close();
		return arr;
	}

	/**
	 * Same mapping as getAllVideo, limited to one conference's published rows and with no ORDER
	 * BY, so rows come back in whatever order SQLite returns them.
	 */
	public ArrayList<Video> getAllVideoByConfId(int confId) {

		ArrayList<Video> arr;

		db = dbBaseHelper.open();
		Cursor c = db.rawQuery(
				"select * from video where publish=1 and conference_id="
						+ confId, null);
		c.moveToFirst();
		arr = new ArrayList<Video>();
		while (!c.isAfterLast()) {
			Video data = new Video();
			data.setId_serial(c.getInt(0));
			data.setTitle(c.getString(1));
			data.setYoutube_id(c.getString(2));
			data.setImage_main(c.getString(3));
			data.setConference_id(c.getInt(4));
			data.setDate_publish(c.getString(5));
			data.setPublish(DBHelper.getBool(c.getInt(6)));
			data.setDate_insert_db(c.getString(7));
			arr.add(data);
			c.moveToNext();
		}
		c.close();
		dbBaseHelper.close();
		return arr;
	}

	/**
	 * The LEFT JOIN keeps videos that have no matching conference row, and their conference name
	 * is then read from a NULL column. Neither the video's nor the conference's publish flag is
	 * checked, so unpublished videos are included.
	 */
	public ArrayList<VideoData> getVideo() {

		ArrayList<VideoData> arr;
		db = dbBaseHelper.open();
		Cursor c = db
				.rawQuery(
						"SELECT v.id_serial,c.conference_name_en,v.title,v.youtube_id,v.conference_id,v.date_publish FROM video v LEFT JOIN conference c ON c.conference_id = v.conference_id ORDER BY v.date_publish DESC",
						null);
		c.moveToFirst();
		arr = new ArrayList<VideoData>();
		while (!c.isAfterLast()) {
			VideoData data = new VideoData();
			// The indexes follow the SELECT list: 0 id, 1 conference name, 2 title, 3 YouTube id,
			// 4 conference id, 5 date_publish.
			data.setConfId(c.getInt(4));
			data.setTitle(c.getString(2));
			data.setSerial(c.getInt(0));
			data.setConfName(c.getString(1));
			data.setDate(c.getString(5));
			data.setYoutube(c.getString(3));

			arr.add(data);
			c.moveToNext();
		}
		c.close();
		dbBaseHelper.close();
		return arr;
	}

	/**
	 * The INNER JOIN drops any video whose conference_id has no conference row, so a video can
	 * appear in getVideo yet be missing here. Example: a video stored with conference 9 when no
	 * conference 9 row exists is listed by getVideo but not by getVideoByConf(9).
	 */
	public ArrayList<VideoData> getVideoByConf(int confId) {

		ArrayList<VideoData> arr;
		db = dbBaseHelper.open();
		Cursor c = db
				.rawQuery(
						"SELECT v.id_serial,c.conference_name_en,v.title,v.youtube_id,v.conference_id,v.date_publish FROM video v INNER JOIN conference c ON c.conference_id = v.conference_id "
								+ " where v.conference_id="
								+ confId
								+ " ORDER BY v.date_publish DESC", null);
		c.moveToFirst();
		arr = new ArrayList<VideoData>();
		while (!c.isAfterLast()) {
			VideoData data = new VideoData();
			data.setConfId(c.getInt(4));
			data.setTitle(c.getString(2));
			data.setSerial(c.getInt(0));
			data.setConfName(c.getString(1));
			data.setDate(c.getString(5));
			data.setYoutube(c.getString(3));

			arr.add(data);
			c.moveToNext();
		}
		c.close();
		dbBaseHelper.close();
		return arr;
	}

	/**
	 * Returns null when the id is not found. Unlike the list reads, it also returns unpublished
	 * videos.
	 */
	public Video getVidoByid(int id_serial) {
		Video data = null;
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery("select * from video where id_serial="
				+ id_serial, null);
		if (c.moveToFirst()) {
			data = new Video();
			data.setId_serial(c.getInt(0));
			data.setTitle(c.getString(1));
			data.setYoutube_id(c.getString(2));
			data.setImage_main(c.getString(3));
			data.setConference_id(c.getInt(4));
			data.setDate_publish(c.getString(5));
			data.setPublish(DBHelper.getBool(c.getInt(6)));
			data.setDate_insert_db(c.getString(7));
			c.close();
			dbBaseHelper.close();
		} else {
			c.close();
			dbBaseHelper.close();
		}
		return data;
	}

	/**
	 * Rewrites every column except id_serial, which serves as the WHERE key. Returns how many rows
	 * changed, so 0 means no video has that id.
	 */
	public int updateVideo(Video c) {
		int x = 0;
		db = dbBaseHelper.open();
		ContentValues contentValues = new ContentValues();

		contentValues.put("conference_id", c.getConference_id());
		contentValues.put("date_publish", c.getDate_publish());
		contentValues.put("date_insert_db", c.getDate_insert_db());
		contentValues.put("publish", DBHelper.getBoolInt(c.isPublish()));
		contentValues.put("image_main", c.getImage_main());
		contentValues.put("title", c.getTitle());
		contentValues.put("youtube_id", c.getYoutube_id());
		if (!db.isOpen()) {
			db = dbBaseHelper.open();
		}
		x = db.update("video", contentValues, "id_serial=" + c.getId_serial(),
				null);
		dbBaseHelper.close();
		return x;

	}

	/**
	 * MAX always yields a single row, and for an empty table that row is SQL NULL, which getString
	 * returns.
	 */
	public String getLastDate() {
		String string;

		db = dbBaseHelper.open();
		Cursor c = db.rawQuery("select  max(date_insert_db) from video ", null);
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
	 * Returns -1 when no video row has this id, published or not.
	 */
	public int isThereVideo(int id_serial) {
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery(
				"select id_serial as _id  from video where id_serial="
						+ id_serial, null);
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
	 * Counts every video row regardless of publish, and returns true only for an empty table.
	 */
	public boolean isVideoEmpty() {
		boolean retVal = false;
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery("select id_serial from video ", null);
		int i = c.getCount();

		c.close();
		dbBaseHelper.close();

		if (i <= 0) {
			retVal = true;
		}
		return retVal;
	}

}
