/*
 * Retrieves member definitions from the remote service through four operations that differ only in
 * filtering: none, by conference ID, by conference ID and date, or by date alone. Each method
 * creates its own XMLParser, sends the operation with its arguments, parses the reply into a DOM
 * and reads every Row element into a MemberDef added to the returned list. All four methods read
 * the ten fields identically, so a change to the row layout has to be repeated in each. Errors are
 * printed and swallowed, and the list built so far is returned.
 */
package com.evvedor.medical.parser;

import com.evvedor.medical.business.MemberDef;
import com.evvedor.medical.db.DBHelper;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MemberDefParser {
    /**
     * Sends an unfiltered request. It returns an empty list when the service call or XML parsing
     * fails.
     */
    public static ArrayList<MemberDef> Get_member_def_ALL(){
        ArrayList<MemberDef> allData = new ArrayList<MemberDef>();
        try{
            XMLParser parser = new XMLParser();
            String xml = parser.getXmlObject ("http://tempuri.org/", "Get_member_def_ALL", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Get_member_def_ALL");
            Document doc = parser.getDomElement(xml); // getting DOM element
            NodeList nl = doc.getElementsByTagName("Row");
            for (int j=0; j<nl.getLength() ; j++){
                MemberDef data = new MemberDef();
                Element e = (Element) nl.item(j);
                data.setComment(parser.getValue(e, "comment"));
                // conference_id and member_id_serial are parsed with Integer.parseInt, while
                // country_id and GroupID are kept as raw strings, so only the first two must be
                // numeric.
                data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
                data.setCountry_id(parser.getValue(e, "country_id"));
                data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e, "date_insert_db")));
                data.setFull_name(parser.getValue(e, "full_name"));
                data.setGroupID(parser.getValue(e, "GroupID"));
                data.setMember_id_serial(Integer.parseInt(parser.getValue(e, "member_id_serial")));
                data.setMobile_no(parser.getValue(e, "mobile_no"));
                data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
                data.setTel_no(parser.getValue(e,"tel_no"));
                allData.add(data);
            }

        }catch(Exception e){e.printStackTrace();}
        // If row 3 of 10 has a non-numeric member_id_serial, rows 1 and 2 are returned, the rest
        // are lost, and only a printed stack trace shows the failure.
        return allData;
    }

    /**
     * Sends the conference ID as the operation's only argument; the returned rows are mapped
     * exactly as in Get_member_def_ALL.
     */
    public static ArrayList<MemberDef> Get_member_def_ByConfID(int _conferenceID){
        ArrayList<MemberDef> allData = new ArrayList<MemberDef>();
        try{
            XMLParser parser = new XMLParser();
            String xml = parser.getXmlObject ("http://tempuri.org/", "Get_member_def_ByConfID", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Get_member_def_ByConfID", _conferenceID);
            Document doc = parser.getDomElement(xml); // getting DOM element
            NodeList nl = doc.getElementsByTagName("Row");
            for (int j=0; j<nl.getLength() ; j++){
                MemberDef data = new MemberDef();
                Element e = (Element) nl.item(j);
                data.setComment(parser.getValue(e, "comment"));
                data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
                data.setCountry_id(parser.getValue(e, "country_id"));
                data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e, "date_insert_db")));
                data.setFull_name(parser.getValue(e, "full_name"));
                data.setGroupID(parser.getValue(e, "GroupID"));
                data.setMember_id_serial(Integer.parseInt(parser.getValue(e, "member_id_serial")));
                data.setMobile_no(parser.getValue(e, "mobile_no"));
                data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
                data.setTel_no(parser.getValue(e, "tel_no"));
                allData.add(data);
            }

        }catch(Exception e){e.printStackTrace();}
        return allData;
    }

    /**
     * Sends the conference ID and then the date string, in that order, to
     * Get_member_def_ByConfID_ByDate. The date text is not checked here.
     */
    public static ArrayList<MemberDef> Get_member_def_ByConfID_ByDate(int _conferenceID, String _historyDate){
        ArrayList<MemberDef> allData = new ArrayList<MemberDef>();
        try{
            XMLParser parser = new XMLParser();
            String xml = parser.getXmlObject ("http://tempuri.org/", "Get_member_def_ByConfID_ByDate", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Get_member_def_ByConfID_ByDate", _conferenceID,_historyDate);
            Document doc = parser.getDomElement(xml); // getting DOM element
            NodeList nl = doc.getElementsByTagName("Row");
            for (int j=0; j<nl.getLength() ; j++){
                MemberDef data = new MemberDef();
                Element e = (Element) nl.item(j);
                data.setComment(parser.getValue(e, "comment"));
                data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
                data.setCountry_id(parser.getValue(e, "country_id"));
                data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e, "date_insert_db")));
                data.setFull_name(parser.getValue(e, "full_name"));
                data.setGroupID(parser.getValue(e, "GroupID"));
                data.setMember_id_serial(Integer.parseInt(parser.getValue(e, "member_id_serial")));
                data.setMobile_no(parser.getValue(e, "mobile_no"));
                data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
                data.setTel_no(parser.getValue(e, "tel_no"));
                allData.add(data);
            }
        }catch(Exception e){e.printStackTrace();}
        return allData;
    }

    /**
     * Filters by date only. The date string goes to the service unchanged, so its format must
     * match what the service accepts.
     */
    public static ArrayList<MemberDef> Get_member_def_ByDate(String _historyDate){
        ArrayList<MemberDef> allData = new ArrayList<MemberDef>();
        try{
            XMLParser parser = new XMLParser();
            String xml = parser.getXmlObject ("http://tempuri.org/", "Get_member_def_ByDate", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Get_member_def_ByDate", _historyDate);
            Document doc = parser.getDomElement(xml); // getting DOM element
            NodeList nl = doc.getElementsByTagName("Row");
            for (int j=0; j<nl.getLength() ; j++){
                MemberDef data = new MemberDef();
                Element e = (Element) nl.item(j);
                data.setComment(parser.getValue(e, "comment"));
                data.setConference_id(Integer.parseInt(parser.getValue(e, "conference_id")));
                data.setCountry_id(parser.getValue(e, "country_id"));
                data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e, "date_insert_db")));
                data.setFull_name(parser.getValue(e, "full_name"));
                data.setGroupID(parser.getValue(e, "GroupID"));
                data.setMember_id_serial(Integer.parseInt(parser.getValue(e, "member_id_serial")));
                data.setMobile_no(parser.getValue(e, "mobile_no"));
                data.setPublish(DBHelper.getBool(parser.getValue(e, "publish")));
                data.setTel_no(parser.getValue(e, "tel_no"));
                allData.add(data);
            }
        }catch(Exception e){e.printStackTrace();}
        return allData;
    }
}
