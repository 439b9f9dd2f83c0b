/*
 * Maps MemberDef objects to the member_def table and joins that table with topics_member_select to
 * list a conference's speakers and chairmen. Every method opens the DataBaseHelper connection into
 * the shared db field and closes it before returning, so one instance should not be used from
 * overlapping calls. The list reads return only rows with publish=1, while the date, existence and
 * emptiness checks look at all rows, and objects are built from columns by position.
 * member_id_serial serves as the row key, and conference_id filters the per-conference lists.
 */
package com.evvedor.medical.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evvedor.medical.business.MemberDef;
import com.evvedor.medical.business.SpeakerData;

import java.util.ArrayList;

public class MemberDefDBHelper
{

	private Context context;
	private DataBaseHelper dbBaseHelper;
	private SQLiteDatabase db;

	public MemberDefDBHelper(Context c)
	{
		context = c;
		dbBaseHelper = new DataBaseHelper(context);

	}

	/**
	 * Inserts each list element over one connection; n keeps only the last insert's row id (-1 if
	 * that insert failed), and an empty list returns 0.
	 */
	public long insertMemberDef(ArrayList<MemberDef> arr)
	{
		long n = 0;

		db = dbBaseHelper.open();
		MemberDef c;
		for (int i = 0; i < arr.size(); i++)
		{
			c = arr.get(i);

			ContentValues cv = new ContentValues();
			cv.put("comment", c.getComment());
			cv.put("conference_id", c.getConference_id());
			cv.put("country_id", c.getCountry_id());
			cv.put("full_name", c.getFull_name());
			cv.put("GroupID", c.getGroupID());
			cv.put("tel_no", c.getTel_no());
			cv.put("member_id_serial", c.getMember_id_serial());
			cv.put("mobile_no", c.getMobile_no());
			cv.put("date_insert_db", c.getDate_insert_db());
			// publish is stored through DBHelper.getBoolInt, and the reads below keep only rows
			// where it equals 1.
			cv.put("publish", DBHelper.getBoolInt(c.isPublish()));

			if (!db.isOpen())
			{
				db = dbBaseHelper.open();
			}
			n = db.insert("member_def", null, cv);
		}
		dbBaseHelper.close();
		return n;
	}

	/**
	 * Single-row form of the batch insert, returning the new row id or -1 on failure.
	 */
	public long insertMemberDef(MemberDef c)
	{
		long n = 0;

		db = dbBaseHelper.open();
		ContentValues cv = new ContentValues();
		cv.put("comment", c.getComment());
		cv.put("conference_id", c.getConference_id());
		cv.put("country_id", c.getCountry_id());
		cv.put("full_name", c.getFull_name());
		cv.put("GroupID", c.getGroupID());
		cv.put("tel_no", c.getTel_no());
		cv.put("member_id_serial", c.getMember_id_serial());
		cv.put("mobile_no", c.getMobile_no());
		cv.put("date_insert_db", c.getDate_insert_db());
		cv.put("publish", DBHelper.getBoolInt(c.isPublish()));

		if (!db.isOpen())
		{
			db = dbBaseHelper.open();
		}
		n = db.insert("member_def", null, cv);
		dbBaseHelper.close();
		return n;
	}

	public ArrayList<MemberDef> getAllMemberDef()
	{
		ArrayList<MemberDef> arr;
		MemberDef data;
		db = dbBaseHelper.open();
		// Columns are read by position from member_id_serial at 0 to date_insert_db at 8, so the
		// table's column order must match; the two filtered reads below repeat the same mapping.
		Cursor c = db.rawQuery("select * from member_def where publish=1", null);
		c.moveToFirst();
		arr = new ArrayList<MemberDef>();
		while (!c.isAfterLast())
		{
			data = new MemberDef();
			data.setMember_id_serial(c.getInt(0));
			data.setConference_id(c.getInt(1));
			data.setFull_name(c.getString(2));
			data.setCountry_id(c.getString(3));
			data.setTel_no(c.getString(4));
			data.setMobile_no(c.getString(5));
			data.setComment(c.getString(6));
			data.setPublish(DBHelper.getBool(c.getInt(7)));
			data.setDate_insert_db(c.getString(8));

			arr.add(data);
			c.moveToNext();
		}
		c.close();
		dbBaseHelper.close();
		return arr;
	}

	public ArrayList<MemberDef> getMemberDefByConfId(int conferenceId)
	{
		ArrayList<MemberDef> arr;
		MemberDef data;
		db = dbBaseHelper.open();
		// Adds a conference_id filter to the published-row read; a conference with no published
		// members gives an empty list.
		Cursor c = db.rawQuery("select * from member_def where publish=1 and conference_id=" + conferenceId, null);
		c.moveToFirst();
		arr = new ArrayList<MemberDef>();
		while (!c.isAfterLast())
		{
			data = new MemberDef();
			data.setMember_id_serial(c.getInt(0));
			data.setConference_id(c.getInt(1));
			data.setFull_name(c.getString(2));
			data.setCountry_id(c.getString(3));
			data.setTel_no(c.getString(4));
			data.setMobile_no(c.getString(5));
			data.setComment(c.getString(6));
			data.setPublish(DBHelper.getBool(c.getInt(7)));
			data.setDate_insert_db(c.getString(8));

			arr.add(data);
			c.moveToNext();
		}
		c.close();
		dbBaseHelper.close();
		return arr;
	}

