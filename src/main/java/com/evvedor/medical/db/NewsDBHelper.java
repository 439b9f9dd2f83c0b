/*
 * Stores and reads News records in the SQLite table last_new through a DataBaseHelper that each
 * method opens at its start and closes before returning. Writes copy each News getter into a
 * ContentValues keyed by column name, and turn the three boolean flags into integers with
 * DBHelper.getBoolInt. Reads rebuild News objects from cursor columns 0 through 19 by position,
 * and turn those flags back with DBHelper.getBool. The db field is reassigned by every method, so
 * no database state is carried from one call to the next.
 */
package com.evvedor.medical.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evvedor.medical.business.News;

import java.util.ArrayList;

public class NewsDBHelper{

	private Context context;
	/**
	 * Created once per instance. Its open() supplies the database handle, and each method here
	 * that calls open() also calls its close() before returning.
	 */
	private DataBaseHelper dbBaseHelper;
	/**
	 * Handle from the most recent open(). It is only meaningful inside the method that set it,
	 * because that method closes the helper before returning.
	 */
	private SQLiteDatabase db;

	 public NewsDBHelper(Context c) {
		 context = c;
	     dbBaseHelper = new DataBaseHelper(context);
	 }
	 
	 /**
	  * Inserts each item as its own row within one open/close cycle. It returns only the row id
	  * from the last insert, and an empty list skips the loop and returns 0.
	  */
	 public long insertNews(ArrayList<News> arr)
	 {
		db = dbBaseHelper.open();
		long n = 0;
		for(int i=0;i<arr.size();i++)
		{
			News c = arr.get(i);
			ContentValues contentValues = new ContentValues();
			contentValues.put("active_article", DBHelper.getBoolInt(c.isActive_article()));
			contentValues.put("conference_id",c.getConference_id());
			contentValues.put("date_insert_db",c.getDate_insert_db());
			contentValues.put("date_Publish_date",c.getDate_Publish_date());
			contentValues.put("date_show_page",c.getDate_show_page());
			contentValues.put("full_Article_ar",c.getFull_Article_ar());
			contentValues.put("full_Article_en",c.getFull_Article_en());
			contentValues.put("homepage_show", DBHelper.getBoolInt(c.isHomepage_show()));
			contentValues.put("id_article",c.getId_article());
			contentValues.put("image_homepage",c.getImage_homepage());
			contentValues.put("MenuOrder",c.getMenuOrder());
			contentValues.put("metadata",c.getMetadata());
			contentValues.put("metadesc",c.getMetadesc());
			contentValues.put("metakey",c.getMetakey());
			contentValues.put("modified_by",c.getModified_by());
			contentValues.put("Sub_Article_ar",c.getSub_Article_ar());
			contentValues.put("Sub_Article_en",c.getSub_Article_en());
			contentValues.put("subject_article_ar", c.getSubject_article_ar());
			contentValues.put("subject_article_en",c.getSubject_article_en());
			contentValues.put("notification", DBHelper.getBoolInt(c.isNotification()));
			// n is replaced on each pass, so three items given ids 7, 8 and 9 return 9.
			n = db.insert("last_new", null, contentValues);
		}
		dbBaseHelper.close();
		return n;
	 }

	/**
	 * Uses the same column mapping as the list version, for a single item. It returns the value
	 * from SQLiteDatabase.insert, which is the new row id, or -1 when the insert fails.
	 */
	public long insertNews(News c)
	{
		db = dbBaseHelper.open();
		ContentValues contentValues = new ContentValues();
		contentValues.put("active_article", DBHelper.getBoolInt(c.isActive_article()));
		contentValues.put("conference_id",c.getConference_id());
		contentValues.put("date_insert_db",c.getDate_insert_db());
		contentValues.put("date_Publish_date",c.getDate_Publish_date());
		contentValues.put("date_show_page",c.getDate_show_page());
		contentValues.put("full_Article_ar",c.getFull_Article_ar());
		contentValues.put("full_Article_en",c.getFull_Article_en());
		contentValues.put("homepage_show", DBHelper.getBoolInt(c.isHomepage_show()));
		contentValues.put("id_article",c.getId_article());
		contentValues.put("image_homepage",c.getImage_homepage());
		contentValues.put("MenuOrder",c.getMenuOrder());
		contentValues.put("metadata",c.getMetadata());
		contentValues.put("metadesc",c.getMetadesc());
		contentValues.put("metakey",c.getMetakey());
		contentValues.put("modified_by",c.getModified_by());
		contentValues.put("Sub_Article_ar",c.getSub_Article_ar());
		contentValues.put("Sub_Article_en",c.getSub_Article_en());
		contentValues.put("subject_article_ar", c.getSubject_article_ar());
		contentValues.put("subject_article_en",c.getSubject_article_en());
		contentValues.put("notification", DBHelper.getBoolInt(c.isNotification()));
		if(!db.isOpen()) db=dbBaseHelper.open();
		long n = db.insert("last_new", null, contentValues);
		dbBaseHelper.close();
		return n;
	}
	  
