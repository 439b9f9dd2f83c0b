/*
 * Fetches program-type rows from the remote service and builds one ProgramTypeDef per Row element,
 * either unfiltered or limited by a date string. Each call makes its own XMLParser, parses the
 * reply into a DOM document and reads five named children from each row. Any exception is printed,
 * and the rows gathered so far are returned.
 */
package com.evvedor.medical.parser;

import com.evvedor.medical.business.ProgramTypeDef;
import com.evvedor.medical.db.DBHelper;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ProgramTypeDefParser {
	/**
	 * Returns every program type in document order; the list is empty, never null, when no rows
	 * arrive or the call fails early.
	 */
	public static ArrayList<ProgramTypeDef> Get_program_type_def_ALL()
	{
		ArrayList<ProgramTypeDef> allData=new ArrayList<ProgramTypeDef>();
		try
		{
			XMLParser mXML=new XMLParser();
			String sData=mXML.getXmlObject("http://tempuri.org/", "Get_program_type_def_ALL", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Get_program_type_def_ALL");
			Document doc = mXML.getDomElement(sData);
			NodeList nl = doc.getElementsByTagName("Row");
			 for (int j = 0; j <nl.getLength() ; j++)
			 {
				 ProgramTypeDef data=new ProgramTypeDef();
			  Element e = (Element) nl.item(j); 
			  // prog_type_id must be plain digits: "3" gives 3, while "" throws and stops the loop
			  // before this row is added.
			  data.setProg_type_id(Integer.parseInt(mXML.getValue(e, "prog_type_id")));
			  data.setProg_type_name_ar(mXML.getValue(e, "prog_type_name_ar"));
			  data.setProg_type_name_en(mXML.getValue(e, "prog_type_name_en"));
			  // date_insert_db goes through CommonVar.getDateTime, and publish through
			  // DBHelper.getBool.
			  data.setDate_insert_db(CommonVar.getDateTime(mXML.getValue(e, "date_insert_db")));
			  data.setPublish(DBHelper.getBool(mXML.getValue(e, "publish")));
			  allData.add(data);
			 }
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return allData;
	}
	
	/**
	 * Sends strDate as the single extra argument, unvalidated; the rows are mapped exactly as in
	 * Get_program_type_def_ALL.
	 */
	public static ArrayList<ProgramTypeDef> Get_program_type_def_ByDate(String strDate)
	{
		ArrayList<ProgramTypeDef> allData=new ArrayList<ProgramTypeDef>();
		try
		{
			XMLParser mXML=new XMLParser();
			String sData=mXML.getXmlObject("http://tempuri.org/", "Get_program_type_def_ByDate", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Get_program_type_def_ByDate",strDate);
			Document doc = mXML.getDomElement(sData);
			NodeList nl = doc.getElementsByTagName("Row");
			 for (int j = 0; j <nl.getLength() ; j++)
			 {
				 ProgramTypeDef data=new ProgramTypeDef();
			  Element e = (Element) nl.item(j); 
			  data.setProg_type_id(Integer.parseInt(mXML.getValue(e, "prog_type_id")));
			  data.setProg_type_name_ar(mXML.getValue(e, "prog_type_name_ar"));
			  data.setProg_type_name_en(mXML.getValue(e, "prog_type_name_en"));
			  data.setDate_insert_db(CommonVar.getDateTime(mXML.getValue(e, "date_insert_db")));
			  data.setPublish(DBHelper.getBool(mXML.getValue(e, "publish")));
			  allData.add(data);
			 }
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return allData;
	}
}
