/*
 * Reads and writes the program_detail table of a SQLite database and runs joined queries that link
 * programs to topics, members and program types. Each public method opens the database through the
 * DataBaseHelper built in the constructor and keeps that handle in the shared db field. It then
 * runs one insert, update or query and closes through the helper before returning, so no
 * connection stays open between calls. Whole-row reads map columns 0 to 16 by position into
 * ProgramDetails, while the joined queries fill only the fields they select. Most reads keep only
 * rows with publish=1.
 */
package com.evvedor.medical.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evvedor.medical.business.ProgramDetails;
import com.evvedor.medical.business.ProgramSpeakerInfo;

import java.util.ArrayList;

public class ProgramDetailsDBHelper {
    /**
     * Read only by the constructor, to build dbBaseHelper.
     */
    private Context context = null;
    /**
     * Reassigned by the open call at the start of every method and closed through dbBaseHelper
     * before that method returns, so it holds no usable connection between calls.
     */
    private SQLiteDatabase db;
    private DataBaseHelper dbBaseHelper;

    public ProgramDetailsDBHelper(Context c) {
        this.context = c;
        this.dbBaseHelper = new DataBaseHelper(this.context);
    }

    /**
     * Inserts one program_detail row per list element, opening the database once and closing it
     * once after the loop. The result is the value of the last insert only. That is the new row
     * id, or -1 when that insert failed, and earlier results are overwritten.
     */
    public long insertProgramDetails(ArrayList<ProgramDetails> arr) {
        this.db = this.dbBaseHelper.open();
        long n = 0;
        // With an empty list the loop body never runs and 0 is returned without any insert.
        for (int i = 0; i < arr.size(); i++) {
            ProgramDetails c = arr.get(i);
            ContentValues contentValues = new ContentValues();
            // Booleans are written as integers through DBHelper.getBoolInt. The reads below turn
            // them back with DBHelper.getBool and filter on publish=1 and bookmark=1.
            contentValues.put("bookmark", Integer.valueOf(DBHelper.getBoolInt(c.isBookmark())));
            contentValues.put("conference_id", Integer.valueOf(c.getConference_id()));
            contentValues.put("date_insert_db", c.getDate_insert_db());
            contentValues.put("detail_duration_min", c.getDetail_duration_min());
            contentValues.put("publish", Integer.valueOf(DBHelper.getBoolInt(c.isPublish())));
            contentValues.put("floor", c.getFloor());
            contentValues.put("Hall_no", c.getHall_no());
            contentValues.put("Holl_name", c.getHoll_name());
            contentValues.put("id_serial_p_t", Integer.valueOf(c.getId_serial_p_t()));
            contentValues.put("limit_user", c.getLimit_user());
            contentValues.put("location", c.getLocation());
            contentValues.put("prog_detail_id", Integer.valueOf(c.getProg_detail_id()));
            contentValues.put("program_Date", c.getProgram_Date());
            contentValues.put("program_info", c.getProgram_info());
            contentValues.put("program_name", c.getProgram_name());
            contentValues.put("time_from", c.getTime_from());
            contentValues.put("time_to", c.getTime_to());
            // Opens the database again if the handle is found closed before the insert.
            if (!this.db.isOpen()) {
                this.db = this.dbBaseHelper.open();
            }
            n = this.db.insert("program_detail", null, contentValues);
        }
        // Closing happens once here, after every element has been inserted.
        this.dbBaseHelper.close();
        return n;
    }

