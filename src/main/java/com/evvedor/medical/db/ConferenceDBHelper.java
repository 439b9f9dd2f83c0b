/*
 * Reads and writes rows of the SQLite conference table, turning Conference objects into column
 * values and back. Every data method follows the same cycle: it opens the database through the
 * DataBaseHelper, keeps the handle in the shared db field, runs its statements, then closes the
 * helper before returning, so no connection stays open between calls. Boolean fields are stored as
 * integers through DBHelper.getBoolInt and read back with DBHelper.getBool. Every list query keeps
 * only rows with publish=1 and conference_id above 1, newest date_from first. A last helper
 * formats millisecond times for display.
 */
package com.evvedor.medical.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.format.DateUtils;

import com.evvedor.medical.business.Conference;

import java.util.ArrayList;
import java.util.TimeZone;

/**
 * @info <font color="blue"> ConferenceDBHelper</font><br><br>
 *
 * ConferenceDBHelper
 * <p/>
 * ConferenceDBHelper class can add, delete, update, get all, or get one Conference
 * from conference table that exists in DataBase.
 */
public class ConferenceDBHelper {
    /**
     * Used to build the DataBaseHelper and by DateUtils in formatDateTime.
     */
    private Context context;
    /**
     * Handle from the latest dbBaseHelper.open(); each method reassigns it on entry, so nothing
     * relies on its value from an earlier call.
     */
    private SQLiteDatabase db;
    /**
     * Opens and closes the database; each method closes it before returning.
     */
    private DataBaseHelper dbBaseHelper;


    /**
     * constructor for all methods in order to know its enviroment .
     *
     * @param context
     *            Context.
     */
    public ConferenceDBHelper(Context context) {
        // Only builds the helper; no database is opened until a method runs.
        this.context = context;
        dbBaseHelper = new DataBaseHelper(
                this.context);

    }

    /**
     * this method to insert bulk values inside Conference table.
     *
     * @param arr
     *            ArrayList<Conference>.
     * @return long.
     */
    public long insertConference(ArrayList<Conference> arr) {
        // Holds the row id of the most recent insert, so the return reflects only the last
        // element: an empty list returns 0, and since SQLiteDatabase.insert returns -1 on failure,
        // a failed earlier row is hidden by a later success.
        long n = 0;
        db = dbBaseHelper.open();
        // Rows are inserted one by one with no surrounding transaction, so a failure part way
        // leaves the earlier rows stored.
        for (int i = 0; i < arr.size(); i++) {
            Conference c = arr.get(i);
            ContentValues contentValues = new ContentValues();
            // conference_id is taken from the object, not generated, so callers supply the key.
            contentValues.put("conference_id",
                    c.getConference_id());
            contentValues.put("conference_name_ar",
                    c.getConference_name_ar());
            contentValues.put("conference_name_en",
                    c.getConference_name_en());
            contentValues.put("date_from", c.getDate_from());
            contentValues.put("date_to", c.getDate_to());
            contentValues.put("conference_location",
                    c.getConference_location());
            contentValues.put("no_of_day", c.getNo_of_day());
            contentValues.put("cme_no", c.getCme_no());
            // Flags go through DBHelper.getBoolInt so that the publish=1, user_select=1 and
            // stop_update=0 filters in the queries can match them.
            contentValues.put("user_select",
                    DBHelper.getBoolInt(c.isUser_select()));
            contentValues.put("publish",
                    DBHelper.getBoolInt(c.isPublish()));
            contentValues.put("date_insert_db",
                    c.getDate_insert_db());
            contentValues.put("contact_detail",
                    c.getContact_detail());
            contentValues.put("general_info",
                    c.getGeneral_info());
            contentValues.put("map_long", c.getMap_Long());
            contentValues.put("map_lati", c.getMap_Lati());
            contentValues.put("stop_update",
                    DBHelper.getBoolInt(c.isStop_update()));
            contentValues.put("website", c.getWebsite());
            contentValues.put("Chairman", c.getChairman());
            contentValues.put("Field", c.getField());
            contentValues.put("Announcement1_pdf",
                    c.getAnnouncement1_pdf());
            contentValues.put("Announcement2_pdf",
                    c.getAnnouncement2_pdf());
            contentValues.put("moreDetailorPay",
                    c.getMoreDetailorPay());
            contentValues.put("registration_fees_value",
                    c.getRegistration_fees_value());
            // Reopens the handle if it was closed while the loop ran, so each insert gets an open
            // database.
            if (!db.isOpen()) {
                db = dbBaseHelper.open();
            }
            n = db.insert("conference", null,
                    contentValues);
        }
        // One close after all rows, matching the open made before the loop.
        dbBaseHelper.close();
        return n;
    }

