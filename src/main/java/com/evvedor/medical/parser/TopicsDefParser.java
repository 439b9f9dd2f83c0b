/*
 * Fetches topic definitions from the remote service in four ways: all rows, rows for one
 * conference id, rows selected by a date string, and both filters together. Every method requests
 * its operation's XML through a new XMLParser, parses it to a Document, and maps each Row element
 * to a TopicsDef. Each TopicsDef gets two int fields, a name, a converted date and two flags. The
 * methods share no state and differ only in the operation name and the arguments sent after the
 * action string.
 */
package com.evvedor.medical.parser;

import com.evvedor.medical.business.TopicsDef;
import com.evvedor.medical.db.DBHelper;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TopicsDefParser {

	/**
	 * Returns a non-null list. If the request, the parse or any field conversion throws, the stack
	 * trace is printed and the rows built so far are returned.
	 */
	public static ArrayList<TopicsDef> Get_topics_def_ALL() {
		ArrayList<TopicsDef> allData = new ArrayList<TopicsDef>();
		try {
			XMLParser parser = new XMLParser();
			String xmlObject = parser.getXmlObject("http://tempuri.org/",
					"Get_topics_def_ALL", "http://service.example/MobileSRV.asmx",
					"http://tempuri.org/Get_topics_def_ALL");
			Document doc = parser.getDomElement(xmlObject);
			NodeList nl = doc.getElementsByTagName("Row");
			for (int j = 0; j < nl.getLength(); j++) {
				TopicsDef data = new TopicsDef();
				Element e = (Element) nl.item(j);
				// conference_id and topic_def_serial must be plain integer text. One bad value in,
				// say, row 4 of 10 ends the loop and leaves three items.
				data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
				data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
				data.setTopic_def_serial(Integer.parseInt(parser.getValue(e,"topic_def_serial")));
				data.setTopic_name(parser.getValue(e, "topic_name"));
				data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
				data.setTopic_publish(DBHelper.getBool(parser.getValue(e,"topic_publish")));
				// The row is added last, so only fully mapped rows enter the list.
				allData.add(data);
			}
			return allData;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return allData;
	}

	/**
	 * Sends Conf_id as the single extra argument. The value is not checked here, so any int,
	 * including zero or a negative number, is passed on.
	 */
	public static ArrayList<TopicsDef> Get_topics_def_ByConfID(int Conf_id) {
		ArrayList<TopicsDef> allData = new ArrayList<TopicsDef>();
		try {
			XMLParser parser = new XMLParser();
			String xmlObject = parser.getXmlObject("http://tempuri.org/",
					"Get_topics_def_ByConfID", "http://service.example/MobileSRV.asmx",
					"http://tempuri.org/Get_topics_def_ByConfID",Conf_id);
			Document doc = parser.getDomElement(xmlObject);
			NodeList nl = doc.getElementsByTagName("Row");
			for (int j = 0; j < nl.getLength(); j++) {
				TopicsDef data = new TopicsDef();
				Element e = (Element) nl.item(j);
				data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
				data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
				data.setTopic_def_serial(Integer.parseInt(parser.getValue(e,"topic_def_serial")));
				data.setTopic_name(parser.getValue(e, "topic_name"));
				data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
				data.setTopic_publish(DBHelper.getBool(parser.getValue(e,"topic_publish")));
				allData.add(data);
			}
			return allData;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return allData;
	}

	/**
	 * Combines both filters, passing Conf_id and then the date string after the action string. The
	 * row mapping is identical to the other three methods.
	 */
	public static ArrayList<TopicsDef> Get_topics_def_ByConfID_ByDate(int Conf_id ,String Date) {
		ArrayList<TopicsDef> allData = new ArrayList<TopicsDef>();
		try {
			XMLParser parser = new XMLParser();
			String xmlObject = parser.getXmlObject("http://tempuri.org/",
					"Get_topics_def_ByConfID_ByDate", "http://service.example/MobileSRV.asmx",
					"http://tempuri.org/Get_topics_def_ByConfID_ByDate",Conf_id,Date);
			// The document is not modified during the loop, so the Row list and its length stay
			// fixed while rows are read in reply order.
			Document doc = parser.getDomElement(xmlObject);
			NodeList nl = doc.getElementsByTagName("Row");
			for (int j = 0; j < nl.getLength(); j++) {
				TopicsDef data = new TopicsDef();
				Element e = (Element) nl.item(j);
				data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
				data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
				data.setTopic_def_serial(Integer.parseInt(parser.getValue(e,"topic_def_serial")));
				data.setTopic_name(parser.getValue(e, "topic_name"));
				data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
				data.setTopic_publish(DBHelper.getBool(parser.getValue(e,"topic_publish")));
				allData.add(data);
			}
			return allData;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return allData;
	}
	
	/**
	 * Date-only filter. The string is forwarded unchanged, with no parsing or validation here.
	 */
	public static ArrayList<TopicsDef> Get_topics_def_ByDate(String Date) {
		ArrayList<TopicsDef> allData = new ArrayList<TopicsDef>();
		try {
			XMLParser parser = new XMLParser();
			String xmlObject = parser.getXmlObject("http://tempuri.org/",
					"Get_topics_def_ByDate", "http://service.example/MobileSRV.asmx",
					"http://tempuri.org/Get_topics_def_ByDate",Date);
			Document doc = parser.getDomElement(xmlObject);
			NodeList nl = doc.getElementsByTagName("Row");
			for (int j = 0; j < nl.getLength(); j++) {
				TopicsDef data = new TopicsDef();
				Element e = (Element) nl.item(j);
				data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
				data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
				data.setTopic_def_serial(Integer.parseInt(parser.getValue(e,"topic_def_serial")));
				data.setTopic_name(parser.getValue(e, "topic_name"));
				data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
				data.setTopic_publish(DBHelper.getBool(parser.getValue(e,"topic_publish")));
				allData.add(data);
			}
			return allData;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return allData;
	}	
}
