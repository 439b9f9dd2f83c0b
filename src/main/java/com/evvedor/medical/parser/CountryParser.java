/*
 * Fetches country rows from the SOAP service and maps each Row onto a Country, either all
 * countries or those returned for a given date string. Each method parses the reply, creates one
 * Country per Row in document order and fills it from the row's child values. An exception is
 * printed and the rows already added are returned. So a reply with an unparseable country_id on
 * its third row yields two countries.
 */
package com.evvedor.medical.parser;

import com.evvedor.medical.business.Country;
import com.evvedor.medical.db.DBHelper;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CountryParser {
	
	public static ArrayList<Country> Get_country_ALL()
	{
		ArrayList<Country> allData = new ArrayList<Country>();
		try{
		    	XMLParser parser = new XMLParser();
		    	String xml ="";
		    	
			Country data = null;
			Element e = null;				
			xml = parser.getXmlObject("http://tempuri.org/", "Get_country_ALL","http://mobile-service.example/MobileSRV.asmx","http://tempuri.org/Get_country_ALL"); 
			Document doc = parser.getDomElement(xml); 
			NodeList nl = doc.getElementsByTagName("Row");
			
			for (int j = 0; j < nl.getLength(); j++) {
			    data = new Country();
			    e = (Element) nl.item(j);
			    
			    // country_id is the only field turned into an int. TheOrder and CountryCode are
			    // kept as the strings received.
			    data.setCountry_id(Integer.parseInt(parser.getValue(e, "country_id"))); 
			    data.setCountry_name_ar(parser.getValue(e, "country_name_ar"));
			    data.setCountryCode(parser.getValue(e, "CountryCode"));   
			    data.setTheOrder(parser.getValue(e, "TheOrder"));
			    data.setCountry_name_en(parser.getValue(e, "country_name_en")); 
			    // date_insert_db goes through CommonVar.getDateTime and publish through
			    // DBHelper.getBool, as in the other parsers.
			    data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
			    data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
			   
			
			    allData.add(data);                
			}
		}catch(Exception ex)
		{
		ex.printStackTrace();
		}
		
		return allData;
	}
	
	/**
	 * date is forwarded as given. The result is country rows, mapped exactly as in
	 * Get_country_ALL.
	 */
	public static ArrayList<Country> Get_country_ByDate(String date){
		ArrayList<Country> allData = new ArrayList<Country>();
		try{
		    	XMLParser parser = new XMLParser();
		    	String xml ="";
		    	
			Country data = null;
			Element e = null;				
			xml = parser.getXmlObject("http://tempuri.org/", "Get_country_ByDate","http://mobile-service.example/MobileSRV.asmx","http://tempuri.org/Get_country_ByDate",date); 
			Document doc = parser.getDomElement(xml); 
			NodeList nl = doc.getElementsByTagName("Row");
			
			for (int j = 0; j < nl.getLength(); j++) {
			    data = new Country();
			    e = (Element) nl.item(j);
			    
			    data.setCountry_id(Integer.parseInt(parser.getValue(e, "country_id"))); 
			    data.setCountry_name_ar(parser.getValue(e, "country_name_ar"));
			    data.setCountryCode(parser.getValue(e, "CountryCode"));   
			    data.setTheOrder(parser.getValue(e, "TheOrder"));
			    data.setCountry_name_en(parser.getValue(e, "country_name_en")); 
			    data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
			    data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
			   
			
			    allData.add(data);                
			}
		}catch(Exception ex)
		{
		// Prints only; the method still returns allData, which may be partial or empty.
		ex.printStackTrace();
		}
		
		return allData;
	}
	

}