    /**
     * this method to insert one value inside Conference table.
     *
     * @param c
     *            Conference object.
     * @return long.
     */
    public long insertConference(Conference c) {
        // Ends as the new row id from SQLiteDatabase.insert, or -1 when the insert fails.
        long n = 0;
        db = dbBaseHelper.open();
        ContentValues contentValues = new ContentValues();
        // Same column set as the bulk insert; a column added to the table has to be added in both
        // inserts and in updateConference(Conference).
        contentValues.put("conference_id",
                c.getConference_id());
        contentValues.put("conference_name_ar",
                c.getConference_name_ar());
        contentValues.put("conference_name_en",
                c.getConference_name_en());
        contentValues.put("date_from", c.getDate_from());
        contentValues.put("date_to", c.getDate_to());
        contentValues
                .put("conference_location", c.getConference_location());
        contentValues.put("no_of_day", c.getNo_of_day());
        contentValues.put("cme_no", c.getCme_no());
        contentValues.put("user_select",
                DBHelper.getBoolInt(c.isUser_select()));
        contentValues.put("publish",
                DBHelper.getBoolInt(c.isPublish()));
        contentValues.put("date_insert_db",
                c.getDate_insert_db());
        contentValues.put("contact_detail",
                c.getContact_detail());
        contentValues.put("general_info",
                c.getGeneral_info());
        contentValues.put("map_long", c.getMap_Long());
        contentValues.put("map_lati", c.getMap_Lati());
        contentValues.put("stop_update",
                DBHelper.getBoolInt(c.isStop_update()));
        contentValues.put("website", c.getWebsite());
        contentValues.put("Chairman", c.getChairman());
        contentValues.put("Field", c.getField());
        contentValues.put("Announcement1_pdf",
                c.getAnnouncement1_pdf());
        contentValues.put("Announcement2_pdf",
                c.getAnnouncement2_pdf());
        contentValues.put("moreDetailorPay",
                c.getMoreDetailorPay());
        contentValues.put("registration_fees_value",
                c.getRegistration_fees_value());
        if (!db.isOpen()) {
            db = dbBaseHelper.open();
        }
        n = db.insert("conference", null,
                contentValues);
        dbBaseHelper.close();
        return n;
    }

    /**
     * this method to get all conferences inside Conference table.
     *
     * @return  ArrayList<Conference>.
     */
    public ArrayList<Conference> getAllConference() {

        ArrayList<Conference> arr = null;
        Conference data;
        db = dbBaseHelper.open();

        // A null column list returns every column in table order, so the fixed indexes below
        // depend on that order rather than on a select list.
        Cursor c = db.query("conference", null,
                " publish=1 and conference_id>1", null, null, null,
                " date_from DESC");
        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        c.moveToFirst();

        arr = new ArrayList<Conference>();
        while (!c.isAfterLast()) {
            // columns are read by their position in the conference table
            data = new Conference();

            data.setConference_id(c.getInt(0));

            data.setConference_name_ar(c.getString(1));

            data.setConference_name_en(c.getString(2));

            data.setDate_from(c.getString(3));

            data.setDate_to(c.getString(4));

            data.setConference_location(c.getString(5));

            data.setNo_of_day(c.getString(6));

            data.setCme_no(c.getString(7));

            // Here position 8 is taken as map_lati and 9 as map_long, relying on the table's
            // column order; the explicit select lists in the other methods use a different order.
            data.setMap_Lati(c.getString(8));

            data.setMap_Long(c.getString(9));

            data.setGeneral_info(c.getString(10));

            data.setWebsite(c.getString(11));

            data.setContact_detail(c.getString(12));

            // Positions 13 to 15 are integer flags turned back into booleans.
            data.setUser_select(DBHelper.getBool(c.getInt(13)));
            data.setStop_update(DBHelper.getBool(c.getInt(14)));

            data.setPublish(DBHelper.getBool(c.getInt(15)));

            data.setDate_insert_db(c.getString(16));

            data.setChairman(c.getString(17));

            data.setField(c.getString(18));

            data.setAnnouncement1_pdf(c.getString(19));

            data.setAnnouncement2_pdf(c.getString(20));

            data.setMoreDetailorPay(c.getString(21));

            data.setRegistration_fees_value(c.getString(22));
            // A new Conference is built for each row, so no object is shared between list entries.
            arr.add(data);
            c.moveToNext();

        }
        // The cursor is closed only after every row is copied, since the objects are filled
        // straight from it.
        c.close();
        dbBaseHelper.close();
        return arr;
    }


