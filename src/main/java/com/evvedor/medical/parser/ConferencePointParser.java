/*
 * Fetches conference points from the SOAP service and maps each Row element onto a new
 * ConferencePoint. The three methods differ only in the operation called and the arguments sent:
 * none, a conference id, or an id and a date. Each parses the reply and walks the Row elements in
 * document order. Unlike the conference definition parser, failures here are only printed: the
 * method returns the rows added before the exception, or an empty list.
 */
package com.evvedor.medical.parser;

import com.evvedor.medical.business.ConferencePoint;
import com.evvedor.medical.db.DBHelper;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ConferencePointParser {
	
		public static ArrayList<ConferencePoint> Get_conference_point_ALL()
		{
			// Returned whatever happens in the try. On an exception it still holds the rows
			// completed before it, so two good rows followed by a bad third give a list of two.
			ArrayList<ConferencePoint> allData = new ArrayList<ConferencePoint>();
			try{
			    	XMLParser parser = new XMLParser();
			    	String xml ="";
			    	
				ConferencePoint data = null;
				Element e = null;
				xml = parser.getXmlObject("http://tempuri.org/", "Get_conference_point_ALL","http://mobile-service.example/MobileSRV.asmx","http://tempuri.org/Get_conference_point_ALL");
				Document doc = parser.getDomElement(xml); 
				NodeList nl = doc.getElementsByTagName("Row");
				for (int j = 0; j < nl.getLength(); j++) {
				    data = new ConferencePoint();
				    e = (Element) nl.item(j);
				    
				    data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
				    // conference_id and id_serial go through parseInt. A blank or non-integer
				    // value such as "3.0" throws, ends the loop, and drops that row and all later
				    // ones.
				    data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id"))); 
				    data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
				    data.setId_serial(Integer.parseInt(parser.getValue(e, "id_serial")));
				    data.setImage_path(parser.getValue(e, "image_path"));
				    data.setName_en(parser.getValue(e, "name_en"));
				    data.setFull_Article_en(parser.getValue(e, "full_Article_en"));
				    data.setPdf_path(parser.getValue(e, "pdf_path"));
				    // TheOrder is kept as the received string; it is not converted to a number
				    // here.
				    data.setTheOrder(parser.getValue(e, "TheOrder"));
				    data.setUrl_path(parser.getValue(e, "url_path"));
				
				    allData.add(data);                
				}
			}catch(Exception ex)
			{
			// Only prints the trace; control then falls through to return the list as it stands.
			ex.printStackTrace();
			}
			
			return allData;
		}
		
		/**
		 * Sends ConfID as the one extra argument. Mapping and the partial-result behavior on
		 * failure match Get_conference_point_ALL.
		 */
		public static ArrayList<ConferencePoint> Get_conference_point_ByConfID(int ConfID)
		{
			ArrayList<ConferencePoint> allData = new ArrayList<ConferencePoint>();
			try{
			    	XMLParser parser = new XMLParser();
			    	String xml ="";
			    	
				ConferencePoint data = null;
				Element e = null;
				xml = parser.getXmlObject("http://tempuri.org/", "Get_conference_point_ByConfID","http://mobile-service.example/MobileSRV.asmx","http://tempuri.org/Get_conference_point_ByConfID",ConfID);
				Document doc = parser.getDomElement(xml); 
				NodeList nl = doc.getElementsByTagName("Row");
				for (int j = 0; j < nl.getLength(); j++) {
				    data = new ConferencePoint();
				    e = (Element) nl.item(j);
				    
				    data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
				    data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id"))); 
				    data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
				    data.setId_serial(Integer.parseInt(parser.getValue(e, "id_serial")));
				    data.setImage_path(parser.getValue(e, "image_path"));
				    data.setName_en(parser.getValue(e, "name_en"));
				    data.setFull_Article_en(parser.getValue(e, "full_Article_en"));
				    data.setPdf_path(parser.getValue(e, "pdf_path"));
				    data.setTheOrder(parser.getValue(e, "TheOrder"));
				    data.setUrl_path(parser.getValue(e, "url_path"));
				
				    allData.add(data);                
				}
			}catch(Exception ex)
			{
			ex.printStackTrace();
			}
			
			return allData;
		}
        
                /**
                 * Sends confID then confDate in that order, with confDate passed through
                 * unchanged. Each Row is mapped as in the other two methods.
                 */
                public static ArrayList<ConferencePoint> Get_conference_point_ByConfID_ByDate(int confID,String confDate)
		{
			ArrayList<ConferencePoint> allData = new ArrayList<ConferencePoint>();
			try{
			    	XMLParser parser = new XMLParser();
			    	String xml ="";
			    	
				ConferencePoint data = null;
				Element e = null;
				xml = parser.getXmlObject("http://tempuri.org/", "Get_conference_point_ByConfID_ByDate","http://mobile-service.example/MobileSRV.asmx","http://tempuri.org/Get_conference_point_ByConfID_ByDate",confID,confDate);
				Document doc = parser.getDomElement(xml); 
				NodeList nl = doc.getElementsByTagName("Row");
				for (int j = 0; j < nl.getLength(); j++) {
				    data = new ConferencePoint();
				    e = (Element) nl.item(j);
				    
				    data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
				    data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id"))); 
				    data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
				    data.setId_serial(Integer.parseInt(parser.getValue(e, "id_serial")));
				    data.setImage_path(parser.getValue(e, "image_path"));
				    data.setName_en(parser.getValue(e, "name_en"));
				    data.setFull_Article_en(parser.getValue(e, "full_Article_en"));
				    data.setPdf_path(parser.getValue(e, "pdf_path"));
				    data.setTheOrder(parser.getValue(e, "TheOrder"));
				    data.setUrl_path(parser.getValue(e, "url_path"));
				
				    allData.add(data);                
				}
			}catch(Exception ex)
			{
			ex.printStackTrace();
			}
			
			return allData;
		}
}