	  public ArrayList<News> getAllNews()
	  {
		db = dbBaseHelper.open();
	    // The indexes below assume the table's declared column order, since select * returns
	    // columns in that order; adding or reordering schema columns shifts every index. Rows come
	    // sorted descending by date_show_page as SQLite compares the stored values.
	    Cursor c = db.rawQuery("select * from last_new order by date_show_page DESC", null);
	    // With no rows, moveToFirst leaves the cursor past the end, so isAfterLast is true at once
	    // and an empty list is returned.
	    c.moveToFirst();
	    ArrayList<News> arr = new ArrayList<News>();
	    while (!c.isAfterLast()) {
	    	News data = new News();
	    	data.setId_article(c.getInt(0));
	    	data.setSubject_article_ar(c.getString(1));
	    	data.setSub_Article_ar(c.getString(2));
	    	data.setFull_Article_ar(c.getString(3));
	    	data.setSubject_article_en(c.getString(4));
	    	data.setSub_Article_en(c.getString(5));
	    	data.setFull_Article_en(c.getString(6));
	    	data.setDate_show_page(c.getString(7));
	    	data.setDate_Publish_date(c.getString(8));
	    	data.setConference_id(c.getInt(9));
	    	// Columns 10, 17 and 19 hold the boolean flags as integers, which getBool turns back
	    	// into booleans.
	    	data.setHomepage_show(DBHelper.getBool(c.getInt(10)));
	    	data.setImage_homepage(c.getString(11));
	    	data.setMenuOrder(c.getString(12));
	    	data.setModified_by(c.getString(13));
	    	data.setMetakey(c.getString(14));
	    	data.setMetadesc(c.getString(15));
	    	data.setMetadata(c.getString(16));
	    	data.setActive_article(DBHelper.getBool(c.getInt(17)));
	    	data.setDate_insert_db(c.getString(18));
	    	data.setNotification(DBHelper.getBool(c.getInt(19)));
	    	// add to list
		    arr.add(data);
		    c.moveToNext();
	    }
	    c.close();
		dbBaseHelper.close();
	    return arr;
	  }

