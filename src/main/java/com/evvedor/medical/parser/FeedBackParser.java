/*
 * Sends one FeedBack to the service's Insert_Feedback operation and reports whether the server
 * accepted it.
 */
package com.evvedor.medical.parser;

import com.evvedor.medical.business.FeedBack;
import com.evvedor.medical.db.DBHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class FeedBackParser {
    public static boolean insertFeedBack(FeedBack _feedBack){
        try{
            XMLParser parser = new XMLParser();
            String xml = parser.insertFeedBack("http://tempuri.org/", "Insert_Feedback", "http://service.example/MobileSRV.asmx", "http://tempuri.org/Insert_Feedback",_feedBack);
            Document doc = parser.getDomElement(xml); // getting DOM element
            // The result is read from the first Insert_FeedbackResponse element. Any exception
            // while sending, parsing or reading yields false instead of propagating.
            NodeList nl = doc.getElementsByTagName("Insert_FeedbackResponse");
            Element e = (Element) nl.item(0);
            return DBHelper.getBool(parser.getValue(e, "Insert_FeedbackResult"));
        }catch(Exception e){return false;}

    }
}
