/*
 * Fetches report layout settings from the SOAP service and maps each Row onto a
 * ConferenceReportSetting. Both methods send a request, with no argument or with a conference id,
 * parse the reply and add one new object per Row in document order. Exceptions are printed and the
 * rows mapped so far are returned, so a failure before the first row yields an empty list.
 */
package com.evvedor.medical.parser;

import com.evvedor.medical.business.ConferenceReportSetting;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ConferenceReportSettingParser {
	public static ArrayList<ConferenceReportSetting> Get_ConferenceReportSettings_ALL()
	{
		ArrayList<ConferenceReportSetting> allData = new ArrayList<ConferenceReportSetting>();
		try{
		    	XMLParser parser = new XMLParser();
		    	String xml ="";
		    	
			ConferenceReportSetting data = null;
			Element e = null;
			
			xml = parser.getXmlObject("http://tempuri.org/", "Get_ConferenceReportSettings_ALL","http://mobile-service.example/MobileSRV.asmx","http://tempuri.org/Get_ConferenceReportSettings_ALL");
			Document doc = parser.getDomElement(xml);
			NodeList nl = doc.getElementsByTagName("Row");
			for (int j = 0; j < nl.getLength(); j++) {
			    data = new ConferenceReportSetting();
				e = (Element) nl.item(j);
				
				// _fontsize, _Left and _Top are stored as the strings received. Only ConferenceID
				// and ID are parsed to int, and either one failing stops the loop at that row.
				data.set_fontsize(parser.getValue(e, "_fontsize"));    
				data.set_Left(parser.getValue(e, "_Left"));
				data.set_Top(parser.getValue(e, "_Top"));
				data.setConferenceID(Integer.parseInt(parser.getValue(e, "ConferenceID")));
				data.setID(Integer.parseInt(parser.getValue(e, "ID")));
				data.setItemIndex(parser.getValue(e, "ItemIndex"));
				data.setItemName(parser.getValue(e, "ItemName"));
				data.setReportName(parser.getValue(e, "ReportName"));
			
				allData.add(data);                
			}
		}catch(Exception ex)
		{
		// Prints only, so the method goes on to return whatever rows were added before the
		// failure.
		ex.printStackTrace();
		}
		
		return allData;
	}
	
	/**
	 * Sends ConfID as the one extra argument. Every returned Row is kept, with no check of its
	 * ConferenceID against ConfID.
	 */
	public static ArrayList<ConferenceReportSetting> Get_ConferenceReportSettings_ByConfID(int ConfID)
	{
		ArrayList<ConferenceReportSetting> allData = new ArrayList<ConferenceReportSetting>();
		try{
		    	XMLParser parser = new XMLParser();
		    	String xml ="";
		    	
			ConferenceReportSetting data = null;
			Element e = null;
			
			xml = parser.getXmlObject("http://tempuri.org/", "Get_ConferenceReportSettings_ByConfID","http://mobile-service.example/MobileSRV.asmx","http://tempuri.org/Get_ConferenceReportSettings_ByConfID",ConfID);
			Document doc = parser.getDomElement(xml);
			NodeList nl = doc.getElementsByTagName("Row");
			for (int j = 0; j < nl.getLength(); j++) {
			    data = new ConferenceReportSetting();
				e = (Element) nl.item(j);
				
				data.set_fontsize(parser.getValue(e, "_fontsize"));    
				data.set_Left(parser.getValue(e, "_Left"));
				data.set_Top(parser.getValue(e, "_Top"));
				data.setConferenceID(Integer.parseInt(parser.getValue(e, "ConferenceID")));
				data.setID(Integer.parseInt(parser.getValue(e, "ID")));
				data.setItemIndex(parser.getValue(e, "ItemIndex"));
				data.setItemName(parser.getValue(e, "ItemName"));
				data.setReportName(parser.getValue(e, "ReportName"));
			
				allData.add(data);                
			}
		}catch(Exception ex)
		{
		ex.printStackTrace();
		}
		
		return allData;
	}
}