	public ArrayList<MemberDef> getMemberDefByMember_id_serial(int member_id_serial)
	{
		ArrayList<MemberDef> arr;
		MemberDef data;
		db = dbBaseHelper.open();
		// Gives the published rows with this member_id_serial, and an empty list when none match
		// or the match is unpublished.
		Cursor c = db.rawQuery("select * from member_def where publish=1 and member_id_serial=" + member_id_serial,
				null);
		c.moveToFirst();
		arr = new ArrayList<MemberDef>();
		while (!c.isAfterLast())
		{
			data = new MemberDef();
			data.setMember_id_serial(c.getInt(0));
			data.setConference_id(c.getInt(1));
			data.setFull_name(c.getString(2));
			data.setCountry_id(c.getString(3));
			data.setTel_no(c.getString(4));
			data.setMobile_no(c.getString(5));
			data.setComment(c.getString(6));
			data.setPublish(DBHelper.getBool(c.getInt(7)));
			data.setDate_insert_db(c.getString(8));

			arr.add(data);
			c.moveToNext();
		}
		c.close();
		dbBaseHelper.close();
		return arr;
	}

	public int updateMemberDef(MemberDef c)
	{
		db = dbBaseHelper.open();
		int x = 0;

		ContentValues cv = new ContentValues();
		cv.put("comment", c.getComment());
		cv.put("conference_id", c.getConference_id());
		cv.put("country_id", c.getCountry_id());
		cv.put("full_name", c.getFull_name());
		cv.put("GroupID", c.getGroupID());
		cv.put("tel_no", c.getTel_no());
		cv.put("mobile_no", c.getMobile_no());
		cv.put("date_insert_db", c.getDate_insert_db());
		cv.put("publish", DBHelper.getBoolInt(c.isPublish()));

		if (!db.isOpen())
		{
			db = dbBaseHelper.open();
		}
		// member_id_serial selects the row and is left out of the new values, so it never changes;
		// returns the number of rows updated.
		x = db.update("member_def", cv, "member_id_serial=" + c.getMember_id_serial(), null);
		dbBaseHelper.close();
		return x;
	}

	public String getLastDate()
	{

		String lastDate = "";
		db = dbBaseHelper.open();
		// The aggregate returns one row even on an empty table, where max() is null, so null can
		// be returned.
		Cursor c = db.rawQuery("select  max(date_insert_db) from member_def ", null);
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
	 * The newest date_insert_db among one conference's rows, or null when it has none.
	 */
	public String getLastDate(int conference_id) {
		// Delegates to DataBaseHelper, passing this table's name with the conference id.
		return dbBaseHelper.getLastDate("member_def", conference_id);
	}

	/**
	 * @param member_id_serial
	 * @return cursor record count (-1 no record found)
	 */
	public int isThereMemberDef(int member_id_serial)
	{
		// Starts at -1 and is replaced by the row count only when the id is present.
		int result = -1;
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery("select member_id_serial as _id  from member_def where member_id_serial="
				+ member_id_serial, null);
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

	public boolean isMemberDefEmpty()
	{

		db = dbBaseHelper.open();
		// Counts every row, published or not, so unpublished members alone make the table
		// non-empty.
		Cursor c = db.rawQuery("select member_id_serial from member_def ", null);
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

	/**
	 * get Speaker info (members of group 2) for a conference
	 *
	 * @param conferenceId
	 */
	public ArrayList<SpeakerData> getSpeakerInfo(int conferenceId)
	{
		ArrayList<SpeakerData> listSpeakerData = null;
		db = dbBaseHelper.open();
		// DISTINCT keeps one row per member and prog_detail_id pair, so a speaker on two program
		// items appears twice; GroupID is compared with the text '2' and the list is sorted by
		// full_name.
		String speakerBuilder = "SELECT distinct md.member_id_serial,  md.full_name,tms.prog_detail_id "
				+ "FROM member_def md INNER JOIN topics_member_select tms ON md.member_id_serial=tms.member_id_serial "
				+ "WHERE md.GroupID = '2' " + " AND tms.conference_id =" + conferenceId + " ORDER BY md.full_name";
		Cursor cursor = db.rawQuery(speakerBuilder, null);
		cursor.getCount();
		cursor.moveToFirst();
		listSpeakerData = new ArrayList<SpeakerData>();
		// An empty join result leaves the list empty rather than null.
		while (!cursor.isAfterLast())
		{
			SpeakerData psi = new SpeakerData();
			psi.setMember_id_serial(cursor.getInt(0));
			psi.setFull_name(cursor.getString(1));
			psi.setProg_detail_id(cursor.getInt(2));
			listSpeakerData.add(psi);
			cursor.moveToNext();
		}
		cursor.close();
		dbBaseHelper.close();
		return listSpeakerData;
	}

	/**
	 * get chairman info (members of group 3) for a conference
	 */
	public ArrayList<SpeakerData> getChairMainInfo(int conferenceId)
	{
		ArrayList<SpeakerData> listSpeakerData = null;
		db = dbBaseHelper.open();
		// Same join as getSpeakerInfo but for GroupID '3'; each result row holds a member id, a
		// name and a prog_detail_id.
		String speakerBuilder = "SELECT distinct md.member_id_serial,  md.full_name,tms.prog_detail_id "
				+ "FROM member_def md INNER JOIN topics_member_select tms ON md.member_id_serial=tms.member_id_serial "
				+ "WHERE md.GroupID = '3' " + " AND tms.conference_id =" + conferenceId + " ORDER BY md.full_name";
		Cursor cursor = db.rawQuery(speakerBuilder, null);
		cursor.getCount();
		cursor.moveToFirst();
		listSpeakerData = new ArrayList<SpeakerData>();
		while (!cursor.isAfterLast())
		{
			SpeakerData psi = new SpeakerData();
			psi.setMember_id_serial(cursor.getInt(0));
			psi.setFull_name(cursor.getString(1));
			psi.setProg_detail_id(cursor.getInt(2));
			listSpeakerData.add(psi);
			cursor.moveToNext();
		}
		cursor.close();
		dbBaseHelper.close();
		return listSpeakerData;
	}

}