    /**
     * Writes the same column set as the list version, but for a single object. It returns that
     * insert's row id, or -1 on failure.
     */
    public long insertProgramDetails(ProgramDetails c) {
        this.db = this.dbBaseHelper.open();
        ContentValues contentValues = new ContentValues();
        contentValues.put("bookmark", Integer.valueOf(DBHelper.getBoolInt(c.isBookmark())));
        contentValues.put("conference_id", Integer.valueOf(c.getConference_id()));
        contentValues.put("date_insert_db", c.getDate_insert_db());
        contentValues.put("detail_duration_min", c.getDetail_duration_min());
        contentValues.put("publish", Integer.valueOf(DBHelper.getBoolInt(c.isPublish())));
        contentValues.put("floor", c.getFloor());
        contentValues.put("Hall_no", c.getHall_no());
        contentValues.put("Holl_name", c.getHoll_name());
        contentValues.put("id_serial_p_t", Integer.valueOf(c.getId_serial_p_t()));
        contentValues.put("limit_user", c.getLimit_user());
        contentValues.put("location", c.getLocation());
        contentValues.put("prog_detail_id", Integer.valueOf(c.getProg_detail_id()));
        contentValues.put("program_Date", c.getProgram_Date());
        contentValues.put("program_info", c.getProgram_info());
        contentValues.put("program_name", c.getProgram_name());
        contentValues.put("time_from", c.getTime_from());
        contentValues.put("time_to", c.getTime_to());
        if (!this.db.isOpen()) {
            this.db = this.dbBaseHelper.open();
        }
        long n = this.db.insert("program_detail", null, contentValues);
        this.dbBaseHelper.close();
        return n;
    }

    /**
     * Returns every published row as a fully populated ProgramDetails; unpublished rows are
     * skipped.
     */
    public ArrayList<ProgramDetails> getAllProgramDetails() {
        this.db = this.dbBaseHelper.open();
        Cursor c = this.db.rawQuery("select * from program_detail where publish=1", null);
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        c.moveToFirst();
        ArrayList<ProgramDetails> arr = new ArrayList();
        while (!c.isAfterLast()) {
            ProgramDetails data = new ProgramDetails();
            // Indexes 0 to 16 follow the column order of program_detail as returned by select *.
            // Reordering or adding table columns shifts these positions and mismatches every
            // setter below.
            data.setProg_detail_id(c.getInt(0));
            data.setId_serial_p_t(c.getInt(1));
            data.setProgram_name(c.getString(2));
            data.setDetail_duration_min(c.getString(3));
            data.setTime_from(c.getString(4));
            data.setTime_to(c.getString(5));
            data.setProgram_Date(c.getString(6));
            data.setProgram_info(c.getString(7));
            data.setHoll_name(c.getString(8));
            data.setHall_no(c.getString(9));
            data.setFloor(c.getString(10));
            data.setLocation(c.getString(11));
            data.setLimit_user(c.getString(12));
            data.setPublish(DBHelper.getBool(c.getInt(13)));
            data.setBookmark(DBHelper.getBool(c.getInt(14)));
            data.setDate_insert_db(c.getString(15));
            data.setConference_id(c.getInt(16));
            arr.add(data);
            c.moveToNext();
        }
        c.close();
        this.dbBaseHelper.close();
        return arr;
    }

    /**
     * Builds one ProgramSpeakerInfo, holding topic name, member name and time range, for each
     * matching topics_member_select row of the given program.
     */
    public ArrayList<ProgramSpeakerInfo> getSpeakerInfo(int progId) {
        this.db = this.dbBaseHelper.open();
        // The inner joins drop any selection whose topic, member or member group row is missing.
        // Only published selections of members with GroupID '2' are kept, and progId is appended
        // to the SQL text.
        Cursor c = this.db.rawQuery("SELECT td.topic_name,md.full_name,tms.from_time,tms.to_time FROM topics_member_select tms INNER JOIN topics_def td ON td.topic_def_serial=tms.topic_def_serial  INNER JOIN member_def md ON md.member_id_serial=tms.member_id_serial  INNER JOIN Groups g ON g.GroupID=md.GroupID WHERE tms.publish=1 and md.GroupID='2' and tms.prog_detail_id=" + progId, null);
        c.moveToFirst();
        ArrayList<ProgramSpeakerInfo> arr = new ArrayList();
        while (!c.isAfterLast()) {
            ProgramSpeakerInfo psi = new ProgramSpeakerInfo();
            psi.setTopicName(c.getString(0));
            psi.setMemberName(c.getString(1));
            psi.setFromTime(c.getString(2));
            psi.setToTime(c.getString(3));
            arr.add(psi);
            c.moveToNext();
        }
        c.close();
        this.dbBaseHelper.close();
        return arr;
    }

