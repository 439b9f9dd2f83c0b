/*
 * Fetches news rows from a remote service and turns each one into a News object, in four variants
 * that differ only in the operation name and the extra arguments sent: none, a conference id, a
 * date string, or both. Each method makes its own XMLParser, gets the reply as a string, parses it
 * into a DOM document, then walks every Row element and copies its named child values into a new
 * News. Flags are converted with DBHelper.getBool, ids with Integer.parseInt and dates with
 * CommonVar. The methods are static and share no state, so they can be called in any order. Any
 * exception stops the walk, and the list built so far is returned.
 */
package com.evvedor.medical.parser;

import com.evvedor.medical.business.News;
import com.evvedor.medical.db.DBHelper;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class NewsParser {
	/**
	 * Sends the unfiltered operation and returns one News per Row, in document order; the list is
	 * empty rather than null when no rows come back or the first step fails.
	 */
	public static ArrayList<News> Get_last_new_ALL()
	{
		ArrayList<News> allData=new ArrayList<News>();
		try
		{
			XMLParser mXML=new XMLParser();
			// The arguments are the namespace, the operation name, the endpoint and the action
			// string. The action is the namespace followed by the operation name, so renaming an
			// operation means changing both strings together.
			String sData=mXML.getXmlObject("http://tempuri.org/", "Get_last_new_ALL", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Get_last_new_ALL");
			Document doc = mXML.getDomElement(sData);
			// getElementsByTagName matches Row elements at any depth, in document order, and is
			// case-sensitive; a reply whose rows use another tag name gives an empty list with no
			// error.
			NodeList nl = doc.getElementsByTagName("Row");
			 for (int j = 0; j <nl.getLength() ; j++)
			 {
				 News data=new News();
			  // The cast holds because getElementsByTagName returns only elements.
			  Element e = (Element) nl.item(j); 
			  data.setActive_article(DBHelper.getBool(mXML.getValue(e, "active_article")));
			  // Integer.parseInt accepts only an optional sign and digits. "42" gives 42, but ""
			  // or " 42" throws NumberFormatException, which abandons this row and every later
			  // one.
			  data.setConference_id(Integer.parseInt(mXML.getValue(e, "conference_id")));
			  // date_insert_db is read with CommonVar.getDateTime, while the publish and show-page
			  // dates are read with CommonVar.getDate.
			  data.setDate_insert_db(CommonVar.getDateTime(mXML.getValue(e, "date_insert_db")));
			  data.setDate_Publish_date(CommonVar.getDate(mXML.getValue(e, "date_Publish_date")));
			  data.setDate_show_page(CommonVar.getDate(mXML.getValue(e, "date_show_page")));
			  data.setFull_Article_ar(mXML.getValue(e, "full_Article_ar"));
			  data.setFull_Article_en(mXML.getValue(e, "full_Article_en"));
			  data.setHomepage_show(DBHelper.getBool(mXML.getValue(e, "homepage_show")));
			  data.setId_article(Integer.parseInt(mXML.getValue(e, "id_article")));
			  data.setImage_homepage(mXML.getValue(e, "image_homepage"));
			  // Child names are matched exactly, mixed casing included (MenuOrder, Sub_Article_ar,
			  // Sub_Article_en), so they must equal the reply's tags character for character.
			  data.setMenuOrder(mXML.getValue(e, "MenuOrder"));
			  data.setMetadata(mXML.getValue(e, "metadata"));
			  data.setMetadesc(mXML.getValue(e, "metadesc"));
			  data.setMetakey(mXML.getValue(e, "metakey"));
			  data.setModified_by(mXML.getValue(e, "modified_by"));
			  data.setSub_Article_ar(mXML.getValue(e, "Sub_Article_ar"));
			  data.setSub_Article_en(mXML.getValue(e, "Sub_Article_en"));
			  data.setSubject_article_ar(mXML.getValue(e, "subject_article_ar"));
			  data.setSubject_article_en(mXML.getValue(e, "subject_article_en"));
			  data.setNotification(DBHelper.getBool(mXML.getValue(e, "notification")));
			  // The row is added only after every field has been set, so a failure partway through
			  // a row leaves that row out entirely.
			  allData.add(data);
			 }
		}catch(Exception e)
		{
			// The exception is printed, not rethrown. Callers get the rows parsed before the
			// failure: if the third Row has a non-numeric id_article, the list holds the first
			// two.
			e.printStackTrace();
		}
		return allData;
	}
	
	/**
	 * Sends conference_id as the single extra argument and maps rows exactly as Get_last_new_ALL
	 * does, so any field change has to be made in all four methods.
	 */
	public static ArrayList<News> Get_last_new_ByConfID(int conference_id)
	{
		ArrayList<News> allData=new ArrayList<News>();
		try
		{
			XMLParser mXML=new XMLParser();
			// conference_id is passed as an int after the action string; how it is encoded in the
			// request is left to XMLParser.
			String sData=mXML.getXmlObject("http://tempuri.org/", "Get_last_new_ByConfID", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Get_last_new_ByConfID",conference_id);
			Document doc = mXML.getDomElement(sData);
			NodeList nl = doc.getElementsByTagName("Row");
			 for (int j = 0; j <nl.getLength() ; j++)
			 {
				 News data=new News();
			  Element e = (Element) nl.item(j); 
			  data.setActive_article(DBHelper.getBool(mXML.getValue(e, "active_article")));
			  data.setConference_id(Integer.parseInt(mXML.getValue(e, "conference_id")));
			  data.setDate_insert_db(CommonVar.getDateTime(mXML.getValue(e, "date_insert_db")));
			  data.setDate_Publish_date(CommonVar.getDate(mXML.getValue(e, "date_Publish_date")));
			  data.setDate_show_page(CommonVar.getDate(mXML.getValue(e, "date_show_page")));
			  data.setFull_Article_ar(mXML.getValue(e, "full_Article_ar"));
			  data.setFull_Article_en(mXML.getValue(e, "full_Article_en"));
			  data.setHomepage_show(DBHelper.getBool(mXML.getValue(e, "homepage_show")));
			  data.setId_article(Integer.parseInt(mXML.getValue(e, "id_article")));
			  data.setImage_homepage(mXML.getValue(e, "image_homepage"));
			  data.setMenuOrder(mXML.getValue(e, "MenuOrder"));
			  data.setMetadata(mXML.getValue(e, "metadata"));
			  data.setMetadesc(mXML.getValue(e, "metadesc"));
			  data.setMetakey(mXML.getValue(e, "metakey"));
			  data.setModified_by(mXML.getValue(e, "modified_by"));
			  data.setSub_Article_ar(mXML.getValue(e, "Sub_Article_ar"));
			  data.setSub_Article_en(mXML.getValue(e, "Sub_Article_en"));
			  data.setSubject_article_ar(mXML.getValue(e, "subject_article_ar"));
			  data.setSubject_article_en(mXML.getValue(e, "subject_article_en"));
			  data.setNotification(DBHelper.getBool(mXML.getValue(e, "notification")));
			  allData.add(data);
			 }
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return allData;
	}
	
	/**
	 * Passes both filters, the conference id first and the date string second. strDate is
	 * forwarded unchecked, so its format must be one the service accepts.
	 */
	public static ArrayList<News> Get_last_new_ByConfID_ByDate(int conference_id,String strDate)
	{
		ArrayList<News> allData=new ArrayList<News>();
		try
		{
			XMLParser mXML=new XMLParser();
			String sData=mXML.getXmlObject("http://tempuri.org/", "Get_last_new_ByConfID_ByDate", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Get_last_new_ByConfID_ByDate",conference_id,strDate);
			Document doc = mXML.getDomElement(sData);
			NodeList nl = doc.getElementsByTagName("Row");
			 for (int j = 0; j <nl.getLength() ; j++)
			 {
				 News data=new News();
			  Element e = (Element) nl.item(j); 
			  data.setActive_article(DBHelper.getBool(mXML.getValue(e, "active_article")));
			  data.setConference_id(Integer.parseInt(mXML.getValue(e, "conference_id")));
			  data.setDate_insert_db(CommonVar.getDateTime(mXML.getValue(e, "date_insert_db")));
			  data.setDate_Publish_date(CommonVar.getDate(mXML.getValue(e, "date_Publish_date")));
			  data.setDate_show_page(CommonVar.getDate(mXML.getValue(e, "date_show_page")));
			  data.setFull_Article_ar(mXML.getValue(e, "full_Article_ar"));
			  data.setFull_Article_en(mXML.getValue(e, "full_Article_en"));
			  data.setHomepage_show(DBHelper.getBool(mXML.getValue(e, "homepage_show")));
			  data.setId_article(Integer.parseInt(mXML.getValue(e, "id_article")));
			  data.setImage_homepage(mXML.getValue(e, "image_homepage"));
			  data.setMenuOrder(mXML.getValue(e, "MenuOrder"));
			  data.setMetadata(mXML.getValue(e, "metadata"));
			  data.setMetadesc(mXML.getValue(e, "metadesc"));
			  data.setMetakey(mXML.getValue(e, "metakey"));
			  data.setModified_by(mXML.getValue(e, "modified_by"));
			  data.setSub_Article_ar(mXML.getValue(e, "Sub_Article_ar"));
			  data.setSub_Article_en(mXML.getValue(e, "Sub_Article_en"));
			  data.setSubject_article_ar(mXML.getValue(e, "subject_article_ar"));
			  data.setSubject_article_en(mXML.getValue(e, "subject_article_en"));
			  data.setNotification(DBHelper.getBool(mXML.getValue(e, "notification")));
			  allData.add(data);
			 }
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return allData;
	}
	
	/**
	 * Filters by the date string alone; strDate is neither parsed nor validated here.
	 */
	public static ArrayList<News> Get_last_new_ByDate(String strDate)
	{
		ArrayList<News> allData=new ArrayList<News>();
		try
		{
			XMLParser mXML=new XMLParser();
			String sData=mXML.getXmlObject("http://tempuri.org/", "Get_last_new_ByDate", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Get_last_new_ByDate",strDate);
			Document doc = mXML.getDomElement(sData);
			NodeList nl = doc.getElementsByTagName("Row");
			 for (int j = 0; j <nl.getLength() ; j++)
			 {
				 News data=new News();
			  Element e = (Element) nl.item(j); 
			  data.setActive_article(DBHelper.getBool(mXML.getValue(e, "active_article")));
			  data.setConference_id(Integer.parseInt(mXML.getValue(e, "conference_id")));
			  data.setDate_insert_db(CommonVar.getDateTime(mXML.getValue(e, "date_insert_db")));
			  data.setDate_Publish_date(CommonVar.getDate(mXML.getValue(e, "date_Publish_date")));
			  data.setDate_show_page(CommonVar.getDate(mXML.getValue(e, "date_show_page")));
			  data.setFull_Article_ar(mXML.getValue(e, "full_Article_ar"));
			  data.setFull_Article_en(mXML.getValue(e, "full_Article_en"));
			  data.setHomepage_show(DBHelper.getBool(mXML.getValue(e, "homepage_show")));
			  data.setId_article(Integer.parseInt(mXML.getValue(e, "id_article")));
			  data.setImage_homepage(mXML.getValue(e, "image_homepage"));
			  data.setMenuOrder(mXML.getValue(e, "MenuOrder"));
			  data.setMetadata(mXML.getValue(e, "metadata"));
			  data.setMetadesc(mXML.getValue(e, "metadesc"));
			  data.setMetakey(mXML.getValue(e, "metakey"));
			  data.setModified_by(mXML.getValue(e, "modified_by"));
			  data.setSub_Article_ar(mXML.getValue(e, "Sub_Article_ar"));
			  data.setSub_Article_en(mXML.getValue(e, "Sub_Article_en"));
			  data.setSubject_article_ar(mXML.getValue(e, "subject_article_ar"));
			  data.setSubject_article_en(mXML.getValue(e, "subject_article_en"));
			  data.setNotification(DBHelper.getBool(mXML.getValue(e, "notification")));
			  allData.add(data);
			 }
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return allData;
	}
}
