/*
 * Opens the database through DataBaseHelper and counts how many of sixteen named tables
 * sqlite_master lists; the count reaches 16 only when each of them was created.
 */
package com.evvedor.medical.db;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {

	@Test
	public void createsEveryTableFromTheDdlStrings() {
		SQLiteDatabase db = new DataBaseHelper(RuntimeEnvironment.getApplication()).open();
		// The IN list compares names with SQLite's default binary collation, so letter case must
		// match exactly, as in 'Groups'.
		Cursor c = db.rawQuery("select count(*) from sqlite_master where type='table' and name in ("
				+ "'conference','country','Groups','last_new','member_def','program_detail','program_type_def',"
				+ "'topics_member_select','select_program_type','topics_def','video','soft_setting_profile',"
				+ "'exp_map_form','feedback','log_use_app','conference_point')", null);
		// count(*) always yields exactly one row, so moveToFirst cannot land on an empty cursor.
		c.moveToFirst();
		assertEquals(16, c.getInt(0));
		c.close();
	}
}
