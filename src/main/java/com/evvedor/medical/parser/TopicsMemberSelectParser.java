/*
 * Loads topic-member selections from the remote service and maps each Row element to a
 * TopicsMemberSelect, covering all rows, one conference id, a date string, or both. Each method
 * makes its own XMLParser, fetches the operation's XML, parses it into a Document and fills one
 * object per Row. Five int fields go through Integer.parseInt, a date-time and two times through
 * CommonVar helpers, and a publish flag through DBHelper. The four methods repeat the same mapping
 * and differ only in operation name and extra arguments.
 */
package com.evvedor.medical.parser;

import com.evvedor.medical.business.TopicsMemberSelect;
import com.evvedor.medical.db.DBHelper;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TopicsMemberSelectParser {

	/**
	 * Returns a list that is never null. Any exception from the fetch, parse or field conversion
	 * is printed and leaves the list with only the rows already added.
	 */
	public static ArrayList<TopicsMemberSelect> Get_topics_member_select_ALL() {
		ArrayList<TopicsMemberSelect> allData = new ArrayList<TopicsMemberSelect>();
		try {
			XMLParser parser = new XMLParser();
			String xmlObject = parser.getXmlObject("http://tempuri.org/",
					"Get_topics_member_select_ALL", "http://service.example/MobileSRV.asmx",
					"http://tempuri.org/Get_topics_member_select_ALL");
			Document doc = parser.getDomElement(xmlObject);
			// Row elements are gathered at any depth in document order, and a reply with none
			// gives an empty list.
			NodeList nl = doc.getElementsByTagName("Row");
			for (int j = 0; j < nl.getLength(); j++) {
				TopicsMemberSelect data = new TopicsMemberSelect();
				Element e = (Element) nl.item(j);
				data.setConference_id(Integer.parseInt(parser.getValue(e,"conference_id")));
				data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
				// from_time and to_time are converted with CommonVar.getTime, a different helper
				// from the getDateTime call used for date_insert_db.
				data.setFrom_time(CommonVar.getTime(parser.getValue(e, "from_time")));
				data.setMember_id_serial(Integer.parseInt(parser.getValue(e,"member_id_serial")));
				data.setProg_detail_id(Integer.parseInt(parser.getValue(e,"prog_detail_id")));
				data.setPublish(DBHelper.getBool(parser.getValue(e,"publish")));
				data.setTo_time(CommonVar.getTime(parser.getValue(e, "to_time")));
				data.setTopic_def_serial(Integer.parseInt(parser.getValue(e,"topic_def_serial")));
				// The add sits on this same line after the serial is parsed, so a bad serial drops
				// the whole row. With rows 1 and 2 good and row 3 bad, two items come back.
				data.setTopics_member_select_serial(Integer.parseInt(parser.getValue(e,"topics_member_select_serial")));				allData.add(data);
			}
			return allData;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return allData;
	}

	/**
	 * Sends Conf_id as the only extra argument, unchecked, so zero or a negative id is passed on
	 * as is.
	 */
	public static ArrayList<TopicsMemberSelect> Get_topics_member_select_ByConfID(int Conf_id) {
		ArrayList<TopicsMemberSelect> allData = new ArrayList<TopicsMemberSelect>();
		try {
			XMLParser parser = new XMLParser();
			String xmlObject = parser.getXmlObject("http://tempuri.org/",
					"Get_topics_member_select_ByConfID", "http://service.example/MobileSRV.asmx",
					"http://tempuri.org/Get_topics_member_select_ByConfID",Conf_id);
			Document doc = parser.getDomElement(xmlObject);
			NodeList nl = doc.getElementsByTagName("Row");
			for (int j = 0; j < nl.getLength(); j++) {
				TopicsMemberSelect data = new TopicsMemberSelect();
				Element e = (Element) nl.item(j);
				data.setConference_id(Integer.parseInt(parser.getValue(e,"conference_id")));
				data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
				data.setFrom_time(CommonVar.getTime(parser.getValue(e, "from_time")));
				data.setMember_id_serial(Integer.parseInt(parser.getValue(e,"member_id_serial")));
				data.setProg_detail_id(Integer.parseInt(parser.getValue(e,"prog_detail_id")));
				data.setPublish(DBHelper.getBool(parser.getValue(e,"publish")));
				data.setTo_time(CommonVar.getTime(parser.getValue(e, "to_time")));
				data.setTopic_def_serial(Integer.parseInt(parser.getValue(e,"topic_def_serial")));
				data.setTopics_member_select_serial(Integer.parseInt(parser.getValue(e,"topics_member_select_serial")));				allData.add(data);
			}
			return allData;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return allData;
	}
	
	/**
	 * Passes Conf_id and then the date string after the action string. The mapping below matches
	 * the other three methods line for line.
	 */
	public static ArrayList<TopicsMemberSelect> Get_topics_member_select_ByConfID_ByDate(int Conf_id ,String Date) {
		ArrayList<TopicsMemberSelect> allData = new ArrayList<TopicsMemberSelect>();
		try {
			XMLParser parser = new XMLParser();
			String xmlObject = parser.getXmlObject("http://tempuri.org/",
					"Get_topics_member_select_ByConfID_ByDate", "http://service.example/MobileSRV.asmx",
					"http://tempuri.org/Get_topics_member_select_ByConfID_ByDate",Conf_id,Date);
			Document doc = parser.getDomElement(xmlObject);
			NodeList nl = doc.getElementsByTagName("Row");
			for (int j = 0; j < nl.getLength(); j++) {
				TopicsMemberSelect data = new TopicsMemberSelect();
				Element e = (Element) nl.item(j);
				data.setConference_id(Integer.parseInt(parser.getValue(e,"conference_id")));
				data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
				data.setFrom_time(CommonVar.getTime(parser.getValue(e, "from_time")));
				data.setMember_id_serial(Integer.parseInt(parser.getValue(e,"member_id_serial")));
				data.setProg_detail_id(Integer.parseInt(parser.getValue(e,"prog_detail_id")));
				data.setPublish(DBHelper.getBool(parser.getValue(e,"publish")));
				data.setTo_time(CommonVar.getTime(parser.getValue(e, "to_time")));
				data.setTopic_def_serial(Integer.parseInt(parser.getValue(e,"topic_def_serial")));
				// A NumberFormatException from any parseInt here jumps to the catch, so none of
				// the later rows are processed either.
				data.setTopics_member_select_serial(Integer.parseInt(parser.getValue(e,"topics_member_select_serial")));
				allData.add(data);
			}
			return allData;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return allData;
	}
	
	/**
	 * Date-only filter. The string is forwarded with no parsing or validation here.
	 */
	public static ArrayList<TopicsMemberSelect> Get_topics_member_select_ByDate(String Date) {
		ArrayList<TopicsMemberSelect> allData = new ArrayList<TopicsMemberSelect>();
		try {
			XMLParser parser = new XMLParser();
			String xmlObject = parser.getXmlObject("http://tempuri.org/",
					"Get_topics_member_select_ByDate", "http://service.example/MobileSRV.asmx",
					"http://tempuri.org/Get_topics_member_select_ByDate",Date);
			Document doc = parser.getDomElement(xmlObject);
			NodeList nl = doc.getElementsByTagName("Row");
			for (int j = 0; j < nl.getLength(); j++) {
				TopicsMemberSelect data = new TopicsMemberSelect();
				Element e = (Element) nl.item(j);
				data.setConference_id(Integer.parseInt(parser.getValue(e,"conference_id")));
				data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
				data.setFrom_time(CommonVar.getTime(parser.getValue(e, "from_time")));
				data.setMember_id_serial(Integer.parseInt(parser.getValue(e,"member_id_serial")));
				data.setProg_detail_id(Integer.parseInt(parser.getValue(e,"prog_detail_id")));
				data.setPublish(DBHelper.getBool(parser.getValue(e,"publish")));
				data.setTo_time(CommonVar.getTime(parser.getValue(e, "to_time")));
				data.setTopic_def_serial(Integer.parseInt(parser.getValue(e,"topic_def_serial")));
				data.setTopics_member_select_serial(Integer.parseInt(parser.getValue(e,"topics_member_select_serial")));
				allData.add(data);
			}
			return allData;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return allData;
	}
}
