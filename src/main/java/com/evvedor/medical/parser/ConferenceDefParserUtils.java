/*
 * Fetches conference definitions from a SOAP web service and maps each returned Row element onto a
 * Conference. The four static methods differ only in the service operation and in the extra
 * arguments they pass to XMLParser.getXmlObject: none, a date string, an id, or an id and a date.
 * Each method parses the reply into a DOM, walks the Row elements in document order and copies
 * child values into setters. Ids are converted with Integer.parseInt, dates with
 * CommonVar.getDateTime and flags with DBHelper.getBool. Any exception during fetching, parsing or
 * mapping makes the method return null rather than a partial list.
 */
package com.evvedor.medical.parser;

import com.evvedor.medical.business.Conference;
import com.evvedor.medical.db.DBHelper;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Holds only static methods and no fields, so calls share no state and no instance is needed.
 */
public class ConferenceDefParserUtils {
	
	/**
	 * Returns every conference row the service sends, in document order. On any failure it
	 * returns null, so a failed call is never taken for a complete list.
	 */
	public static ArrayList<Conference> Get_conference_def_ALL(){
		// Created before the try so the loop can append to it. On success it is returned even when
		// empty: a reply with zero Row elements gives an empty list, not null.
		ArrayList<Conference> allData = new ArrayList<Conference>();
		try{
		    	
			Conference data = null;
			Element e = null;				
		    	// A new XMLParser is created for each call, and this one instance both fetches the
		    	// reply and later reads each field value.
		    	XMLParser parser = new XMLParser();
		        // Arguments are namespace, operation name, service URL and SOAP action. The action
		        // string is the namespace followed by the operation name, so renaming the
		        // operation means changing both strings together.
		        String xml = parser.getXmlObject("http://tempuri.org/", "GetConference_Def_XML_ALL","http://mobile-service.example/MobileSRV.asmx","http://tempuri.org/GetConference_Def_XML_ALL"); 
		        Document doc = parser.getDomElement(xml); 
		        // getElementsByTagName matches Row at any depth and returns the rows in document
		        // order, which fixes the order of the returned list.
		        NodeList nl = doc.getElementsByTagName("Row");
		        for (int j = 0; j < nl.getLength(); j++) {
		        	// A fresh Conference is needed for each row. Reusing one object would leave
		        	// every list entry pointing at the same object, holding the last row's values.
		        	data = new Conference();
		            // getElementsByTagName returns only element nodes, so this cast always holds.
		            e = (Element) nl.item(j);
		            data.setCme_no(parser.getValue(e, "cme_no"));
		            // parseInt accepts only a decimal integer in int range: "12" parses, but "" or
		            // "12.0" throws. The exception jumps to the catch, which returns null.
		            data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
		            data.setConference_location(parser.getValue(e, "conference_location"));
		            data.setConference_name_ar(parser.getValue(e, "conference_name_ar"));
		            data.setConference_name_en(parser.getValue(e, "conference_name_en"));
		            // Dates go through CommonVar.getDateTime. Of the numeric-looking fields only
		            // conference_id becomes an int; no_of_day, registration_fees_value and the map
		            // coordinates stay the strings received.
		            data.setDate_from(CommonVar.getDateTime(parser.getValue(e,"date_from")));
		            data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
		            data.setDate_to(CommonVar.getDateTime(parser.getValue(e,"date_to")));
		            data.setNo_of_day(parser.getValue(e, "no_of_day"));
		            // Flag fields publish, user_select and stop_update are converted through
		            // DBHelper.getBool.
		            data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
		            data.setUser_select(DBHelper.getBool(parser.getValue(e, "user_select")));
		            
		            data.setContact_detail(parser.getValue(e, "contact_detail"));
		            data.setGeneral_info(parser.getValue(e, "general_info"));
		            
		            data.setMap_Long(parser.getValue(e, "map_long"));
		            data.setMap_Lati(parser.getValue(e, "map_lati"));
		            
		            data.setStop_update(DBHelper.getBool(parser.getValue(e, "stop_update")));
		            
		            data.setWebsite(parser.getValue(e, "website"));
		            // Chairman, Field and the two announcement tags are capitalized, unlike the
		            // others; tag names are passed exactly as written here.
		            data.setChairman(parser.getValue(e, "Chairman"));
		            data.setField(parser.getValue(e, "Field"));
		            data.setAnnouncement1_pdf(parser.getValue(e, "Announcement1_pdf"));
		            data.setAnnouncement2_pdf(parser.getValue(e, "Announcement2_pdf"));
		            // Setter and tag names differ here: the link_pay_detail tag fills the
		            // MoreDetailorPay property.
		            data.setMoreDetailorPay(parser.getValue(e, "link_pay_detail"));//Pay
		            data.setRegistration_fees_value(parser.getValue(e, "registration_fees_value"));//Pay Value
			
		            // A row is added only after every one of its fields is mapped, so a failure
		            // mid-row never adds a half-filled Conference.
		            allData.add(data);                
		        }
		}catch(Exception ex)
		{
		// A failed call gives null, so the caller can tell it from an empty result.
		ex.printStackTrace();
		return null;
		}
		
		return allData;
	}
	