    /**
     * Same joins and filters as getSpeakerInfo, but it keeps members with GroupID '3' and returns
     * only their full names. A member listed on several topics of the program appears once per
     * topic.
     */
    public ArrayList<String> getChairManInfo(int progId) {
        this.db = this.dbBaseHelper.open();
        Cursor c = this.db.rawQuery("SELECT md.full_name FROM topics_member_select tms  INNER JOIN topics_def td ON td.topic_def_serial = tms.topic_def_serial  INNER JOIN member_def md ON md.member_id_serial = tms.member_id_serial INNER JOIN Groups g ON g.GroupID =md.GroupID WHERE tms.publish = 1 AND md.GroupID = '3' AND  tms.prog_detail_id =" + progId, null);
        c.moveToFirst();
        ArrayList<String> arr = new ArrayList();
        while (!c.isAfterLast()) {
            arr.add(c.getString(0));
            c.moveToNext();
        }
        c.close();
        this.dbBaseHelper.close();
        return arr;
    }

    /**
     * Lists a conference's published programs with only id, name, date, times and conference id
     * set. The program type name is carried inside the time_to field.
     */
    public ArrayList<ProgramDetails> get_program_byconfOrderByDate(int confId) {
        this.db = this.dbBaseHelper.open();
        // Programs lacking a select_program_type or program_type_def match are dropped by the
        // inner joins. Sorting is by program_Date as stored, then by the English type name.
        Cursor c = this.db.rawQuery("SELECT pd.conference_id,pd.program_name,pd.program_Date,pd.time_from,pd.time_to,pd.prog_detail_id,ptd.prog_type_name_en FROM program_detail pd INNER JOIN select_program_type spt ON spt.id_serial_p_t = pd.id_serial_p_t  INNER JOIN program_type_def ptd ON ptd.prog_type_id =  spt.prog_type_id WHERE pd.conference_id =" + confId + " AND pd.publish = 1 ORDER BY pd.program_Date,  ptd.prog_type_name_en", null);
        c.moveToFirst();
        ArrayList<ProgramDetails> arr = new ArrayList();
        while (!c.isAfterLast()) {
            ProgramDetails data = new ProgramDetails();
            data.setProg_detail_id(c.getInt(5));
            data.setProgram_name(c.getString(1));
            data.setTime_from(c.getString(3));
            // time_to becomes the end time, a space-newline-space separator and the type name. For
            // example, "10:30" and "Workshop" give "10:30 \n Workshop". A null end time appears as
            // the text "null".
            data.setTime_to(new StringBuilder(String.valueOf(c.getString(4))).append(" \n ").append(c.getString(6)).toString());
            data.setProgram_Date(c.getString(2));
            data.setConference_id(c.getInt(0));
            arr.add(data);
            c.moveToNext();
        }
        c.close();
        this.dbBaseHelper.close();
        return arr;
    }

    /**
     * Like get_program_byconfOrderByDate, but it also requires a topics_member_select row with the
     * given topic serial, and time_to holds only the end time.
     */
    public ArrayList<ProgramDetails> get_program_byTopic(int confId, int topicSerial) {
        this.db = this.dbBaseHelper.open();
        // The join to topics_member_select yields one row per matching selection. A program whose
        // topic has several members can therefore appear more than once in the list.
        Cursor c = this.db.rawQuery("SELECT pd.conference_id,pd.program_name,pd.program_Date, pd.time_from,pd.time_to, pd.prog_detail_id FROM program_detail pd INNER JOIN select_program_type spt  ON spt.id_serial_p_t = pd.id_serial_p_t  INNER JOIN program_type_def ptd ON ptd.prog_type_id =spt.prog_type_id  INNER JOIN topics_member_select tms ON pd.prog_detail_id = tms.prog_detail_id WHERE pd.conference_id =" + confId + " AND pd.publish = 1  AND tms.topic_def_serial =" + topicSerial + " ORDER BY pd.program_Date,  ptd.prog_type_name_en", null);
        c.moveToFirst();
        ArrayList<ProgramDetails> arr = new ArrayList();
        while (!c.isAfterLast()) {
            ProgramDetails data = new ProgramDetails();
            data.setProg_detail_id(c.getInt(5));
            data.setProgram_name(c.getString(1));
            data.setTime_from(c.getString(3));
            data.setTime_to(c.getString(4));
            data.setProgram_Date(c.getString(2));
            data.setConference_id(c.getInt(0));
            arr.add(data);
            c.moveToNext();
        }
        c.close();
        this.dbBaseHelper.close();
        return arr;
    }

