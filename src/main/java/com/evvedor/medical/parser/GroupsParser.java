/*
 * Loads group records from the remote service, either all of them or those selected by a date
 * string. Each Row element becomes a Groups object with its ID, Arabic and English names, insert
 * time and publish flag. Both methods build a fresh XMLParser, fetch the response, parse it to a
 * DOM and walk the Row elements in order.
 */
package com.evvedor.medical.parser;

import com.evvedor.medical.business.Groups;
import com.evvedor.medical.db.DBHelper;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GroupsParser {
    public static ArrayList<Groups> Get_Groups_ALL(){
        ArrayList<Groups> allData = new ArrayList<Groups>();
        try{
            XMLParser parser = new XMLParser();
            String xml = parser.getXmlObject ("http://tempuri.org/", "Get_Groups_ALL", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Get_Groups_ALL");
            Document doc = parser.getDomElement(xml); // getting DOM element
            NodeList nl = doc.getElementsByTagName("Row");
            for (int j=0; j<nl.getLength() ; j++){
                Groups data = new Groups();
                Element e = (Element) nl.item(j);
                // GroupID must parse as an int. A non-numeric value throws, and through the catch
                // below it stops the loop, leaving only the groups already added.
                data.setGroupID(Integer.parseInt(parser.getValue(e,"GroupID")));
                data.setGroup_Name_ar(parser.getValue(e,"Group_Name_ar"));
                data.setGroup_Name_en(parser.getValue(e,"Group_Name_en"));
                data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
                data.setPublish(DBHelper.getBool(parser.getValue(e,"publish")));
                allData.add(data);
            }
        }catch(Exception e){e.printStackTrace();}
        // When an exception was printed, this may be an empty or partial list, never null.
        return allData;
    }
    /**
     * Works the same as Get_Groups_ALL, except that the date string is sent as the single argument
     * of Get_Groups_ByDate.
     */
    public static ArrayList<Groups> Get_Groups_ByDate(String _date){
        ArrayList<Groups> allData = new ArrayList<Groups>();
        try{
            XMLParser parser = new XMLParser();
            String xml = parser.getXmlObject ("http://tempuri.org/", "Get_Groups_ByDate", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Get_Groups_ByDate", _date);
            Document doc = parser.getDomElement(xml); // getting DOM element
            NodeList nl = doc.getElementsByTagName("Row");
            for (int j=0; j<nl.getLength() ; j++){
                Groups data = new Groups();
                Element e = (Element) nl.item(j);
                data.setGroupID(Integer.parseInt(parser.getValue(e,"GroupID")));
                data.setGroup_Name_ar(parser.getValue(e,"Group_Name_ar"));
                data.setGroup_Name_en(parser.getValue(e,"Group_Name_en"));
                data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
                data.setPublish(DBHelper.getBool(parser.getValue(e,"publish")));
                allData.add(data);
            }
        }catch(Exception e){e.printStackTrace();}
        return allData;
    }
}