    /**
     * this method to get History Conference inside Conference table.
     *
     * @return  ArrayList<Conference>.
     */
    public ArrayList<Conference> getHistoryConference() {

        ArrayList<Conference> arr = null;
        Conference data;
        db = dbBaseHelper.open();
        // Listing the columns fixes their positions, so the indexes below follow this select list,
        // not the table layout; the _id alias does not move index 0. Filter and sort match
        // getAllConference.
        String sql = "select conference_id as _id,conference_name_ar,conference_name_en,"
                + "date_from,date_to,conference_location,no_of_day,cme_no,user_select,"
                + "publish,date_insert_db,contact_detail,general_info,map_long,map_lati,"
                + "stop_update,website,Chairman,Field,Announcement1_pdf,Announcement2_pdf,"
                + "moreDetailorPay,registration_fees_value"
                + " from conference"
                + " where publish=1 AND conference_id>1"
                + " ORDER BY date_from DESC";

        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();

        arr = new ArrayList<Conference>();
        while (!c.isAfterLast()) {
            data = new Conference();

            data.setConference_id(c.getInt(0));

            data.setConference_name_ar(c.getString(1));

            data.setConference_name_en(c.getString(2));

            data.setDate_from(c.getString(3));

            data.setDate_to(c.getString(4));

            data.setConference_location(c.getString(5));

            data.setNo_of_day(c.getString(6));

            data.setCme_no(c.getString(7));

            // In this select list user_select and publish sit at 8 and 9, right after cme_no.
            data.setUser_select(DBHelper.getBool(c.getInt(8)));
            data.setPublish(DBHelper.getBool(c.getInt(9)));

            data.setDate_insert_db(c.getString(10));

            data.setContact_detail(c.getString(11));

            data.setGeneral_info(c.getString(12));

            // map_long comes before map_lati here, as in the select list.
            data.setMap_Long(c.getString(13));

            data.setMap_Lati(c.getString(14));
            data.setStop_update(DBHelper.getBool(c.getInt(15)));
            data.setWebsite(c.getString(16));
            data.setChairman(c.getString(17));
            data.setField(c.getString(18));
            data.setAnnouncement1_pdf(c.getString(19));
            data.setAnnouncement2_pdf(c.getString(20));
            data.setMoreDetailorPay(c.getString(21));
            data.setRegistration_fees_value(c.getString(22));

            arr.add(data);
            c.moveToNext();

        }
        // Closed after the loop, when every row has been copied.
        c.close();
        dbBaseHelper.close();
        return arr;
    }