    /**
     * Same shape as get_program_byTopic, but it matches selections by member serial instead of
     * topic. A program returns once per selection of that member in it.
     */
    public ArrayList<ProgramDetails> get_program_bySpeaker(int confId, int memberSerial) {
        this.db = this.dbBaseHelper.open();
        Cursor c = this.db.rawQuery("SELECT pd.conference_id,pd.program_name,pd.program_Date, pd.time_from,pd.time_to, pd.prog_detail_id FROM program_detail pd INNER JOIN select_program_type spt ON spt.id_serial_p_t=pd.id_serial_p_t INNER JOIN program_type_def ptd ON ptd.prog_type_id=spt.prog_type_id INNER JOIN topics_member_select tms ON pd.prog_detail_id=tms.prog_detail_id WHERE pd.conference_id=" + confId + " AND pd.publish = 1 AND tms.member_id_serial=" + memberSerial + " ORDER BY pd.program_Date,ptd.prog_type_name_en", null);
        c.moveToFirst();
        ArrayList<ProgramDetails> arr = new ArrayList();
        while (!c.isAfterLast()) {
            ProgramDetails data = new ProgramDetails();
            data.setProg_detail_id(c.getInt(5));
            data.setProgram_name(c.getString(1));
            data.setTime_from(c.getString(3));
            data.setTime_to(c.getString(4));
            data.setProgram_Date(c.getString(2));
            data.setConference_id(c.getInt(0));
            arr.add(data);
            c.moveToNext();
        }
        c.close();
        this.dbBaseHelper.close();
        return arr;
    }

    /**
     * Returns the published rows of one program type serial, mapped by the same column positions
     * as getAllProgramDetails.
     */
    public ArrayList<ProgramDetails> getAllProgramDetailsById_serial_p_t(int Id_serial_p_t) {
        this.db = this.dbBaseHelper.open();
        // SQLite column names are case-insensitive, so Id_serial_p_t here matches the
        // id_serial_p_t column written by the inserts.
        Cursor c = this.db.rawQuery("select * from program_detail where publish=1 and Id_serial_p_t=" + Id_serial_p_t, null);
        c.moveToFirst();
        ArrayList<ProgramDetails> arr = new ArrayList();
        while (!c.isAfterLast()) {
            ProgramDetails data = new ProgramDetails();
            data.setProg_detail_id(c.getInt(0));
            data.setId_serial_p_t(c.getInt(1));
            data.setProgram_name(c.getString(2));
            data.setDetail_duration_min(c.getString(3));
            data.setTime_from(c.getString(4));
            data.setTime_to(c.getString(5));
            data.setProgram_Date(c.getString(6));
            data.setProgram_info(c.getString(7));
            data.setHoll_name(c.getString(8));
            data.setHall_no(c.getString(9));
            data.setFloor(c.getString(10));
            data.setLocation(c.getString(11));
            data.setLimit_user(c.getString(12));
            data.setPublish(DBHelper.getBool(c.getInt(13)));
            data.setBookmark(DBHelper.getBool(c.getInt(14)));
            data.setDate_insert_db(c.getString(15));
            data.setConference_id(c.getInt(16));
            arr.add(data);
            c.moveToNext();
        }
        c.close();
        this.dbBaseHelper.close();
        return arr;
    }

    /**
     * Returns only published rows whose bookmark flag is set, for example by
     * updateProgramDetails(int, boolean).
     */
    public ArrayList<ProgramDetails> getAllProgramDetailsBookMark() {
        this.db = this.dbBaseHelper.open();
        Cursor c = this.db.rawQuery("select * from program_detail where publish=1 and bookmark=1", null);
        c.moveToFirst();
        ArrayList<ProgramDetails> arr = new ArrayList();
        while (!c.isAfterLast()) {
            ProgramDetails data = new ProgramDetails();
            data.setProg_detail_id(c.getInt(0));
            data.setId_serial_p_t(c.getInt(1));
            data.setProgram_name(c.getString(2));
            data.setDetail_duration_min(c.getString(3));
            data.setTime_from(c.getString(4));
            data.setTime_to(c.getString(5));
            data.setProgram_Date(c.getString(6));
            data.setProgram_info(c.getString(7));
            data.setHoll_name(c.getString(8));
            data.setHall_no(c.getString(9));
            data.setFloor(c.getString(10));
            data.setLocation(c.getString(11));
            data.setLimit_user(c.getString(12));
            data.setPublish(DBHelper.getBool(c.getInt(13)));
            data.setBookmark(DBHelper.getBool(c.getInt(14)));
            data.setDate_insert_db(c.getString(15));
            data.setConference_id(c.getInt(16));
            arr.add(data);
            c.moveToNext();
        }
        c.close();
        this.dbBaseHelper.close();
        return arr;
    }