	/**
	 * Returns the first matching row as a News, or null when no row has that id. Both branches
	 * close the cursor and the database before returning.
	 */
	public News getNewsById(int id)
	{
		News data=null;
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery("select * from last_new where Id_article=" + id, null);
		if(c.moveToFirst())
		{
			data = new News();
			data.setId_article(c.getInt(0));
			data.setSubject_article_ar(c.getString(1));
			data.setSub_Article_ar(c.getString(2));
			data.setFull_Article_ar(c.getString(3));
			data.setSubject_article_en(c.getString(4));
			data.setSub_Article_en(c.getString(5));
			data.setFull_Article_en(c.getString(6));
			data.setDate_show_page(c.getString(7));
			data.setDate_Publish_date(c.getString(8));
			data.setConference_id(c.getInt(9));
			data.setHomepage_show(DBHelper.getBool(c.getInt(10)));
			data.setImage_homepage(c.getString(11));
			data.setMenuOrder(c.getString(12));
			data.setModified_by(c.getString(13));
			data.setMetakey(c.getString(14));
			data.setMetadesc(c.getString(15));
			data.setMetadata(c.getString(16));
			data.setActive_article(DBHelper.getBool(c.getInt(17)));
			data.setDate_insert_db(c.getString(18));
			data.setNotification(DBHelper.getBool(c.getInt(19)));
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

	/**
	 * Uses the same positional mapping as getAllNews, but keeps only one conference's rows. There
	 * is no ORDER BY, so rows come in whatever order SQLite yields, and no match gives an empty
	 * list.
	 */
	public ArrayList<News> getNewsByConfId(int confId)
	{
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery("select * from last_new where conference_id=" + confId, null);
		c.moveToFirst();
		ArrayList<News> arr = new ArrayList<News>();
		while (!c.isAfterLast()) {
			News data = new News();
			data.setId_article(c.getInt(0));
			data.setSubject_article_ar(c.getString(1));
			data.setSub_Article_ar(c.getString(2));
			data.setFull_Article_ar(c.getString(3));
			data.setSubject_article_en(c.getString(4));
			data.setSub_Article_en(c.getString(5));
			data.setFull_Article_en(c.getString(6));
			data.setDate_show_page(c.getString(7));
			data.setDate_Publish_date(c.getString(8));
			data.setConference_id(c.getInt(9));
			data.setHomepage_show(DBHelper.getBool(c.getInt(10)));
			data.setImage_homepage(c.getString(11));
			data.setMenuOrder(c.getString(12));
			data.setModified_by(c.getString(13));
			data.setMetakey(c.getString(14));
			data.setMetadesc(c.getString(15));
			data.setMetadata(c.getString(16));
			data.setActive_article(DBHelper.getBool(c.getInt(17)));
			data.setDate_insert_db(c.getString(18));
			data.setNotification(DBHelper.getBool(c.getInt(19)));
			arr.add(data);
			c.moveToNext();
		}
		c.close();
		dbBaseHelper.close();
		return arr;
	}

	/**
	 * Only counts the rows returned for id_article without reading their values, and reports true
	 * when that count is zero.
	 */
	public boolean isNewsEmpty() {
		boolean isEmpty;
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery("select id_article from last_new ", null);
		int i = c.getCount();
		c.close();
		dbBaseHelper.close();
		if (i <= 0)
			isEmpty = true;
		else
			isEmpty = false;
		return isEmpty;

	}

	/**
	 * Overwrites every mapped column of the row whose id_article equals the item's id. id_article
	 * is not among the values, so the key stays the same. It returns the number of rows changed,
	 * which is 0 when no row has that id.
	 */
	public int updateNews(News c)
	{
		db = dbBaseHelper.open();
		ContentValues contentValues = new ContentValues();
		contentValues.put("active_article", DBHelper.getBoolInt(c.isActive_article()));
		contentValues.put("conference_id", c.getConference_id());
		contentValues.put("date_insert_db", c.getDate_insert_db());
		contentValues.put("date_Publish_date", c.getDate_Publish_date());
		contentValues.put("date_show_page", c.getDate_show_page());
		contentValues.put("full_Article_ar", c.getFull_Article_ar());
		contentValues.put("full_Article_en", c.getFull_Article_en());
		contentValues.put("homepage_show", DBHelper.getBoolInt(c.isHomepage_show()));
		contentValues.put("image_homepage", c.getImage_homepage());
		contentValues.put("MenuOrder", c.getMenuOrder());
		contentValues.put("metadata", c.getMetadata());
		contentValues.put("metadesc", c.getMetadesc());
		contentValues.put("metakey", c.getMetakey());
		contentValues.put("modified_by", c.getModified_by());
		contentValues.put("Sub_Article_ar", c.getSub_Article_ar());
		contentValues.put("Sub_Article_en", c.getSub_Article_en());
		contentValues.put("subject_article_ar", c.getSubject_article_ar());
		contentValues.put("subject_article_en", c.getSubject_article_en());
		contentValues.put("notification", DBHelper.getBoolInt(c.isNotification()));
		if(!db.isOpen()) db=dbBaseHelper.open();
		// The id is an int joined into the WHERE text, so the clause reads for example
		// id_article=42 with no bound arguments.
		int x = db.update("last_new", contentValues, "id_article=" + c.getId_article(), null);
		dbBaseHelper.close();
		return x;
	}
	
	/**
	 * Returns the greatest date_insert_db as SQLite compares the stored values. An aggregate over
	 * an empty table still returns one row holding NULL, so an empty table yields null through the
	 * first branch.
	 */
	public String getLastDate()
	{
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery("select  max(date_insert_db) from last_new ", null);
		String date;
		if(c.getCount()>0)
		{
			c.moveToFirst();
			date=c.getString(0);
			c.close();
			dbBaseHelper.close();
		}
		else
		{
			c.close();
			dbBaseHelper.close();
			date="";
		}
		return date;
	}

	/**
	 * The newest date_insert_db among one conference's rows, or null when it has none.
	 */
	public String getLastDate(int conference_id) {
		return dbBaseHelper.getLastDate("last_new", conference_id);
	}
	
	/**
	 * Returns the number of rows whose id_article matches when there are any, and -1 otherwise, so
	 * callers test for a positive result instead of zero.
	 */
	public int isThereNews(int id_article)
	{
		int abstractsCount=-1;
		db = dbBaseHelper.open();
		Cursor c = db.rawQuery("select id_article as _id  from last_new where id_article=" + id_article, null);
		if(c.getCount()>0)
		{
			c.close();
			dbBaseHelper.close();
			abstractsCount=c.getCount();
		}
		else
		{
			c.close();
			dbBaseHelper.close();
			abstractsCount=-1;
		}
		return abstractsCount;
	}
	
}
