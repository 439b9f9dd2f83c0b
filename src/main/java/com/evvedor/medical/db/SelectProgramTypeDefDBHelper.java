/*
 * Stores and reads links between conferences and program types in select_program_type. Each row is
 * keyed by id_serial_p_t and carries conference_id, prog_type_id, publish and date_insert_db.
 * Every method opens the database through the DataBaseHelper built in the constructor, keeps the
 * handle in the shared db field, and closes it before returning. The readers filter on publish=1.
 * They can narrow by conference, by conference and program type together, or reduce one conference
 * to its distinct program type ids. getLastDate, isThereSelectProgramType and
 * isSelectProgramTypeEmpty ignore publish and see every row.
 */
package com.evvedor.medical.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evvedor.medical.business.SelectProgramType;

import java.util.ArrayList;

public class SelectProgramTypeDefDBHelper {

	private Context context = null;
	private SQLiteDatabase db;
	private DataBaseHelper dbBaseHelper;

	public SelectProgramTypeDefDBHelper(Context _context) {
		this.context = _context;
		dbBaseHelper = new DataBaseHelper(context);

	}

	// Insert
	public long insertSelectProgramType(ArrayList<SelectProgramType> arr) {
		// Inserts in list order and returns only the last insert's row id, or -1 if that insert
		// failed. An empty list returns 0.
		db = dbBaseHelper.open();
		long n = 0;
		for (int i = 0; i < arr.size(); i++) {
			SelectProgramType c = arr.get(i);
			ContentValues contentValues = new ContentValues();
			contentValues.put("publish", DBHelper.getBoolInt(c.isPublish()));
			contentValues.put("conference_id", c.getConference_id());
			contentValues.put("id_serial_p_t", c.getId_serial_p_t());
			contentValues.put("prog_type_id", c.getProg_type_id());
			contentValues.put("date_insert_db", c.getDate_insert_db());
			// Reopens if the handle has closed since open, so each insert runs on an open
			// database.
			if (!db.isOpen())
				db = dbBaseHelper.open();
			n = db.insert("select_program_type", null, contentValues);
		}
		dbBaseHelper.close();
		return n;

	}

	// Insert
	public long insertSelectProgramType(SelectProgramType c) {

		db = dbBaseHelper.open();

		ContentValues contentValues = new ContentValues();
		contentValues.put("publish", DBHelper.getBoolInt(c.isPublish()));
		contentValues.put("conference_id", c.getConference_id());
		contentValues.put("id_serial_p_t", c.getId_serial_p_t());
		contentValues.put("prog_type_id", c.getProg_type_id());
		contentValues.put("date_insert_db", c.getDate_insert_db());
		if (!db.isOpen())
			db = dbBaseHelper.open();

		long n = db.insert("select_program_type", null, contentValues);

		dbBaseHelper.close();

		return n;

	}

	// get all
	public ArrayList<SelectProgramType> getAllSelectProgramType() {
		// Reads by column position, so the table order must be id_serial_p_t, conference_id,
		// prog_type_id, publish, date_insert_db. The inserts use column names, so their different
		// put order does not matter.
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery(
				"select * from select_program_type where publish=1",
				null);

		c.moveToFirst();

		ArrayList<SelectProgramType> arr = new ArrayList<SelectProgramType>();

		while (c.isAfterLast() == false) {
			SelectProgramType data = new SelectProgramType();

			data.setId_serial_p_t(c.getInt(0));
			data.setConference_id(c.getInt(1));
			data.setProg_type_id(c.getInt(2));
			data.setPublish(DBHelper.getBool(c.getInt(3)));
			data.setDate_insert_db(c.getString(4));
			arr.add(data);
			c.moveToNext();

		}

		c.close();
		dbBaseHelper.close();
		return arr;
	}