    /**
     * Narrows getAllProgramDetailsById_serial_p_t to one program_Date. The date must equal the
     * stored text exactly, since it is compared as a string.
     */
    public ArrayList<ProgramDetails> getAllProgramDetailsById_serial_p_tAndDate(int Id_serial_p_t, String date) {
        this.db = this.dbBaseHelper.open();
        // The date is bound as a query argument rather than put in the SQL. String.valueOf turns a
        // null date into the text "null", which then only matches a row storing that exact text.
        Cursor c = this.db.rawQuery("select * from program_detail where publish=1 and Id_serial_p_t=" + Id_serial_p_t + " and program_Date=?", new String[]{String.valueOf(date)});
        c.moveToFirst();
        ArrayList<ProgramDetails> arr = new ArrayList();
        while (!c.isAfterLast()) {
            ProgramDetails data = new ProgramDetails();
            data.setProg_detail_id(c.getInt(0));
            data.setId_serial_p_t(c.getInt(1));
            data.setProgram_name(c.getString(2));
            data.setDetail_duration_min(c.getString(3));
            data.setTime_from(c.getString(4));
            data.setTime_to(c.getString(5));
            data.setProgram_Date(c.getString(6));
            data.setProgram_info(c.getString(7));
            data.setHoll_name(c.getString(8));
            data.setHall_no(c.getString(9));
            data.setFloor(c.getString(10));
            data.setLocation(c.getString(11));
            data.setLimit_user(c.getString(12));
            data.setPublish(DBHelper.getBool(c.getInt(13)));
            data.setBookmark(DBHelper.getBool(c.getInt(14)));
            data.setDate_insert_db(c.getString(15));
            data.setConference_id(c.getInt(16));
            arr.add(data);
            c.moveToNext();
        }
        c.close();
        this.dbBaseHelper.close();
        return arr;
    }

    /**
     * Returns the published row with this id, or null when there is none or it is unpublished.
     * Only the first matching row is read.
     */
    public ProgramDetails getProgramDetails(int proId) {
        ProgramDetails data = null;
        this.db = this.dbBaseHelper.open();
        Cursor c = this.db.rawQuery("select * from program_detail where publish=1 and prog_detail_id=" + proId, null);
        // Both branches close the cursor and the database, so the connection is released whether
        // or not a row was found.
        if (c.moveToFirst()) {
            data = new ProgramDetails();
            data.setProg_detail_id(c.getInt(0));
            data.setId_serial_p_t(c.getInt(1));
            data.setProgram_name(c.getString(2));
            data.setDetail_duration_min(c.getString(3));
            data.setTime_from(c.getString(4));
            data.setTime_to(c.getString(5));
            data.setProgram_Date(c.getString(6));
            data.setProgram_info(c.getString(7));
            data.setHoll_name(c.getString(8));
            data.setHall_no(c.getString(9));
            data.setFloor(c.getString(10));
            data.setLocation(c.getString(11));
            data.setLimit_user(c.getString(12));
            data.setPublish(DBHelper.getBool(c.getInt(13)));
            data.setBookmark(DBHelper.getBool(c.getInt(14)));
            data.setDate_insert_db(c.getString(15));
            data.setConference_id(c.getInt(16));
            c.close();
            this.dbBaseHelper.close();
        } else {
            c.close();
            this.dbBaseHelper.close();
        }
        return data;
    }

