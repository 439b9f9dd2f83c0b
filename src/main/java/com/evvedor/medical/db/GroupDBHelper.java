/*
 * Keeps the Groups table in step with Groups objects: it inserts single or batched rows, updates
 * rows by GroupID, and reads published rows, one group by id, the newest insert date and row
 * counts. Each method opens the DataBaseHelper connection into the shared db field and closes it
 * before returning, so calls should not overlap on one instance. The publish flag is written
 * through DBHelper.getBoolInt and read back through DBHelper.getBool.
 */
package com.evvedor.medical.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evvedor.medical.business.Groups;

import java.util.ArrayList;

public class GroupDBHelper
{

	private Context context;
	private DataBaseHelper dbBaseHelper;
	private SQLiteDatabase db;

	public GroupDBHelper(Context c)
	{
		context = c;
		dbBaseHelper = new DataBaseHelper(context);

	}

	/**
	 * Inserts every element over one open connection; n is overwritten on each pass, so the result
	 * is the row id of the last insert (or -1 if that insert failed), and 0 for an empty list.
	 */
	public long insertGroups(ArrayList<Groups> arr)
	{
		db = dbBaseHelper.open();

		long n = 0;

		Groups c;
		for (int i = 0; i < arr.size(); i++)
		{
			c = arr.get(i);

			ContentValues cv = new ContentValues();
			cv.put("GroupID", c.getGroupID());
			cv.put("Group_Name_ar", c.getGroup_Name_ar());
			cv.put("Group_Name_en", c.getGroup_Name_en());
			cv.put("date_insert_db", c.getDate_insert_db());
			cv.put("publish", DBHelper.getBoolInt(c.isPublish()));
			// Reopens the handle if it was closed after the open at the top of the method.
			if (!db.isOpen())
			{
				db = dbBaseHelper.open();
			}
			n = db.insert("Groups", null, cv);
		}
		dbBaseHelper.close();
		return n;

	}

	public long insertGroup(Groups c)
	{
		db = dbBaseHelper.open();
		long n = 0;

		ContentValues cv = new ContentValues();
		cv.put("GroupID", c.getGroupID());
		cv.put("Group_Name_ar", c.getGroup_Name_ar());
		cv.put("Group_Name_en", c.getGroup_Name_en());
		cv.put("date_insert_db", c.getDate_insert_db());
		cv.put("publish", DBHelper.getBoolInt(c.isPublish()));
		if (!db.isOpen())
		{
			db = dbBaseHelper.open();
		}
		n = db.insert("Groups", null, cv);
		dbBaseHelper.close();
		return n;

	}

	public ArrayList<Groups> getAllGroups()
	{
		ArrayList<Groups> arr;
		Groups data;
		db = dbBaseHelper.open();
		// Only rows with publish=1 are returned; columns are read by position, so the table must
		// keep the order GroupID, Group_Name_en, Group_Name_ar, publish, date_insert_db.
		Cursor c = db.rawQuery("select * from Groups where publish=1", null);
		c.moveToFirst();
		arr = new ArrayList<Groups>();
		while (!c.isAfterLast())
		{
			data = new Groups();
			data.setGroupID(c.getInt(0));
			data.setGroup_Name_en(c.getString(1));
			data.setGroup_Name_ar(c.getString(2));
			data.setPublish(DBHelper.getBool(c.getInt(3)));
			data.setDate_insert_db(c.getString(4));
			arr.add(data);
			c.moveToNext();
		}
		c.close();
		dbBaseHelper.close();
		return arr;
	}

	/**
	 * get Groups info by id
	 */
	public Groups getGroupsByid(int Groups_id)
	{
		db = dbBaseHelper.open();
		// Stays null when no row has the given GroupID.
		Groups data = null;
		Cursor c = db.rawQuery("select * from Groups where GroupID=" + Groups_id, null);
		if (c.moveToFirst())
		{
			data = new Groups();
			data.setGroupID(c.getInt(0));
			data.setGroup_Name_en(c.getString(1));
			data.setGroup_Name_ar(c.getString(2));
			data.setPublish(DBHelper.getBool(c.getInt(3)));
			data.setDate_insert_db(c.getString(4));
			c.close();
			dbBaseHelper.close();
		}
		else
		{
			c.close();
			dbBaseHelper.close();
		}

		return data;
	}

	public int updateGroup(Groups c)
	{
		db = dbBaseHelper.open();
		int x = 0;

		ContentValues cv = new ContentValues();

		cv.put("Group_Name_ar", c.getGroup_Name_ar());
		cv.put("Group_Name_en", c.getGroup_Name_en());
		cv.put("date_insert_db", c.getDate_insert_db());
		cv.put("publish", DBHelper.getBoolInt(c.isPublish()));
		if (!db.isOpen())
		{
			db = dbBaseHelper.open();
		}
		// GroupID picks the row and is not itself rewritten; the result is the number of rows
		// changed, which is 0 when the id is absent.
		x = db.update("Groups", cv, "GroupID=" + c.getGroupID(), null);
		dbBaseHelper.close();
		return x;
	}

	public String getLastDate()
	{
		String lastDate = "";
		db = dbBaseHelper.open();
		// An aggregate query returns one row even on an empty table, where max() yields null, so
		// the caller can get null rather than a date.
		Cursor c = db.rawQuery("select  max(date_insert_db) from Groups ", null);
		if (c.getCount() > 0)
		{
			c.moveToFirst();
			lastDate = c.getString(0);
			c.close();
			dbBaseHelper.close();
		}
		else
		{
			c.close();
			dbBaseHelper.close();
		}
		return lastDate;
	}

	/**
	 * 
	 * @param GroupID
	 * @return cursor record count (-1 no record found)
	 */
	public int isThereGroups(int GroupID)
	{
		int result = -1;
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery("select GroupID as _id  from Groups where GroupID=" + GroupID, null);
		if (c.getCount() > 0)
		{
			c.close();
			dbBaseHelper.close();

			result = c.getCount();
		}
		else
		{
			c.close();
			dbBaseHelper.close();
		}
		return result;
	}

	public boolean isGroupsEmpty()
	{

		db = dbBaseHelper.open();
		Cursor c = db.rawQuery("select GroupID from Groups ", null);
		int count = c.getCount();
		c.close();
		dbBaseHelper.close();

		if (count > 0)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

}