	// get all
	public ArrayList<SelectProgramType> getAllSelectProgramType(int confId) {
		// Uses the same positional read as the unfiltered version, limited to one conference. A
		// conference with no published rows yields an empty list.
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery(
				"select * from select_program_type where publish=1 and conference_id="+confId,
				null);

		c.moveToFirst();

		ArrayList<SelectProgramType> arr = new ArrayList<SelectProgramType>();

		while (c.isAfterLast() == false) {
			SelectProgramType data = new SelectProgramType();

			data.setId_serial_p_t(c.getInt(0));
			data.setConference_id(c.getInt(1));
			data.setProg_type_id(c.getInt(2));
			data.setPublish(DBHelper.getBool(c.getInt(3)));
			data.setDate_insert_db(c.getString(4));
			arr.add(data);
			c.moveToNext();

		}

		c.close();
		dbBaseHelper.close();
		return arr;
	}

	
	// get
	public SelectProgramType getSelectProgramType(int confId,int prog_type_id) {
		// Returns null when no published row matches both ids. If several rows share the pair,
		// only the first one the query returns is used.
		SelectProgramType  data = null;
		db = dbBaseHelper.open();
		String selection = "select * from select_program_type where publish=1 and conference_id="+confId+" and prog_type_id="
				+ prog_type_id;


		Cursor c = db.rawQuery(selection, null);
		if (c.moveToFirst()) {
			data = new SelectProgramType();
			data.setId_serial_p_t(c.getInt(0));
			data.setConference_id(c.getInt(1));
			data.setProg_type_id(c.getInt(2));
			data.setPublish(DBHelper.getBool(c.getInt(3)));
			data.setDate_insert_db(c.getString(4));

			c.close();
			dbBaseHelper.close();
		} else {
			c.close();
			dbBaseHelper.close();
		}
		return data;
	}
	
	// get distinct prog_type_id
		public ArrayList<Integer> getDISTINCTSelectProgramType(int confId) {
			// Each prog_type_id appears once even when several rows link it to the conference. For
			// example, rows with prog_type_id 4, 4 and 7 give [4, 7]. The query has no ORDER BY,
			// so the list order is whatever SQLite returns.
			db = dbBaseHelper.open();
			String selection = "select DISTINCT prog_type_id from select_program_type where publish=1 and conference_id="+confId;
			Cursor c = db.rawQuery(selection, null);
			c.moveToFirst();

			ArrayList<Integer> conf_Id_arr = new ArrayList<Integer>();

			while (c.isAfterLast() == false) {
				 conf_Id_arr.add(c.getInt(0));
				c.moveToNext();
			}
			c.close();
			dbBaseHelper.close();
			return conf_Id_arr;
		}

	// Update
	public int updateSelectProgramType(SelectProgramType c) {
		// id_serial_p_t is left out of the values because it selects the row. conference_id and
		// prog_type_id are overwritten. The result is the number of rows changed, 0 when none has
		// that serial.
		db = dbBaseHelper.open();
		ContentValues contentValues = new ContentValues();

		contentValues.put("publish", DBHelper.getBoolInt(c.isPublish()));
		contentValues.put("conference_id", c.getConference_id());
		contentValues.put("prog_type_id", c.getProg_type_id());
		contentValues.put("date_insert_db", c.getDate_insert_db());
		if (!db.isOpen())
			db = dbBaseHelper.open();

		int x = db.update("select_program_type", contentValues,
				"id_serial_p_t" + "=" + c.getId_serial_p_t(), null);
		
		dbBaseHelper.close();

		return x;
	}

	public String getLastDate() {
		db = dbBaseHelper.open();
		String lastDate = "";
		// max() always yields one row. On an empty table its value is SQL NULL, so null is
		// returned instead of the empty string.
		Cursor c = db.rawQuery(
				"select  max(date_insert_db) from select_program_type ", null);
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

	public int isThereSelectProgramType(int id_serial_p_t) {
		db = dbBaseHelper.open();

		Cursor c = db.rawQuery(
				"select id_serial_p_t  from select_program_type where id_serial_p_t="
						+ id_serial_p_t, null);

		// Stays -1 when no row has this serial, whatever its publish value.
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

	public boolean isSelectProgramTypeEmpty() {
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery("select id_serial_p_t from select_program_type ",
				null);
		// Counts every row, published or not, so the method returns true only when the table is
		// empty.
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