    /**
     * this method to get all update Conferences inside Conference table.
     *
     * @return  ArrayList<Conference>.
     */
    public ArrayList<Conference> getAllUpdateConference() {

        ArrayList<Conference> arr = null;
        Conference data;
        db = dbBaseHelper.open();
        // Adds user_select=1 and stop_update=0 to the usual filter, so only published rows the
        // user selected and not marked stop_update come back.
        String sql = "select conference_id as _id,conference_name_ar,conference_name_en,"
                + "date_from,date_to,conference_location,no_of_day,cme_no,user_select,"
                + "publish,date_insert_db,contact_detail,general_info,map_long,map_lati,"
                + "stop_update,website,Chairman,Field,Announcement1_pdf,Announcement2_pdf,"
                + "moreDetailorPay,registration_fees_value"
                + " from conference"
                + " where publish=1 and user_select=1 and stop_update=0"
                + " and conference_id>1"
                + " ORDER BY date_from DESC";

        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();

        arr = new ArrayList<Conference>();
        while (!c.isAfterLast()) {

            data = new Conference();

            // Indexes follow the select list above, the same layout as getHistoryConference.
            data.setConference_id(c.getInt(0));
            data.setConference_name_ar(c.getString(1));
            data.setConference_name_en(c.getString(2));
            data.setDate_from(c.getString(3));
            data.setDate_to(c.getString(4));
            data.setConference_location(c.getString(5));
            data.setNo_of_day(c.getString(6));
            data.setCme_no(c.getString(7));
            data.setUser_select(DBHelper.getBool(c.getInt(8)));
            data.setPublish(DBHelper.getBool(c.getInt(9)));
            data.setDate_insert_db(c.getString(10));
            data.setContact_detail(c.getString(11));
            data.setGeneral_info(c.getString(12));
            data.setMap_Long(c.getString(13));

            data.setMap_Lati(c.getString(14));
            data.setStop_update(DBHelper.getBool(c.getInt(15)));
            data.setWebsite(c.getString(16));
            data.setChairman(c.getString(17));
            data.setField(c.getString(18));
            data.setAnnouncement1_pdf(c.getString(19));
            data.setAnnouncement2_pdf(c.getString(20));
            data.setMoreDetailorPay(c.getString(21));
            data.setRegistration_fees_value(c.getString(22));
            arr.add(data);
            c.moveToNext();

        }
        // Closed after the loop, once all rows are copied.
        c.close();
        dbBaseHelper.close();
        return arr;
    }

    /**
     * this method to get Conferences By ID inside Conference table.
     *
     * @param confId
     *            Conference ID.
     * @return  Conference, or null when no published conference has this ID.
     */
    public Conference getConferenceById(int confId) {
        db = dbBaseHelper.open();
        Conference data = null;

        // confId is concatenated into the SQL; as an int it adds only digits and a sign. There is
        // no conference_id>1 condition here, so row 1 is returned if it is published.
        String sql = "select conference_id as _id,conference_name_ar,conference_name_en,"
                + "date_from,date_to,conference_location,no_of_day,cme_no,user_select,"
                + "publish,date_insert_db,contact_detail,general_info,map_long,map_lati,"
                + "stop_update,website,Chairman,Field,Announcement1_pdf,Announcement2_pdf,"
                + "moreDetailorPay,registration_fees_value"
                + " from conference"
                + " where  conference_id="
                + confId
                + " and publish=1 ";

        Cursor c = db.rawQuery(sql, null);

        // Only the first matching row is read; with no match, data stays null and null is
        // returned.
        if (c.moveToFirst()) {
            data = new Conference();
            data.setConference_id(c.getInt(0));
            data.setConference_name_ar(c.getString(1));
            data.setConference_name_en(c.getString(2));
            data.setDate_from(c.getString(3));
            data.setDate_to(c.getString(4));
            data.setConference_location(c.getString(5));
            data.setNo_of_day(c.getString(6));
            data.setCme_no(c.getString(7));
            data.setUser_select(DBHelper.getBool(c.getInt(8)));
            data.setPublish(DBHelper.getBool(c.getInt(9)));
            data.setDate_insert_db(c.getString(10));
            data.setContact_detail(c.getString(11));
            data.setGeneral_info(c.getString(12));
            data.setMap_Long(c.getString(13));

            data.setMap_Lati(c.getString(14));

            data.setStop_update(DBHelper.getBool(c.getInt(15)));
            data.setWebsite(c.getString(16));
            data.setChairman(c.getString(17));
            data.setField(c.getString(18));
            data.setAnnouncement1_pdf(c.getString(19));
            data.setAnnouncement2_pdf(c.getString(20));
            data.setMoreDetailorPay(c.getString(21));
            data.setRegistration_fees_value(c.getString(22));

            // Both branches close the cursor and the helper before returning.
            c.close();
            dbBaseHelper.close();
            return data;

        } else {
            c.close();
            dbBaseHelper.close();
            return data;
        }


    }

