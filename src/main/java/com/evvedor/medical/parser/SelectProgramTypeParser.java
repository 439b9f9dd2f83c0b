/*
 * Fetches program-type records from the remote service and turns each returned Row element into a
 * SelectProgramType, either for every record or for those selected by a date string. Both methods
 * follow one path: build an XMLParser, request the reply text for the named operation, parse it
 * into a Document, then map the values inside each Row to setters. No state is shared, since each
 * call makes its own parser.
 */
package com.evvedor.medical.parser;

import com.evvedor.medical.business.SelectProgramType;
import com.evvedor.medical.db.DBHelper;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SelectProgramTypeParser {

	/**
	 * Returns a list that is never null. It is empty if the reply has no Row elements or fails
	 * before the first row is built.
	 */
	public static ArrayList<SelectProgramType> Get_select_program_type_ALL() {
		ArrayList<SelectProgramType> allData = new ArrayList<SelectProgramType>();
		try {
			XMLParser parser = new XMLParser();
			String xmlObject = parser.getXmlObject("http://tempuri.org/",
					"Get_select_program_type_ALL", "http://service.example/MobileSRV.asmx",
					"http://tempuri.org/Get_select_program_type_ALL");
			Document doc = parser.getDomElement(xmlObject);
			NodeList nl = doc.getElementsByTagName("Row");
			// getElementsByTagName finds Row at any depth in document order. An exception partway
			// ends the loop, so with five rows and bad text in the third, the first two come back.
			for (int j = 0; j < nl.getLength(); j++) {
				SelectProgramType data = new SelectProgramType();
				Element e = (Element) nl.item(j);
				data.setProg_type_id(Integer.parseInt(parser.getValue(e, "prog_type_id")));
				data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
				data.setId_serial_p_t(Integer.parseInt(parser.getValue(e, "id_serial_p_t")));
				data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
				data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
				allData.add(data);
			}
			return allData;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return allData;
	}
	/**
	 * Same mapping as the ALL variant. The date string goes unchanged as the extra argument after
	 * the action string.
	 */
	public static ArrayList<SelectProgramType> Get_select_program_type_ByDate(String Date) {
		ArrayList<SelectProgramType> allData = new ArrayList<SelectProgramType>();
		try {
			XMLParser parser = new XMLParser();
			String xmlObject = parser.getXmlObject("http://tempuri.org/",
					"Get_select_program_type_ByDate", "http://service.example/MobileSRV.asmx",
					"http://tempuri.org/Get_select_program_type_ByDate",Date);
			Document doc = parser.getDomElement(xmlObject);
			NodeList nl = doc.getElementsByTagName("Row");
			for (int j = 0; j < nl.getLength(); j++) {
				SelectProgramType data = new SelectProgramType();
				Element e = (Element) nl.item(j);
				data.setProg_type_id(Integer.parseInt(parser.getValue(e, "prog_type_id")));
				data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
				data.setId_serial_p_t(Integer.parseInt(parser.getValue(e, "id_serial_p_t")));
				data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
				data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
				allData.add(data);
			}
			return allData;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return allData;
	}

}
