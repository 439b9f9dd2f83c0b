/*
 * Talks to the remote service for two separate jobs: reporting one LogAppUse record through
 * Insert_log_use_app, and downloading the rows of Get_soft_setting_profile_ALL. The insert returns
 * the service's boolean result, or false on any exception. The download returns a list, which may
 * be partial or empty when an exception stops it.
 */
package com.evvedor.medical.parser;

import com.evvedor.medical.business.LogAppUse;
import com.evvedor.medical.business.News;
import com.evvedor.medical.db.DBHelper;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class LogAppUseParser {
    public static boolean Insert_log_use_app(LogAppUse _data){
        try{
            XMLParser parser = new XMLParser();
            String xml = parser.insertLogAppUse("http://tempuri.org/", "Insert_log_use_app", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Insert_log_use_app",_data);
            Document doc = parser.getDomElement(xml); // getting DOM element
            // Only the first Insert_log_use_appResponse element is read; any later ones are
            // ignored.
            NodeList nl = doc.getElementsByTagName("Insert_log_use_appResponse");
            Element e = (Element) nl.item(0);
            return DBHelper.getBool(parser.getValue(e, "Insert_log_use_appResult"));
        }catch(Exception e){return false;}

    }

    /**
     * Maps each returned Row into a News object rather than a separate settings type, so callers
     * receive News fields such as subjects, article texts, display dates and flags.
     */
    public static ArrayList<News> Get_soft_setting_profile_ALL(){
        ArrayList<News> allData = new ArrayList<News>();
        try{
            XMLParser parser = new XMLParser();
            String xml = parser.getXmlObject ("http://tempuri.org/", "Get_soft_setting_profile_ALL", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Get_soft_setting_profile_ALL");
            Document doc = parser.getDomElement(xml); // getting DOM element
            NodeList nl = doc.getElementsByTagName("Row");
            for (int j=0; j<nl.getLength() ; j++){
                News data = new News();
                Element e = (Element) nl.item(j);
                // Flags go through DBHelper.getBool and dates through CommonVar.getDate or
                // getDateTime. id_article and conference_id must parse as ints, and a
                // NumberFormatException from either ends the loop through the catch.
                data.setActive_article(DBHelper.getBool(parser.getValue(e,"active_article")));
                data.setConference_id(Integer.parseInt(parser.getValue(e,"conference_id")));
                data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
                data.setDate_Publish_date(CommonVar.getDate(parser.getValue(e,"date_Publish_date")));
                data.setDate_show_page(CommonVar.getDate(parser.getValue(e,"date_show_page")));
                data.setFull_Article_ar(parser.getValue(e,"full_Article_ar"));
                data.setFull_Article_en(parser.getValue(e,"full_Article_en"));
                data.setHomepage_show(DBHelper.getBool(parser.getValue(e,"homepage_show")));
                data.setId_article(Integer.parseInt(parser.getValue(e,"id_article")));
                data.setImage_homepage(parser.getValue(e,"image_homepage"));
                data.setMenuOrder(parser.getValue(e,"MenuOrder"));
                data.setMetadata(parser.getValue(e,"metadata"));
                data.setMetadesc(parser.getValue(e,"metadesc"));
                data.setMetakey(parser.getValue(e,"metakey"));
                data.setModified_by(parser.getValue(e, "modified_by"));
                data.setSub_Article_ar(parser.getValue(e, "Sub_Article_ar"));
                data.setSub_Article_en(parser.getValue(e,"Sub_Article_en"));
                data.setSubject_article_ar(parser.getValue(e,"subject_article_ar"));
                data.setSubject_article_en(parser.getValue(e,"subject_article_en"));
                data.setNotification(DBHelper.getBool(parser.getValue(e, "notification")));
                allData.add(data);
            }
        }catch(Exception e){e.printStackTrace();}
        return allData;
    }

}
