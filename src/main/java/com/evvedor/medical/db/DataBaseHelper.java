/*
 * Opens and creates the application's SQLite database, named by DB_NAME at schema version 2, and
 * serves as the connection source for the table helpers. open caches one handle in myDataBase and
 * reuses it while it stays open, and close closes only that cached handle. onCreate builds the
 * tables from DDL strings in the app's string resources, and onUpgrade adjusts tables when moving
 * up from version 1. getLastDate answers the per-conference date queries of the table helpers.
 */
package com.evvedor.medical.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import com.evvedor.medical.R;

public class DataBaseHelper extends SQLiteOpenHelper {

	public static String DB_NAME = "misr2000.db";
	private SQLiteDatabase myDataBase;
	private final Context myContext;
	private static final int DatabaseVersion = 2;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, DatabaseVersion);
		this.myContext = context;
		this.close();
	}

	// open DB, falling back to read-only if it cannot be opened for writing
	public SQLiteDatabase open() throws SQLiteException {
		 // A new handle is obtained only when none is cached or the cached one has been closed.
		 if( myDataBase==null||!myDataBase.isOpen()){
		 try
		 {
		 myDataBase = getWritableDatabase();
		 }
		 catch (SQLiteException ex)
		 {
		 // If opening for writing fails, a read-only handle is returned, and inserts or updates
		 // made through it will fail.
		 myDataBase = getReadableDatabase();
		 }
		 }
		return myDataBase;
	}

	// close DB
	@Override
	public synchronized void close() {
		if (myDataBase != null && myDataBase.isOpen())
			myDataBase.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// create tables that taken from DDL
		db.execSQL(myContext.getResources().getString(
				R.string.db_conference_def));
		db.execSQL(myContext.getResources().getString(R.string.db_country));
		db.execSQL(myContext.getResources().getString(R.string.db_Groups));
		db.execSQL(myContext.getResources().getString(R.string.db_last_new));
		db.execSQL(myContext.getResources().getString(R.string.db_member_def));
		db.execSQL(myContext.getResources().getString(
				R.string.db_program_detail));
		db.execSQL(myContext.getResources().getString(
				R.string.db_program_type_def));
		db.execSQL(myContext.getResources().getString(
				R.string.db_topics_member_select));
		db.execSQL(myContext.getResources().getString(
				R.string.db_select_program_type));
		db.execSQL(myContext.getResources().getString(R.string.db_topics_def));
		db.execSQL(myContext.getResources().getString(R.string.db_video));
		db.execSQL(myContext.getResources().getString(
				R.string.db_soft_setting_profile));
		db.execSQL(myContext.getResources().getString(R.string.db_exp_map_form));
		db.execSQL(myContext.getResources().getString(R.string.db_feedback));
		db.execSQL(myContext.getResources().getString(R.string.db_log_use_app));
		db.execSQL(myContext.getResources().getString(R.string.db_conference_point));
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only an upgrade from version 1 does anything: exp_map_form is dropped and rebuilt,
		// losing its rows, and conference_point is created.
		if(oldVersion==1)
		{
			db.execSQL("DROP TABLE IF EXISTS exp_map_form");
			db.execSQL(myContext.getResources().getString(R.string.db_exp_map_form));
			db.execSQL(myContext.getResources().getString(R.string.db_conference_point));
		}
	}

	/**
	 * The newest date_insert_db among the rows of table that belong to one conference, or null
	 * when it has none.
	 */
	public String getLastDate(String table, int conference_id) {
		this.open();
		// The table name is concatenated into the SQL while conference_id is bound as an argument.
		// max() returns one row even with no matches, holding null, so getString then gives null.
		Cursor c = myDataBase.rawQuery("select max(date_insert_db) from " + table
				+ " where conference_id = ?", new String[] { String.valueOf(conference_id) });
		c.moveToFirst();
		String lastDate = c.getString(0);
		c.close();
		this.close();
		return lastDate;
	}

	// helper method to show all tables name
	public void getTablesName() {
		this.open();
		Cursor c = myDataBase.rawQuery("SELECT name FROM sqlite_master"
				+ " WHERE type='table'", null);

		// Shows one long Toast for each table name found in sqlite_master.
		if (c.moveToFirst()) {
			while (c.isAfterLast() == false) {
				Toast.makeText(myContext, "Table Name=> " + c.getString(0),
						Toast.LENGTH_LONG).show();
				c.moveToNext();
			}
		}
		c.close();
		this.close();
	}
}
