/*
 * Stores and reads rows of the exp_map_form table for ExpMapForm objects through a private
 * DataBaseHelper. Each public method opens the connection with dbBaseHelper.open(), performs a
 * single insert, update or query, and closes the connection before returning. Rows are identified
 * by id_serial and grouped by conference_id. The read methods return only rows with publish equal
 * to 1 and map columns by position. The emptiness, existence and date checks count every row
 * regardless of publish.
 */
package com.evvedor.medical.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evvedor.medical.business.ExpMapForm;

import java.util.ArrayList;

public class ExpMapFormDBHelper {
	private SQLiteDatabase db;
	private Context context;
	private DataBaseHelper dbBaseHelper;

	public ExpMapFormDBHelper(Context c) {
		context = c;
		// Each instance owns its own DataBaseHelper, so open and close here act only on the handle
		// that helper caches.
		dbBaseHelper = new DataBaseHelper(context);
	}

	// insert exp map form list into DB
	public long insertExpMapForm(ArrayList<ExpMapForm> arrayList) {
		// Holds the row id of the last insert only. It is 0 for an empty list, and -1 when the
		// final row's insert fails.
		long id = 0;
		db = dbBaseHelper.open();
		for (int i = 0; i < arrayList.size(); i++) {
			ExpMapForm c = arrayList.get(i);
			// A fresh ContentValues per element keeps one form's values out of the next row.
			ContentValues cv = new ContentValues();

			// publish is stored as 1 or 0 so that the publish=1 filters in the read methods can
			// match it.
			cv.put("publish",
					DBHelper.getBoolInt(c.isPublish()));
			cv.put("conference_id", c.getConference_id());
			cv.put("date_insert_db", c.getDate_insert_db());
			cv.put("id_serial", c.getId_serial());
			cv.put("image_path", c.getImage_path());
			cv.put("name_en", c.getName_en());
			cv.put("full_Article_en", c.getFull_Article_en());
			cv.put("pdf_path", c.getPdf_path());
			cv.put("TheOrder", c.getTheOrder());
			cv.put("url_path", (c.getUrl_path()));

			id = db.insert("exp_map_form", null, cv);

		}
		dbBaseHelper.close();
		return id;
	}

	// insert exp map form into DB
	public long insertExpMapForm(ExpMapForm c) {

		db = dbBaseHelper.open();
		ContentValues cv = new ContentValues();
		cv.put("publish",
				DBHelper.getBoolInt(c.isPublish()));
		cv.put("conference_id", c.getConference_id());
		cv.put("date_insert_db", c.getDate_insert_db());
		cv.put("id_serial", c.getId_serial());
		cv.put("image_path", c.getImage_path());
		cv.put("name_en", c.getName_en());
		cv.put("full_Article_en", c.getFull_Article_en());
		cv.put("pdf_path", c.getPdf_path());
		cv.put("TheOrder", c.getTheOrder());
		cv.put("url_path", (c.getUrl_path()));

		// Reopens through the helper if the handle is no longer open before the insert runs.
		if (!db.isOpen()) {
			this.db = dbBaseHelper.open();
		}
		long id = db.insert("exp_map_form", null, cv);
		dbBaseHelper.close();

		return id;
	}

	// return all published exp map forms from DB
	public ArrayList<ExpMapForm> Get_exp_map_form_ALL() {
		db = dbBaseHelper.open();
		// Columns are read by index below, so the mapping relies on this column order: id_serial,
		// conference_id, name_en, full_Article_en, pdf_path, image_path, url_path, TheOrder,
		// publish, date_insert_db.
		Cursor c = db.rawQuery(
				"select * from exp_map_form where publish=1 order by TheOrder Asc",
				null);
		// On an empty result the cursor is already after the last row, so the loop is skipped and
		// an empty list is returned.
		c.moveToFirst();

		ArrayList<ExpMapForm> arrlst = new ArrayList<ExpMapForm>();
		while (c.isAfterLast() == false) {
			ExpMapForm obj = new ExpMapForm();
			obj.setId_serial(c.getInt(0));
			obj.setConference_id(c.getInt(1));
			obj.setName_en(c.getString(2));
			obj.setFull_Article_en(c.getString(3));
			obj.setPdf_path(c.getString(4));
			obj.setImage_path(c.getString(5));
			obj.setUrl_path(c.getString(6));
			obj.setTheOrder(c.getString(7));
			obj.setPublish(DBHelper.getBool(c.getInt(8)));
			obj.setDate_insert_db(c.getString(9));
			arrlst.add(obj);
			c.moveToNext();
		}
		c.close();
		dbBaseHelper.close();
		return arrlst;

	}

