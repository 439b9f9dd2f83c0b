/*
 * Stores and reads rows of the feedback table for FeedBack objects, opening the shared
 * DataBaseHelper connection at the start of each call and closing it before returning.
 */
package com.evvedor.medical.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evvedor.medical.business.FeedBack;

import java.util.ArrayList;

public class FeedBackDBHelper
{

	private Context context;
	private DataBaseHelper dbBaseHelper;
	private SQLiteDatabase db;

	public FeedBackDBHelper(Context c)
	{
		context = c;
		dbBaseHelper = new DataBaseHelper(context);

	}

	/**
	 * Maps each FeedBack field to its column and inserts one row; the result is the new row id
	 * from SQLiteDatabase.insert, or -1 if the insert fails.
	 */
	public long insertFeedBack(FeedBack c)
	{
		db = dbBaseHelper.open();
		long n = 0;

		ContentValues cv = new ContentValues();
		cv.put("email", c.getEmail());
		cv.put("feed_desc", c.getFeed_desc());
		cv.put("feed_type", c.getFeed_type());
		cv.put("full_name", c.getFull_name());
		cv.put("date_insert_db", c.getDate_insert_db());
		cv.put("id_serial", c.getId_serial());
		cv.put("mobileno", c.getMobileno());
		if (!db.isOpen())
		{
			db = dbBaseHelper.open();
		}
		n = db.insert("feedback", null, cv);
		dbBaseHelper.close();
		return n;

	}

	public ArrayList<FeedBack> getAllFeedBack()
	{
		ArrayList<FeedBack> arr;
		FeedBack data;
		db = dbBaseHelper.open();
		// Columns are read by position, so index 0 must be id_serial through index 6
		// date_insert_db; an empty table gives an empty list.
		Cursor c = db.rawQuery("select * from feedback", null);
		c.moveToFirst();
		arr = new ArrayList<FeedBack>();
		while (!c.isAfterLast())
		{
			data = new FeedBack();
			data.setId_serial(c.getInt(0));
			data.setFull_name(c.getString(1));
			data.setEmail(c.getString(2));
			data.setMobileno(c.getString(3));
			data.setFeed_type(c.getString(4));
			data.setFeed_desc(c.getString(5));
			data.setDate_insert_db(c.getString(6));
			arr.add(data);
			c.moveToNext();
		}
		c.close();
		dbBaseHelper.close();
		return arr;
	}
}