    /**
     * this method to get Selected Conferences inside Conference table.
     *
     * @return  ArrayList<Conference>.
     */
    public ArrayList<Conference> getAllConferenceWithSeelect() {
        db = dbBaseHelper.open();
        ArrayList<Conference> arr = null;
        Conference data;

        // Same as getAllConference plus user_select=1; the null column list again means the
        // indexes below follow table order.
        Cursor c = db.query("conference", null,
                " publish=1 and user_select=1 and conference_id>1", null, null, null,
                " date_from DESC");
        c.moveToFirst();

        arr = new ArrayList<Conference>();
        while (!c.isAfterLast()) {

            data = new Conference();

            data.setConference_id(c.getInt(0));

            data.setConference_name_ar(c.getString(1));

            data.setConference_name_en(c.getString(2));

            data.setDate_from(c.getString(3));

            data.setDate_to(c.getString(4));

            data.setConference_location(c.getString(5));

            data.setNo_of_day(c.getString(6));

            data.setCme_no(c.getString(7));

            // As in getAllConference, position 8 is read as map_lati and 9 as map_long by table
            // order.
            data.setMap_Lati(c.getString(8));

            data.setMap_Long(c.getString(9));

            data.setGeneral_info(c.getString(10));

            data.setWebsite(c.getString(11));

            data.setContact_detail(c.getString(12));

            data.setUser_select(DBHelper.getBool(c.getInt(13)));

            data.setStop_update(DBHelper.getBool(c.getInt(14)));
            data.setPublish(DBHelper.getBool(c.getInt(15)));

            data.setDate_insert_db(c.getString(16));

            data.setChairman(c.getString(17));

            data.setField(c.getString(18));

            data.setAnnouncement1_pdf(c.getString(19));

            data.setAnnouncement2_pdf(c.getString(20));

            data.setMoreDetailorPay(c.getString(21));

            data.setRegistration_fees_value(c.getString(22));

            arr.add(data);
            c.moveToNext();

        }
        // Closed only after all rows are copied into the list.
        c.close();
        dbBaseHelper.close();
        return arr;
    }

    /**
     * checks whether the Conference table has no rows.
     *
     * @return  boolean.
     */
    public boolean isConferenceEmpty() {
        db = dbBaseHelper.open();
        boolean b;


        // No filter, so unpublished rows and row 1 count too; the table counts as empty only with
        // zero rows.
        Cursor c = db.rawQuery("select conference_id from conference ", null);

        // getCount runs the query to find the number of rows.
        int i = c.getCount();
        c.close();
        dbBaseHelper.close();
        // Example: 3 rows give a count of 3 and false; 0 rows give true.
        if (i > 0) {
            b = false;
        } else {
            b = true;
        }
        return b;
    }

    /**
     * update Conference value by Conference ID inside Conference table.
     * @param id
     * 			 Conference id.
     * @param selected
     * 			 whether the user selected the Conference.
     *
     * @return  int.
     */
    public int updateConference(int id, boolean selected) {
        int x = 0;
        db = dbBaseHelper.open();


        ContentValues contentValues = new ContentValues();
        // The boolean is put directly, not through DBHelper.getBoolInt as the other writers do.
        contentValues.put("user_select", selected);


        if (!db.isOpen()) {
            db = dbBaseHelper.open();
        }

        // Returns how many rows changed, 0 for an id that is not stored; id is an int, so
        // concatenating it adds only digits and a sign.
        x = db.update("conference", contentValues,
                "conference_id=" + id, null);

        dbBaseHelper.close();

        return x;
    }

