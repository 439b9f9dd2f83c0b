/*
 * Writes and reads device-usage log rows in the log_use_app table and tracks a last_update_date
 * value across them. Each method opens the shared DataBaseHelper connection into the db field and
 * closes it before returning. updateLogAppUSeLastDate stamps one date on every row, and
 * getLastUpdateDate reads back the largest.
 */
package com.evvedor.medical.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evvedor.medical.business.LogAppUse;

import java.util.ArrayList;

public class LogUseAppDBHelper
{

	private Context context;
	private DataBaseHelper dbBaseHelper;
	private SQLiteDatabase db;

	public LogUseAppDBHelper(Context c)
	{
		context = c;
		dbBaseHelper = new DataBaseHelper(context);

	}

	public long insertLogAppUSe(LogAppUse c)
	{
		db = dbBaseHelper.open();
		long n = 0;

		ContentValues cv = new ContentValues();
		// A null date or device number is replaced with an empty string on the caller's own object
		// before it is copied into the row.
		if (c.getDate_insert_db() == null)
			c.setDate_insert_db("");
		if (c.getDevice_number() == null)
			c.setDevice_number("");

		cv.put("date_insert_db", c.getDate_insert_db());
		cv.put("device_mac", c.getDevice_mac());
		cv.put("device_model", c.getDevice_model());
		cv.put("device_name", c.getDevice_name());
		cv.put("device_number", c.getDevice_number());
		cv.put("email", c.getEmail());
		cv.put("full_name", c.getFull_name());
		cv.put("id_profile", c.getId_profile());
		cv.put("mobileno", c.getMobileno());
		cv.put("notification", DBHelper.getBoolInt(c.isNotification()));

		if (!db.isOpen())
		{
			db = dbBaseHelper.open();
		}
		n = db.insert("log_use_app", null, cv);
		dbBaseHelper.close();
		return n;
	}

	public ArrayList<LogAppUse> getAllLogAppUse()
	{
		ArrayList<LogAppUse> arr;
		LogAppUse data;
		db = dbBaseHelper.open();
		// Reads eleven columns by position, from id_profile at 0 to last_update_date at 10, so the
		// table's column order must match these indexes.
		Cursor c = db.rawQuery("select * from log_use_app", null);
		c.moveToFirst();
		arr = new ArrayList<LogAppUse>();
		while (!c.isAfterLast())
		{
			data = new LogAppUse();
			data.setId_profile(c.getInt(0));
			data.setFull_name(c.getString(1));
			data.setEmail(c.getString(2));
			data.setMobileno(c.getString(3));
			data.setDevice_mac(c.getString(4));
			data.setDevice_name(c.getString(5));
			data.setDevice_model(c.getString(6));
			data.setDevice_number(c.getString(7));
			data.setDate_insert_db(c.getString(8));
			data.setNotification(DBHelper.getBool(c.getInt(9)));
			data.setLast_update_date(c.getString(10));

			arr.add(data);
			c.moveToNext();
		}
		c.close();
		dbBaseHelper.close();
		return arr;
	}

	public String getLastUpdateDate()
	{
		db = dbBaseHelper.open();
		String s = null;
		// max() gives a single row, so the loop runs once; s ends as null when the table is empty
		// or no row has a last_update_date.
		Cursor c = db.rawQuery("select max(last_update_date) from log_use_app", null);
		c.moveToFirst();
		while (!c.isAfterLast())
		{

			s = c.getString(0);
			c.moveToNext();
		}
		c.close();
		dbBaseHelper.close();

		return s;
	}

	public long updateLogAppUSeLastDate(String date)
	{
		db = dbBaseHelper.open();
		long n = 0;

		ContentValues cv = new ContentValues();
		cv.put("last_update_date", date);

		if (!db.isOpen())
		{
			db = dbBaseHelper.open();
		}
		// A null where clause applies the new date to every row in the table; the result is the
		// number of rows changed.
		n = db.update("log_use_app", cv, null, null);
		dbBaseHelper.close();
		return n;
	}

}
