/*
 * Fetches program-detail rows from the same remote service and maps each Row element into a
 * ProgramDetails object, in four variants that send no filter, a conference id, a date string, or
 * both. Each method builds its own XMLParser, gets the reply text, parses it into a DOM document
 * and walks the Row elements in document order. Flags go through DBHelper.getBool and the three
 * ids through Integer.parseInt. program_Date goes through CommonVar.getDate, date_insert_db
 * through getDateTime and the start and end times through getTime, while the remaining fields stay
 * as strings. The methods are static and independent. Any exception ends parsing, and whatever
 * rows were already collected are returned.
 */
package com.evvedor.medical.parser;

import com.evvedor.medical.business.ProgramDetails;
import com.evvedor.medical.db.DBHelper;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ProgramDetailsParser {
	/**
	 * Requests every program detail with no filter. The result is never null; it is empty when the
	 * reply has no Row elements or when the request or parse throws before the first row.
	 */
	public static ArrayList<ProgramDetails> Get_program_detail_ALL()
	{
		ArrayList<ProgramDetails> allData=new ArrayList<ProgramDetails>();
		try
		{
			XMLParser mXML=new XMLParser();
			// The action string repeats the namespace plus the operation name; the two must change
			// together if the operation is renamed.
			String sData=mXML.getXmlObject("http://tempuri.org/", "Get_program_detail_ALL", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Get_program_detail_ALL");
			Document doc = mXML.getDomElement(sData);
			// Row is matched case-sensitively at any depth below the document root.
			NodeList nl = doc.getElementsByTagName("Row");
			 for (int j = 0; j <nl.getLength() ; j++)
			 {
				 ProgramDetails data=new ProgramDetails();
			  Element e = (Element) nl.item(j); 
			  data.setBookmark(DBHelper.getBool(mXML.getValue(e, "bookmark")));
			  // Three columns are parsed as int: conference_id, id_serial_p_t and prog_detail_id.
			  // If any of them is blank or non-numeric, e.g. "7a", NumberFormatException ends the
			  // loop, and only the rows before this one are returned.
			  data.setConference_id(Integer.parseInt(mXML.getValue(e, "conference_id")));
			  data.setDate_insert_db(CommonVar.getDateTime(mXML.getValue(e, "date_insert_db")));
			  // detail_duration_min and limit_user are kept as raw text rather than numbers, so no
			  // parse error can arise from them here.
			  data.setDetail_duration_min(mXML.getValue(e, "detail_duration_min"));
			  data.setFloor(mXML.getValue(e, "floor"));
			  // Hall_no and Holl_name must match the reply's tag names exactly, capital H and
			  // spelling included.
			  data.setHall_no(mXML.getValue(e, "Hall_no"));
			  data.setHoll_name(mXML.getValue(e, "Holl_name"));
			  data.setId_serial_p_t(Integer.parseInt(mXML.getValue(e, "id_serial_p_t")));
			  data.setLimit_user(mXML.getValue(e, "limit_user"));
			  data.setPublish(DBHelper.getBool(mXML.getValue(e, "publish")));
			  data.setLocation(mXML.getValue(e, "location"));
			  data.setProg_detail_id(Integer.parseInt(mXML.getValue(e, "prog_detail_id")));
			  data.setProgram_Date(CommonVar.getDate(mXML.getValue(e, "program_Date")));
			  data.setProgram_info(mXML.getValue(e, "program_info"));
			  data.setProgram_name(mXML.getValue(e, "program_name"));
			  // time_from and time_to use CommonVar.getTime, distinct from the getDate used for
			  // program_Date and the getDateTime used for date_insert_db.
			  data.setTime_from(CommonVar.getTime(mXML.getValue(e, "time_from")));
			  data.setTime_to(CommonVar.getTime(mXML.getValue(e, "time_to")));
			  // The row is appended only once all seventeen fields are set, so a row that fails
			  // midway never reaches the list.
			  allData.add(data);
			 }
		}catch(Exception e)
		{
			// The exception is printed and swallowed. A caller cannot tell a reply with no rows
			// from a failed call, because both return an empty list.
			e.printStackTrace();
		}
		return allData;
	}
	
	/**
	 * Adds confId as the only extra argument; the row mapping is identical to
	 * Get_program_detail_ALL, so field changes must be repeated in all four methods.
	 */
	public static ArrayList<ProgramDetails> Get_program_detail_ByConfID(int confId)
	{
		ArrayList<ProgramDetails> allData=new ArrayList<ProgramDetails>();
		try
		{
			XMLParser mXML=new XMLParser();
			// confId travels as an int after the action string; its serialisation is left to
			// XMLParser.
			String sData=mXML.getXmlObject("http://tempuri.org/", "Get_program_detail_ByConfID", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Get_program_detail_ByConfID",confId);
			Document doc = mXML.getDomElement(sData);
			NodeList nl = doc.getElementsByTagName("Row");
			 for (int j = 0; j <nl.getLength() ; j++)
			 {
				 ProgramDetails data=new ProgramDetails();
			  Element e = (Element) nl.item(j); 
			  data.setBookmark(DBHelper.getBool(mXML.getValue(e, "bookmark")));
			  data.setConference_id(Integer.parseInt(mXML.getValue(e, "conference_id")));
			  data.setDate_insert_db(CommonVar.getDateTime(mXML.getValue(e, "date_insert_db")));
			  data.setDetail_duration_min(mXML.getValue(e, "detail_duration_min"));
			  data.setFloor(mXML.getValue(e, "floor"));
			  data.setHall_no(mXML.getValue(e, "Hall_no"));
			  data.setHoll_name(mXML.getValue(e, "Holl_name"));
			  data.setId_serial_p_t(Integer.parseInt(mXML.getValue(e, "id_serial_p_t")));
			  data.setLimit_user(mXML.getValue(e, "limit_user"));
			  data.setPublish(DBHelper.getBool(mXML.getValue(e, "publish")));
			  data.setLocation(mXML.getValue(e, "location"));
			  data.setProg_detail_id(Integer.parseInt(mXML.getValue(e, "prog_detail_id")));
			  data.setProgram_Date(CommonVar.getDate(mXML.getValue(e, "program_Date")));
			  data.setProgram_info(mXML.getValue(e, "program_info"));
			  data.setProgram_name(mXML.getValue(e, "program_name"));
			  data.setTime_from(CommonVar.getTime(mXML.getValue(e, "time_from")));
			  data.setTime_to(CommonVar.getTime(mXML.getValue(e, "time_to")));
			  allData.add(data);
			 }
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return allData;
	}
	
	/**
	 * Sends confId first and strDate second, in that order; strDate is passed through without any
	 * format check.
	 */
	public static ArrayList<ProgramDetails> Get_program_detail_ByConfID_ByDate(int confId,String strDate)
	{
		ArrayList<ProgramDetails> allData=new ArrayList<ProgramDetails>();
		try
		{
			XMLParser mXML=new XMLParser();
			// The argument order here has to match the order in which the service's operation
			// expects its parameters.
			String sData=mXML.getXmlObject("http://tempuri.org/", "Get_program_detail_ByConfID_ByDate", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Get_program_detail_ByConfID_ByDate",confId,strDate);
			Document doc = mXML.getDomElement(sData);
			NodeList nl = doc.getElementsByTagName("Row");
			 for (int j = 0; j <nl.getLength() ; j++)
			 {
				 ProgramDetails data=new ProgramDetails();
			  Element e = (Element) nl.item(j); 
			  data.setBookmark(DBHelper.getBool(mXML.getValue(e, "bookmark")));
			  data.setConference_id(Integer.parseInt(mXML.getValue(e, "conference_id")));
			  data.setDate_insert_db(CommonVar.getDateTime(mXML.getValue(e, "date_insert_db")));
			  data.setDetail_duration_min(mXML.getValue(e, "detail_duration_min"));
			  data.setFloor(mXML.getValue(e, "floor"));
			  data.setHall_no(mXML.getValue(e, "Hall_no"));
			  data.setHoll_name(mXML.getValue(e, "Holl_name"));
			  data.setId_serial_p_t(Integer.parseInt(mXML.getValue(e, "id_serial_p_t")));
			  data.setLimit_user(mXML.getValue(e, "limit_user"));
			  data.setPublish(DBHelper.getBool(mXML.getValue(e, "publish")));
			  data.setLocation(mXML.getValue(e, "location"));
			  data.setProg_detail_id(Integer.parseInt(mXML.getValue(e, "prog_detail_id")));
			  data.setProgram_Date(CommonVar.getDate(mXML.getValue(e, "program_Date")));
			  data.setProgram_info(mXML.getValue(e, "program_info"));
			  data.setProgram_name(mXML.getValue(e, "program_name"));
			  data.setTime_from(CommonVar.getTime(mXML.getValue(e, "time_from")));
			  data.setTime_to(CommonVar.getTime(mXML.getValue(e, "time_to")));
			  allData.add(data);
			 }
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return allData;
	}
	
	/**
	 * Filters by date string only. The string is forwarded as given, so callers must already use
	 * the form the service expects.
	 */
	public static ArrayList<ProgramDetails> Get_program_detail_ByDate(String strDate)
	{
		ArrayList<ProgramDetails> allData=new ArrayList<ProgramDetails>();
		try
		{
			XMLParser mXML=new XMLParser();
			String sData=mXML.getXmlObject("http://tempuri.org/", "Get_program_detail_ByDate", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Get_program_detail_ByDate",strDate);
			Document doc = mXML.getDomElement(sData);
			NodeList nl = doc.getElementsByTagName("Row");
			 for (int j = 0; j <nl.getLength() ; j++)
			 {
				 ProgramDetails data=new ProgramDetails();
			  Element e = (Element) nl.item(j); 
			  data.setBookmark(DBHelper.getBool(mXML.getValue(e, "bookmark")));
			  data.setConference_id(Integer.parseInt(mXML.getValue(e, "conference_id")));
			  data.setDate_insert_db(CommonVar.getDateTime(mXML.getValue(e, "date_insert_db")));
			  data.setDetail_duration_min(mXML.getValue(e, "detail_duration_min"));
			  data.setFloor(mXML.getValue(e, "floor"));
			  data.setHall_no(mXML.getValue(e, "Hall_no"));
			  data.setHoll_name(mXML.getValue(e, "Holl_name"));
			  data.setId_serial_p_t(Integer.parseInt(mXML.getValue(e, "id_serial_p_t")));
			  data.setLimit_user(mXML.getValue(e, "limit_user"));
			  data.setPublish(DBHelper.getBool(mXML.getValue(e, "publish")));
			  data.setLocation(mXML.getValue(e, "location"));
			  data.setProg_detail_id(Integer.parseInt(mXML.getValue(e, "prog_detail_id")));
			  data.setProgram_Date(CommonVar.getDate(mXML.getValue(e, "program_Date")));
			  data.setProgram_info(mXML.getValue(e, "program_info"));
			  data.setProgram_name(mXML.getValue(e, "program_name"));
			  data.setTime_from(CommonVar.getTime(mXML.getValue(e, "time_from")));
			  data.setTime_to(CommonVar.getTime(mXML.getValue(e, "time_to")));
			  allData.add(data);
			 }
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return allData;
	}
}
