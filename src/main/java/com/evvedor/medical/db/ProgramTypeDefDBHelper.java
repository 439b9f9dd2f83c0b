/*
 * Stores and reads program type definitions in the SQLite table program_type_def, using a
 * DataBaseHelper created once per instance. Each public method opens the database and keeps the
 * handle in the shared db field. It then runs one statement or one insert loop and closes the
 * database before returning, so no connection is kept between calls. The readers return only rows
 * whose publish column equals 1. getLastDate, isThereProgramTypeDef and isProgramTypeDefEmpty look
 * at every row whatever its publish value.
 */
package com.evvedor.medical.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evvedor.medical.business.ProgramTypeDef;

import java.util.ArrayList;

public class ProgramTypeDefDBHelper {

	private Context context = null;
	private SQLiteDatabase db;
	private DataBaseHelper dbBaseHelper;

	public ProgramTypeDefDBHelper(Context _context) {
		this.context = _context;
		dbBaseHelper = new DataBaseHelper(context);

	}

	// Insert
	public long insertProgramTypeDef(ArrayList<ProgramTypeDef> arr) {
		// Inserts the items in list order and returns only the row id of the last insert, or -1 if
		// that last insert failed. An empty list skips the loop and returns 0. For a list of three
		// items the result is the id from the third insert alone.
		db = dbBaseHelper.open();
		long n = 0;
		for (int i = 0; i < arr.size(); i++) {
			ProgramTypeDef c = arr.get(i);
			ContentValues contentValues = new ContentValues();
			contentValues.put("publish", DBHelper.getBoolInt(c.isPublish()));
			contentValues.put("prog_type_id", c.getProg_type_id());
			contentValues.put("prog_type_name_ar", c.getProg_type_name_ar());
			contentValues.put("prog_type_name_en", c.getProg_type_name_en());
			contentValues.put("date_insert_db", c.getDate_insert_db());
			// Reopens if the handle has closed since open, so the insert does not run on a closed
			// database.
			if (!db.isOpen())
				db = dbBaseHelper.open();
			n = db.insert("program_type_def", null, contentValues);
		}
		dbBaseHelper.close();
		return n;

	}

	// Insert
	public long insertProgramTypeDef(ProgramTypeDef c) {

		db = dbBaseHelper.open();

		ContentValues contentValues = new ContentValues();
		contentValues.put("publish", DBHelper.getBoolInt(c.isPublish()));
		contentValues.put("prog_type_id", c.getProg_type_id());
		contentValues.put("prog_type_name_ar", c.getProg_type_name_ar());
		contentValues.put("prog_type_name_en", c.getProg_type_name_en());
		contentValues.put("date_insert_db", c.getDate_insert_db());
		if (!db.isOpen())
			db = dbBaseHelper.open();

		long n = db.insert("program_type_def", null, contentValues);

		dbBaseHelper.close();

		return n;

	}

	// get all
	public ArrayList<ProgramTypeDef> getAllProgramTypeDef() {
		// Fills each object by column position, so the table must hold prog_type_id,
		// prog_type_name_ar, prog_type_name_en, publish and date_insert_db in that order. With no
		// published rows the cursor starts after the last row and an empty list is returned.
		db = dbBaseHelper.open();
		Cursor c = db
				.rawQuery(
						"select * from program_type_def where publish=1",
						null);

		c.moveToFirst();

		ArrayList<ProgramTypeDef> arr = new ArrayList<ProgramTypeDef>();

		while (c.isAfterLast() == false) {
			ProgramTypeDef data = new ProgramTypeDef();
			data.setProg_type_id(c.getInt(0));
			data.setProg_type_name_ar(c.getString(1));
			data.setProg_type_name_en(c.getString(2));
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
	public ProgramTypeDef getProgramTypeDef(int prog_type_id) {
		// Stays null when no published row has this id. If several rows match, only the first one
		// the query returns is used.
		ProgramTypeDef  data = null;
		db = dbBaseHelper.open();
		String selection = "select * from program_type_def where publish=1 and prog_type_id="
				+ prog_type_id;

		Cursor c = db.rawQuery(selection, null);

		if (c.moveToFirst()) {
			data = new ProgramTypeDef();
			data.setProg_type_id(c.getInt(0));
			data.setProg_type_name_ar(c.getString(1));
			data.setProg_type_name_en(c.getString(2));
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

	// Update
	public int updateProgramTypeDef(ProgramTypeDef c) {
		// prog_type_id is not put in the values because it selects the row in the where clause.
		// The result is the number of rows changed, which is 0 when no row has that id.
		db = dbBaseHelper.open();
		ContentValues contentValues = new ContentValues();

		contentValues.put("publish", DBHelper.getBoolInt(c.isPublish()));
		contentValues.put("prog_type_name_ar", c.getProg_type_name_ar());
		contentValues.put("prog_type_name_en", c.getProg_type_name_en());
		contentValues.put("date_insert_db", c.getDate_insert_db());
		if (!db.isOpen())
			db = dbBaseHelper.open();

		int x = db.update("program_type_def", contentValues,
				"prog_type_id" + "=" + c.getProg_type_id(), null);
		
		dbBaseHelper.close();

		return x;
	}

	public String getLastDate() {
		db = dbBaseHelper.open();
		String lastDate = "";
		// An aggregate query yields exactly one row, so lastDate takes the column value. On an
		// empty table that value is SQL NULL and getString returns null, not the empty string.
		Cursor c = db.rawQuery(
				"select  max(date_insert_db) from program_type_def ", null);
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

	public int isThereProgramTypeDef(int prog_type_id) {
		db = dbBaseHelper.open();

		Cursor c = db.rawQuery(
				"select prog_type_id as _id  from program_type_def where prog_type_id="
						+ prog_type_id, null);

		// Stays -1 when no row has this id, published or not.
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

	public boolean isProgramTypeDefEmpty() {
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery("select prog_type_id from program_type_def ",
				null);
		// Counts every row regardless of publish, so the method returns true only when the table
		// has no rows at all.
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