    /**
     * Overwrites every column except bookmark on the row with the object's prog_detail_id. A
     * user's bookmark therefore survives a data refresh. It returns the number of rows changed,
     * which is 0 when the id is absent.
     */
    public int updateProgramDetails(ProgramDetails c) {
        this.db = this.dbBaseHelper.open();
        ContentValues contentValues = new ContentValues();
        contentValues.put("conference_id", Integer.valueOf(c.getConference_id()));
        contentValues.put("date_insert_db", c.getDate_insert_db());
        contentValues.put("detail_duration_min", c.getDetail_duration_min());
        contentValues.put("publish", Integer.valueOf(DBHelper.getBoolInt(c.isPublish())));
        contentValues.put("floor", c.getFloor());
        contentValues.put("Hall_no", c.getHall_no());
        contentValues.put("Holl_name", c.getHoll_name());
        contentValues.put("id_serial_p_t", Integer.valueOf(c.getId_serial_p_t()));
        contentValues.put("limit_user", c.getLimit_user());
        contentValues.put("location", c.getLocation());
        contentValues.put("prog_detail_id", Integer.valueOf(c.getProg_detail_id()));
        contentValues.put("program_Date", c.getProgram_Date());
        contentValues.put("program_info", c.getProgram_info());
        contentValues.put("program_name", c.getProgram_name());
        contentValues.put("time_from", c.getTime_from());
        contentValues.put("time_to", c.getTime_to());
        if (!this.db.isOpen()) {
            this.db = this.dbBaseHelper.open();
        }
        // The WHERE clause uses the id taken from the object itself, so the prog_detail_id written
        // above is the value that row already holds.
        int x = this.db.update("program_detail", contentValues, "prog_detail_id=" + c.getProg_detail_id(), null);
        this.dbBaseHelper.close();
        return x;
    }

    /**
     * Changes only the bookmark column of one row and returns the count of updated rows, 0 when no
     * row has that id.
     */
    public int updateProgramDetails(int proId, boolean bookMark) {
        this.db = this.dbBaseHelper.open();
        ContentValues contentValues = new ContentValues();
        contentValues.put("bookmark", Integer.valueOf(DBHelper.getBoolInt(bookMark)));
        if (!this.db.isOpen()) {
            this.db = this.dbBaseHelper.open();
        }
        int x = this.db.update("program_detail", contentValues, "prog_detail_id=" + proId, null);
        this.dbBaseHelper.close();
        return x;
    }

    /**
     * Returns the largest date_insert_db over the whole table, counting unpublished rows and every
     * conference.
     */
    public String getLastDate() {
        this.db = this.dbBaseHelper.open();
        // max() over an empty table still yields one row holding NULL. getCount is then 1 and the
        // method returns null, not the empty string.
        Cursor c = this.db.rawQuery("select  max(date_insert_db) from program_detail ", null);
        String string;
        if (c.getCount() > 0) {
            c.moveToFirst();
            string = c.getString(0);
            c.close();
        } else {
            string = "";
            c.close();
        }
        this.dbBaseHelper.close();
        return string;
    }

    /**
     * The newest date_insert_db among one conference's rows, or null when it has none.
     */
    public String getLastDate(int conference_id) {
        return dbBaseHelper.getLastDate("program_detail", conference_id);
    }

    /**
     * Reports whether a row with this id exists, counting unpublished rows too. It returns the
     * number of matching rows, or -1 rather than 0 when there is none.
     */
    public int isThereProgramDetails(int prog_detail_id) {
        this.db = this.dbBaseHelper.open();
        // Only the count of the result is used; the selected column and its _id alias are never
        // read.
        Cursor c = this.db.rawQuery("select prog_detail_id as _id  from program_detail where prog_detail_id=" + prog_detail_id, null);
        int count;
        if (c.getCount() > 0) {
            c.close();
            this.dbBaseHelper.close();
            count = c.getCount();
        } else {
            count = -1;
            c.close();
            this.dbBaseHelper.close();
        }
        return count;
    }

    /**
     * True when program_detail has no rows at all, whatever their publish flag.
     */
    public boolean isProgramDetailsEmpty() {
        this.db = this.dbBaseHelper.open();
        // Every id is fetched just so getCount can report the row total.
        Cursor c = this.db.rawQuery("select prog_detail_id from program_detail ", null);
        int i = c.getCount();
        c.close();
        // Closing goes through the helper only while the handle still reports open.
        if (this.db.isOpen()) {
            this.dbBaseHelper.close();
        }
        return i <= 0;
    }
}
