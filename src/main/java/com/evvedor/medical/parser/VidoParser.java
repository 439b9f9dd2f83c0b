/*
 * Fetches video records from a SOAP web service and turns each returned row into a Video. Each of
 * the four static methods builds its own XMLParser, requests one service operation with its own
 * arguments, parses the reply into a DOM, and maps the child values of every Row element onto a
 * new Video in document order. The methods differ only in the operation name and the filter
 * arguments they send, and the row mapping is the same in all of them. No state is shared between
 * calls, and a failure is printed and answered with whatever list was built so far.
 */
package com.evvedor.medical.parser;

import com.evvedor.medical.business.Video;
import com.evvedor.medical.db.DBHelper;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class VidoParser {
	public static ArrayList<Video> Get_video_ALL() {
		ArrayList<Video> allData = new ArrayList<Video>();
		try {
			XMLParser parser = new XMLParser();
			String resultXMLStr =  "";
			// The operation name appears twice: as the second argument, and at the end of the
			// fourth, which is the first argument with the name appended; both must change
			// together when a call is added or renamed.
			resultXMLStr = parser.getXmlObject("http://tempuri.org/","Get_video_ALL", "http://soap-service.example/MobileSRV.asmx", "http://tempuri.org/Get_video_ALL");
			Document doc = parser.getDomElement(resultXMLStr);
			// getElementsByTagName matches Row elements at any depth, in document order, so
			// nesting in the reply does not matter; a reply with no Row gives an empty list.
			NodeList nl = doc.getElementsByTagName("Row");
			for (int j = 0; j < nl.getLength(); j++) {
				Video data = new Video();
				Element e = (Element) nl.item(j);
				
				// conference_id and id_serial go through Integer.parseInt, which throws on missing
				// or non-numeric text; the catch then ends the loop, so if the third of five rows
				// fails the caller gets two videos.
				data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
				// The insert date is converted with CommonVar.getDateTime while the publish date
				// below uses CommonVar.getDate, so the two fields are read with different
				// converters.
				data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e, "date_insert_db")));
				data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
				data.setDate_publish(CommonVar.getDate(parser.getValue(e, "date_publish")));
				data.setId_serial(Integer.parseInt(parser.getValue(e, "id_serial")));
				data.setImage_main(parser.getValue(e, "image_main"));
				data.setTitle(parser.getValue(e, "title"));
				data.setYoutube_id(parser.getValue(e, "youtube_id"));

				allData.add(data);
			}
			return allData;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return allData;
	}
	
	/**
	 * Same mapping as Get_video_ALL; date is sent as the only operation argument after the SOAP
	 * action.
	 */
	public static ArrayList<Video> Get_video_ByDate(String date) {
		ArrayList<Video> allData = new ArrayList<Video>();
		try {
			XMLParser parser = new XMLParser();
			String resultXMLStr =  "";
			resultXMLStr = parser.getXmlObject("http://tempuri.org/","Get_video_ByDate", "http://soap-service.example/MobileSRV.asmx", "http://tempuri.org/Get_video_ByDate",date);
			Document doc = parser.getDomElement(resultXMLStr);
			NodeList nl = doc.getElementsByTagName("Row");
			for (int j = 0; j < nl.getLength(); j++) {
				Video data = new Video();
				Element e = (Element) nl.item(j);
				
				data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
				data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e, "date_insert_db")));
				data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
				data.setDate_publish(CommonVar.getDate(parser.getValue(e, "date_publish")));
				data.setId_serial(Integer.parseInt(parser.getValue(e, "id_serial")));
				data.setImage_main(parser.getValue(e, "image_main"));
				data.setTitle(parser.getValue(e, "title"));
				data.setYoutube_id(parser.getValue(e, "youtube_id"));

				allData.add(data);
			}
			return allData;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return allData;
	}	
	
	/**
	 * Sends confId and then date, in that order, as the operation arguments.
	 */
	public static ArrayList<Video> Get_video_ByConfID_ByDate(int confId,String date) {
		ArrayList<Video> allData = new ArrayList<Video>();
		try {
			XMLParser parser = new XMLParser();
			String resultXMLStr =  "";
			resultXMLStr = parser.getXmlObject("http://tempuri.org/","Get_video_ByConfID_ByDate", "http://soap-service.example/MobileSRV.asmx", "http://tempuri.org/Get_video_ByConfID_ByDate",confId,date);
			Document doc = parser.getDomElement(resultXMLStr);
			NodeList nl = doc.getElementsByTagName("Row");
			for (int j = 0; j < nl.getLength(); j++) {
				Video data = new Video();
				Element e = (Element) nl.item(j);
				
				data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
				data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e, "date_insert_db")));
				data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
				data.setDate_publish(CommonVar.getDate(parser.getValue(e, "date_publish")));
				data.setId_serial(Integer.parseInt(parser.getValue(e, "id_serial")));
				data.setImage_main(parser.getValue(e, "image_main"));
				data.setTitle(parser.getValue(e, "title"));
				data.setYoutube_id(parser.getValue(e, "youtube_id"));

				allData.add(data);
			}
			return allData;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return allData;
	}	
	
	/**
	 * Sends only confId; the reply is mapped exactly as in the other three methods.
	 */
	public static ArrayList<Video> Get_video_ByConfID(int confId) {
		ArrayList<Video> allData = new ArrayList<Video>();
		try {
			XMLParser parser = new XMLParser();
			String resultXMLStr =  "";
			resultXMLStr = parser.getXmlObject("http://tempuri.org/","Get_video_ByConfID", "http://soap-service.example/MobileSRV.asmx", "http://tempuri.org/Get_video_ByConfID",confId);
			Document doc = parser.getDomElement(resultXMLStr);
			NodeList nl = doc.getElementsByTagName("Row");
			for (int j = 0; j < nl.getLength(); j++) {
				Video data = new Video();
				Element e = (Element) nl.item(j);
				
				data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
				data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e, "date_insert_db")));
				data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
				data.setDate_publish(CommonVar.getDate(parser.getValue(e, "date_publish")));
				data.setId_serial(Integer.parseInt(parser.getValue(e, "id_serial")));
				data.setImage_main(parser.getValue(e, "image_main"));
				data.setTitle(parser.getValue(e, "title"));
				data.setYoutube_id(parser.getValue(e, "youtube_id"));

				allData.add(data);
			}
			return allData;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return allData;
	}	
	
}
