/*
 * Fetches expo map form records from the remote MobileSRV web service and turns each returned Row
 * element into an ExpMapForm. All three methods follow the same path. An XMLParser sends the named
 * operation with any arguments and returns the response text, getDomElement parses that text, and
 * every Row element is read field by field into a new object appended to the result list. The
 * methods differ only in the operation name and the arguments they pass. Each call builds its own
 * XMLParser, so no state is shared between calls or threads here.
 */
package com.evvedor.medical.parser;

import com.evvedor.medical.business.ExpMapForm;
import com.evvedor.medical.db.DBHelper;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ExpMapFormParser {
    /**
     * Requests every record with no filter. It returns an empty list if the call or parsing fails
     * before the first row, and the rows read so far if a later row fails.
     */
    public static ArrayList<ExpMapForm> Get_exp_map_form_ALL() {
        ArrayList<ExpMapForm> allData = new ArrayList<ExpMapForm>();
        try {
            XMLParser parser = new XMLParser();
            String xml = parser.getXmlObject("http://tempuri.org/", "Get_exp_map_form_ALL", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Get_exp_map_form_ALL");
            Document doc = parser.getDomElement(xml); // getting DOM element
            // getElementsByTagName matches Row elements at any depth in document order, so the
            // result list keeps the order in which the service sent the rows.
            NodeList nl = doc.getElementsByTagName("Row");
            for (int j = 0; j < nl.getLength(); j++) {
                ExpMapForm data = new ExpMapForm();
                Element e = (Element) nl.item(j);
                data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
                // Integer.parseInt throws NumberFormatException for empty or non-numeric text. The
                // catch below then ends the whole loop, so one bad row drops itself and every row
                // after it.
                data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
                data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e, "date_insert_db")));
                data.setId_serial(Integer.parseInt(parser.getValue(e, "id_serial")));
                data.setImage_path(parser.getValue(e, "image_path"));
                data.setName_en(parser.getValue(e, "name_en"));
                data.setFull_Article_en(parser.getValue(e, "full_Article_en"));
                data.setPdf_path(parser.getValue(e, "pdf_path"));
                data.setTheOrder(parser.getValue(e, "TheOrder"));
                data.setUrl_path(parser.getValue(e, "url_path"));
                allData.add(data);
            }
        } catch (Exception e) {
            // Failures are only printed, so a caller cannot tell an empty result from a failed
            // request.
            e.printStackTrace();
        }
        return allData;
    }
    
    /**
     * Uses the same mapping as Get_exp_map_form_ALL but passes the conference ID to the service as
     * an argument; for example, 5 asks Get_exp_map_form_ByConfID for the rows of conference 5.
     */
    public static ArrayList<ExpMapForm> Get_exp_map_form_ByConfID(int _conferenceID) {
        ArrayList<ExpMapForm> allData = new ArrayList<ExpMapForm>();
        try {
            XMLParser parser = new XMLParser();
            String xml = parser.getXmlObject("http://tempuri.org/", "Get_exp_map_form_ByConfID", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Get_exp_map_form_ByConfID",_conferenceID);
            Document doc = parser.getDomElement(xml); // getting DOM element
            NodeList nl = doc.getElementsByTagName("Row");
            for (int j = 0; j < nl.getLength(); j++) {
                ExpMapForm data = new ExpMapForm();
                Element e = (Element) nl.item(j);
                data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
                data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
                data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e, "date_insert_db")));
                data.setId_serial(Integer.parseInt(parser.getValue(e, "id_serial")));
                data.setImage_path(parser.getValue(e, "image_path"));
                data.setName_en(parser.getValue(e, "name_en"));
                data.setFull_Article_en(parser.getValue(e, "full_Article_en"));
                data.setPdf_path(parser.getValue(e, "pdf_path"));
                data.setTheOrder(parser.getValue(e, "TheOrder"));
                data.setUrl_path(parser.getValue(e, "url_path"));
                allData.add(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allData;
    }

    /**
     * Passes the conference ID and the date string through unchanged. The date must already be in
     * whatever format the service expects, because nothing here checks it.
     */
    public static ArrayList<ExpMapForm> Get_exp_map_form_ByConfID_ByDate(int _conferenceID,String _historyDate) {
        ArrayList<ExpMapForm> allData = new ArrayList<ExpMapForm>();
        try {
            XMLParser parser = new XMLParser();
            String xml = parser.getXmlObject("http://tempuri.org/", "Get_exp_map_form_ByConfID_ByDate", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Get_exp_map_form_ByConfID_ByDate", _conferenceID,_historyDate);
            Document doc = parser.getDomElement(xml); // getting DOM element
            NodeList nl = doc.getElementsByTagName("Row");
            for (int j = 0; j < nl.getLength(); j++) {
                ExpMapForm data = new ExpMapForm();
                Element e = (Element) nl.item(j);
                data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
                data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
                data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e, "date_insert_db")));
                data.setId_serial(Integer.parseInt(parser.getValue(e, "id_serial")));
                data.setImage_path(parser.getValue(e, "image_path"));
                data.setName_en(parser.getValue(e, "name_en"));
                data.setFull_Article_en(parser.getValue(e, "full_Article_en"));
                data.setPdf_path(parser.getValue(e, "pdf_path"));
                data.setTheOrder(parser.getValue(e, "TheOrder"));
                data.setUrl_path(parser.getValue(e, "url_path"));
                allData.add(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allData;
    }
}