	/**
	 * Sends conf_Date, unchanged and unchecked, as the single extra argument. Each Row is mapped
	 * exactly as in Get_conference_def_ALL, and any exception again gives null.
	 */
	public static ArrayList<Conference> Get_Conference_def_ByDate(String conf_Date){
		ArrayList<Conference> allData = new ArrayList<Conference>();
		try{
		    	XMLParser parser = new XMLParser();
		    	String xml ="";
		    	
			Conference data = null;
			Element e = null;
			
			// Here the operation name and the SOAP action suffix both match this method's own
			// name.
			xml = parser.getXmlObject("http://tempuri.org/", "Get_Conference_def_ByDate","http://mobile-service.example/MobileSRV.asmx","http://tempuri.org/Get_Conference_def_ByDate",conf_Date);
			Document doc = parser.getDomElement(xml);
			NodeList nl = doc.getElementsByTagName("Row");
			for (int j = 0; j < nl.getLength(); j++) {
			    data = new Conference();
			    e = (Element) nl.item(j);
			    
			    data.setCme_no(parser.getValue(e, "cme_no"));
			    data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
			    data.setConference_location(parser.getValue(e, "conference_location"));
			    data.setConference_name_ar(parser.getValue(e, "conference_name_ar"));
			    data.setConference_name_en(parser.getValue(e, "conference_name_en"));
			    data.setDate_from(CommonVar.getDateTime(parser.getValue(e,"date_from")));
			    data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
			    data.setDate_to(CommonVar.getDateTime(parser.getValue(e,"date_to")));
			    data.setNo_of_day(parser.getValue(e, "no_of_day"));
			    data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
			    data.setUser_select(DBHelper.getBool(parser.getValue(e, "user_select")));
			    
			    data.setContact_detail(parser.getValue(e, "contact_detail"));
			    data.setGeneral_info(parser.getValue(e, "general_info"));
			    
			    data.setMap_Long(parser.getValue(e, "map_long"));
			    data.setMap_Lati(parser.getValue(e, "map_lati"));
			    
			    data.setStop_update(DBHelper.getBool(parser.getValue(e, "stop_update")));
			    
			    data.setWebsite(parser.getValue(e, "website"));
			    data.setChairman(parser.getValue(e, "Chairman"));
			    data.setField(parser.getValue(e, "Field"));
			    data.setAnnouncement1_pdf(parser.getValue(e, "Announcement1_pdf"));
			    data.setAnnouncement2_pdf(parser.getValue(e, "Announcement2_pdf"));
			    data.setMoreDetailorPay(parser.getValue(e, "link_pay_detail"));//Pay
			    data.setRegistration_fees_value(parser.getValue(e, "registration_fees_value"));//Pay Value
			
			    allData.add(data);                
			}
		}catch(Exception ex)
		{
		ex.printStackTrace();
		return null;
		}
		
		return allData;
	}
        