    /**
     * update  Conference inside Conference table.
     * @param c
     * 			 Conference object.
     *
     * @return  int.
     */
    public int updateConference(Conference c) {
        int x = 0;
        db = dbBaseHelper.open();
        ContentValues contentValues = new ContentValues();
        // Neither user_select nor conference_id is written, so a refresh keeps the user's
        // selection and the key comes only from the where clause.
        contentValues.put("conference_name_ar",
                c.getConference_name_ar());
        contentValues.put("conference_name_en",
                c.getConference_name_en());
        contentValues.put("date_from", c.getDate_from());
        contentValues.put("date_to", c.getDate_to());
        contentValues
                .put("conference_location", c.getConference_location());
        contentValues.put("no_of_day", c.getNo_of_day());
        contentValues.put("cme_no", c.getCme_no());
        contentValues.put("publish",
                DBHelper.getBoolInt(c.isPublish()));
        contentValues.put("date_insert_db",
                c.getDate_insert_db());
        contentValues.put("contact_detail",
                c.getContact_detail());
        contentValues.put("general_info",
                c.getGeneral_info());
        contentValues.put("map_long", c.getMap_Long());
        contentValues.put("map_lati", c.getMap_Lati());
        contentValues.put("stop_update",
                DBHelper.getBoolInt(c.isStop_update()));
        contentValues.put("website", c.getWebsite());
        contentValues.put("Chairman", c.getChairman());
        contentValues.put("Field", c.getField());
        contentValues.put("Announcement1_pdf",
                c.getAnnouncement1_pdf());
        contentValues.put("Announcement2_pdf",
                c.getAnnouncement2_pdf());
        contentValues.put("moreDetailorPay",
                c.getMoreDetailorPay());
        contentValues.put("registration_fees_value",
                c.getRegistration_fees_value());

        if (!db.isOpen()) {
            db = dbBaseHelper.open();
        }

        // Matches on c.getConference_id() and returns how many rows changed, 0 when that id is not
        // stored yet.
        x = db.update("conference", contentValues,
                "conference_id="
                        + c.getConference_id(), null);

        dbBaseHelper.close();

        return x;
    }

    /**
     * this method to get last Date in Conference table.
     *
     *
     * @return   String.
     */
    public String getLastDate() {
        db = dbBaseHelper.open();
        String data = "";

        // max uses SQLite ordering, which for text is character order, so stored values must sort
        // that way for this to be the latest.
        Cursor c = db.rawQuery("select  max(date_insert_db) from conference ", null);
        // An aggregate without GROUP BY always yields one row, so this check passes even on an
        // empty table; then max is NULL and getString(0) gives null, not the empty string.
        if (c.getCount() > 0) {
            c.moveToFirst();
            data = c.getString(0);
            c.close();
            dbBaseHelper.close();

            return data;
        } else {
            c.close();
            dbBaseHelper.close();
            return "";
        }

    }

    /**
     * this method to delete the Conference with ID 1 inside Conference table.
     *
     *
     * @return   int.
     */
    public int delete() {
        int x;
        db = dbBaseHelper.open();
        // Removes only the row with conference_id 1, the row every list query leaves out; returns
        // how many rows were deleted.
        x = db.delete("conference", "conference_id=1",
                null);
        dbBaseHelper.close();
        return x;
    }

    /**
     * this method to see if there Conference in database or not.
     * @param conf_id
     * 			 Conference ID.
     * @return   int, the number of matching rows or -1 when there is none.
     */
    public int isThereConference(int conf_id) {
        db = dbBaseHelper.open();
        // Starts at -1, so no match is reported as -1, never 0.
        int i = -1;
        Cursor c;
        // conf_id is an int concatenated into the where clause, so it adds only digits and a sign.
        String sql = "select conference_id as _id "

                + " from conference"

                + " where conference_id"
                + "=" + conf_id;
        c = db
                .rawQuery(sql, null);
        // With a match the result is the number of rows with that id, at least 1.
        if (c.getCount() > 0) {
            c.close();
            dbBaseHelper.close();
            i = c.getCount();
        } else {
            c.close();
            dbBaseHelper.close();
            i = -1;
        }

        return i;
    }



    /**
     * @param timeToFormat
     *            time in milliseconds
     * @return :String formatted date and time in the local time zone
     */
    public String formatDateTime(long timeToFormat) {

        // Shows the date with the year and the time, with the month abbreviated.
        final int FORMAT_ALL =  DateUtils.FORMAT_SHOW_TIME
                | DateUtils.FORMAT_SHOW_DATE  | DateUtils.FORMAT_SHOW_YEAR
                | DateUtils.FORMAT_ABBREV_MONTH;
        // DateUtils already formats in the default time zone, so the time goes in as it is.
        return DateUtils.formatDateTime(context,
                timeToFormat, FORMAT_ALL);

    }

}
