/*
 * Stores and reads rows of the country table for Country objects through a private DataBaseHelper,
 * opening the connection at the start of each public method and closing it before return.
 * Countries are keyed by country_id: inserts write it, updates use it in the where clause, and the
 * existence check looks it up. Reads return only rows with publish equal to 1, mapped from columns
 * by position. The emptiness check and getLastDate consider every row.
 */
package com.evvedor.medical.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evvedor.medical.business.Country;

import java.util.ArrayList;

public class CountryDBHelper {
	private SQLiteDatabase db;
	private Context context;
	private DataBaseHelper dbBaseHelper;

	public CountryDBHelper(Context c) {
		context = c;
		dbBaseHelper = new DataBaseHelper(context);
	}

	// insert country list into DB
	public long insertCountry(ArrayList<Country> arrayList) {
		// Holds only the row id of the last insert: 0 for an empty list, and -1 if the final row
		// fails to insert.
		long id = 0;
		db = dbBaseHelper.open();
		for (int i = 0; i < arrayList.size(); i++) {
			Country c = arrayList.get(i);
			ContentValues cv = new ContentValues();

			cv.put("country_id", c.getCountry_id());
			cv.put("country_name_ar", c.getCountry_name_ar());
			cv.put("country_name_en", c.getCountry_name_en());
			cv.put("CountryCode", c.getCountryCode());
			cv.put("date_insert_db", c.getDate_insert_db());
			cv.put("publish", DBHelper.getBoolInt(c.isPublish()));
			cv.put("TheOrder", c.getTheOrder());
			// Reopens through the helper if the handle is no longer open before inserting.
			if (!db.isOpen()) {
				this.db = dbBaseHelper.open();
			}
			id = db.insert("country", null, cv);

		}
		dbBaseHelper.close();
		return id;
	}

	// insert country into DB
	public long insertCountry(Country c) {
		long id = 0;
		db = dbBaseHelper.open();

		ContentValues cv = new ContentValues();

		cv.put("country_id", c.getCountry_id());
		cv.put("country_name_ar", c.getCountry_name_ar());
		cv.put("country_name_en", c.getCountry_name_en());
		cv.put("CountryCode", c.getCountryCode());
		cv.put("date_insert_db", c.getDate_insert_db());
		cv.put("publish", DBHelper.getBoolInt(c.isPublish()));
		cv.put("TheOrder", c.getTheOrder());
		if (!db.isOpen()) {
			this.db = dbBaseHelper.open();
		}
		id = db.insert("country", null, cv);

		dbBaseHelper.close();
		return id;
	}

	// return all published countries from DB
	public ArrayList<Country> getAllCountries() {
		db = dbBaseHelper.open();
		// There is no ORDER BY, so the list follows whatever order SQLite returns the rows in.
		Cursor c = db.rawQuery("select * from country where publish=1", null);
		c.moveToFirst();

		ArrayList<Country> arrlst = new ArrayList<Country>();
		while (c.isAfterLast() == false) {
			Country obj = new Country();
			// The positional reads assume the column order country_id, country_name_ar,
			// country_name_en, CountryCode, TheOrder, publish, date_insert_db.
			obj.setCountry_id(c.getInt(0));
			obj.setCountry_name_ar(c.getString(1));
			obj.setCountry_name_en(c.getString(2));
			obj.setCountryCode(c.getString(3));
			obj.setTheOrder(c.getString(4));
			obj.setPublish(DBHelper.getBool(c.getInt(5)));
			obj.setDate_insert_db(c.getString(6));

			arrlst.add(obj);
			c.moveToNext();
		}
		c.close();
		dbBaseHelper.close();
		return arrlst;

	}

	// update current country in DB
	public int updateCountry(Country c) {
		int id = 0;
		db = dbBaseHelper.open();
		ContentValues cv = new ContentValues();

		// country_id is not among the values because it selects the row; the method returns the
		// number of rows updated, 0 when none match.
		cv.put("country_name_ar", c.getCountry_name_ar());
		cv.put("country_name_en", c.getCountry_name_en());
		cv.put("CountryCode", c.getCountryCode());
		cv.put("date_insert_db", c.getDate_insert_db());
		cv.put("publish", DBHelper.getBoolInt(c.isPublish()));
		cv.put("TheOrder", c.getTheOrder());
		if (!db.isOpen()) {
			this.db = dbBaseHelper.open();
		}
		id = db.update("country", cv, "country_id=" + c.getCountry_id(), null);
		dbBaseHelper.close();

		return id;
	}

	public String getLastDate() {
		String last_date = "";
		db = dbBaseHelper.open();
		// The max() aggregate always returns one row, which holds null when the table is empty, so
		// the method returns null rather than the empty string then.
		Cursor c = db.rawQuery(
				"select  max(date_insert_db) from country ", null);
		if (c.getCount() > 0) {
			c.moveToFirst();
			last_date = c.getString(0);
			c.close();
			dbBaseHelper.close();
		} else {
			c.close();
			dbBaseHelper.close();
		}

		return last_date;

	}

	public int isThereCountry(int country_id) {
		// -1 signals that no country with this id exists.
		int count = -1;
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery(
				"select country_id as _id  from country where country_id="
						+ country_id, null);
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

	public boolean isCountryEmpty() {
		db = dbBaseHelper.open();
		// Counts all rows, published or not.
		Cursor c = db.rawQuery("select date_insert_db from country ", null);
		int count = c.getCount();
		c.close();
		dbBaseHelper.close();
		if (count <= 0)
			return true;
		else
			return false;
	}
}