        /**
         * Sends ConfID then conf_Date, in that order, as the two extra arguments, with the same
         * mapping and null on failure. Every returned Row is kept; nothing checks that its
         * conference_id equals ConfID.
         */
        public static ArrayList<Conference> Get_conference_def_ByConfID_ByDate(int ConfID,String conf_Date){
		ArrayList<Conference> allData = new ArrayList<Conference>();
		try{
		    	XMLParser parser = new XMLParser();
		    	String xml ="";
		    	
			Conference data = null;
			Element e = null;
			
			xml = parser.getXmlObject("http://tempuri.org/", "Get_conference_def_ByConfID_ByDate","http://mobile-service.example/MobileSRV.asmx","http://tempuri.org/Get_conference_def_ByConfID_ByDate",ConfID,conf_Date);
			Document doc = parser.getDomElement(xml);
			NodeList nl = doc.getElementsByTagName("Row");
			for (int j = 0; j < nl.getLength(); j++) {
			    data = new Conference();
			    e = (Element) nl.item(j);
			    
			    data.setCme_no(parser.getValue(e, "cme_no"));
			    data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
			    data.setConference_location(parser.getValue(e, "conference_location"));
			    data.setConference_name_ar(parser.getValue(e, "conference_name_ar"));
			    data.setConference_name_en(parser.getValue(e, "conference_name_en"));
			    data.setDate_from(CommonVar.getDateTime(parser.getValue(e,"date_from")));
			    data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
			    data.setDate_to(CommonVar.getDateTime(parser.getValue(e,"date_to")));
			    data.setNo_of_day(parser.getValue(e, "no_of_day"));
			    data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
			    data.setUser_select(DBHelper.getBool(parser.getValue(e, "user_select")));
			    
			    data.setContact_detail(parser.getValue(e, "contact_detail"));
			    data.setGeneral_info(parser.getValue(e, "general_info"));
			    
			    data.setMap_Long(parser.getValue(e, "map_long"));
			    data.setMap_Lati(parser.getValue(e, "map_lati"));
			    
			    data.setStop_update(DBHelper.getBool(parser.getValue(e, "stop_update")));
			    
			    data.setWebsite(parser.getValue(e, "website"));
			    data.setChairman(parser.getValue(e, "Chairman"));
			    data.setField(parser.getValue(e, "Field"));
			    data.setAnnouncement1_pdf(parser.getValue(e, "Announcement1_pdf"));
			    data.setAnnouncement2_pdf(parser.getValue(e, "Announcement2_pdf"));
			    data.setMoreDetailorPay(parser.getValue(e, "link_pay_detail"));//Pay
			    data.setRegistration_fees_value(parser.getValue(e, "registration_fees_value"));//Pay Value
			
			    allData.add(data);                
			}
		}catch(Exception ex)
		{
		ex.printStackTrace();
		return null;
		}
		
		return allData;
	}
        
        
        /**
         * Sends ConfID alone but still returns a list holding as many conferences as the reply has
         * Row elements, with no check of conference_id against ConfID.
         */
        public static ArrayList<Conference> Get_conference_def_ByConfID(int ConfID ){
		ArrayList<Conference> allData = new ArrayList<Conference>();
		try{
		    	XMLParser parser = new XMLParser();
		    	String xml ="";
		    	
			Conference data = null;
			Element e = null;
			
			xml = parser.getXmlObject("http://tempuri.org/", "Get_conference_def_ByConfID","http://mobile-service.example/MobileSRV.asmx","http://tempuri.org/Get_conference_def_ByConfID",ConfID);
			Document doc = parser.getDomElement(xml);
			NodeList nl = doc.getElementsByTagName("Row");
			for (int j = 0; j < nl.getLength(); j++) {
			    data = new Conference();
			    e = (Element) nl.item(j);
			    
			    data.setCme_no(parser.getValue(e, "cme_no"));
			    data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
			    data.setConference_location(parser.getValue(e, "conference_location"));
			    data.setConference_name_ar(parser.getValue(e, "conference_name_ar"));
			    data.setConference_name_en(parser.getValue(e, "conference_name_en"));
			    data.setDate_from(CommonVar.getDateTime(parser.getValue(e,"date_from")));
			    data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
			    data.setDate_to(CommonVar.getDateTime(parser.getValue(e,"date_to")));
			    data.setNo_of_day(parser.getValue(e, "no_of_day"));
			    data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
			    data.setUser_select(DBHelper.getBool(parser.getValue(e, "user_select")));
			    
			    data.setContact_detail(parser.getValue(e, "contact_detail"));
			    data.setGeneral_info(parser.getValue(e, "general_info"));
			    
			    data.setMap_Long(parser.getValue(e, "map_long"));
			    data.setMap_Lati(parser.getValue(e, "map_lati"));
			    
			    data.setStop_update(DBHelper.getBool(parser.getValue(e, "stop_update")));
			    
			    data.setWebsite(parser.getValue(e, "website"));
			    data.setChairman(parser.getValue(e, "Chairman"));
			    data.setField(parser.getValue(e, "Field"));
			    data.setAnnouncement1_pdf(parser.getValue(e, "Announcement1_pdf"));
			    data.setAnnouncement2_pdf(parser.getValue(e, "Announcement2_pdf"));
			    data.setMoreDetailorPay(parser.getValue(e, "link_pay_detail"));//Pay
			    data.setRegistration_fees_value(parser.getValue(e, "registration_fees_value"));//Pay Value
			
			    allData.add(data);                
			}
		}catch(Exception ex)
		{
		ex.printStackTrace();
		return null;
		}
		
		return allData;
	}
	
}