	// return a specific exp map form by giving id
	public ExpMapForm getExpMapFormById_serial(int id_serial) {
		// Stays null when no published row has this id_serial.
		ExpMapForm obj = null;
		db = dbBaseHelper.open();
		Cursor c = db
				.rawQuery(
						"select * from exp_map_form where publish=1 and id_serial="
								+ id_serial, null);
		// Only the first matching row is used if several share the same id_serial.
		if (c.moveToFirst()) {
			obj = new ExpMapForm();
			obj.setId_serial(c.getInt(0));
			obj.setConference_id(c.getInt(1));
			obj.setName_en(c.getString(2));
			obj.setFull_Article_en(c.getString(3));
			obj.setPdf_path(c.getString(4));
			obj.setImage_path(c.getString(5));
			obj.setUrl_path(c.getString(6));
			obj.setTheOrder(c.getString(7));
			obj.setPublish(DBHelper.getBool(c.getInt(8)));
			obj.setDate_insert_db(c.getString(9));
			c.close();
			dbBaseHelper.close();
		} else {
			c.close();
			dbBaseHelper.close();
		}

		return obj;

	}
	// return the exp map forms of a given conference id
		public ArrayList<ExpMapForm> getExpMapFormByconfId(int conf_id) {
			db = dbBaseHelper.open();
			Cursor c = db
					.rawQuery(
							"select * from exp_map_form where publish=1 and conference_id ="
									+ conf_id, null);
			
			// Uses the same positional column mapping as Get_exp_map_form_ALL, restricted to
			// published rows of one conference.
			c.moveToFirst();
			ArrayList<ExpMapForm> arrlst = new ArrayList<ExpMapForm>();
			while (c.isAfterLast() == false) {
				ExpMapForm obj = new ExpMapForm();
				obj.setId_serial(c.getInt(0));
				obj.setConference_id(c.getInt(1));
				obj.setName_en(c.getString(2));
				obj.setFull_Article_en(c.getString(3));
				obj.setPdf_path(c.getString(4));
				obj.setImage_path(c.getString(5));
				obj.setUrl_path(c.getString(6));
				obj.setTheOrder(c.getString(7));
				obj.setPublish(DBHelper.getBool(c.getInt(8)));
				obj.setDate_insert_db(c.getString(9));
				arrlst.add(obj);
				c.moveToNext();
			}
			c.close();
			dbBaseHelper.close();
			return arrlst;

		}

	public boolean isExpMapFormEmpty() {
		db = dbBaseHelper.open();
		// Counts all rows, published or not, so a table holding only unpublished forms is not
		// empty.
		Cursor c = db.rawQuery("select id_serial from exp_map_form ", null);
		int count = c.getCount();
		c.close();
		dbBaseHelper.close();
		if (count <= 0)
			return true;
		else
			return false;
	}

	// update current exp map form in DB
	public int updateExpMapForm(ExpMapForm c) {

		db = dbBaseHelper.open();
		// id_serial is left out of the values because it selects the row in the where clause;
		// every other column is overwritten from the object.
		ContentValues cv = new ContentValues();
		cv.put("publish",
				DBHelper.getBoolInt(c.isPublish()));
		cv.put("conference_id", c.getConference_id());
		cv.put("date_insert_db", c.getDate_insert_db());
		cv.put("image_path", c.getImage_path());
		cv.put("name_en", c.getName_en());
		cv.put("full_Article_en", c.getFull_Article_en());
		cv.put("pdf_path", c.getPdf_path());
		cv.put("TheOrder", c.getTheOrder());
		cv.put("url_path", (c.getUrl_path()));

		if (!db.isOpen()) {
			this.db = dbBaseHelper.open();
		}
		// The result is the number of rows changed, 0 when no row has that id_serial.
		int x = db.update("exp_map_form", cv, "id_serial="
				+ c.getId_serial(), null);
		dbBaseHelper.close();

		return x;
	}

	public String getLastDate() {
		String last_date = "";
		db = dbBaseHelper.open();
		// The max() aggregate always yields exactly one row, so the count check passes even on an
		// empty table and last_date then becomes null rather than the empty string.
		Cursor c = db.rawQuery(
				"select  max(date_insert_db) from exp_map_form ", null);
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

	/**
	 * The newest date_insert_db among one conference's rows, or null when it has none.
	 */
	public String getLastDate(int conference_id) {
		// Delegates to DataBaseHelper, which binds conference_id as a query argument and opens and
		// closes its own connection.
		return dbBaseHelper.getLastDate("exp_map_form", conference_id);
	}

	public int isThereExpMapForm(int news_id) {
		// -1 signals that no row with this id_serial exists, whatever its publish value.
		int count = -1;
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery(
				"select id_serial as _id  from exp_map_form where id_serial="
						+ news_id, null);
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
}
