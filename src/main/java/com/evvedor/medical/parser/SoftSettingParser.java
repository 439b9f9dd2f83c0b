/*
 * Downloads settings profile rows from the remote service and maps each Row element to a
 * SoftSettingProfile. Text fields are copied as returned, numeric ones are parsed as int, and the
 * date and the flag are converted by helper calls. Both methods share one flow: request the
 * operation's XML through a fresh XMLParser, parse it to a Document, walk every Row and fill one
 * object per row. The date variant differs only in sending the date string as an extra argument.
 */
package com.evvedor.medical.parser;

import com.evvedor.medical.business.SoftSettingProfile;
import com.evvedor.medical.db.DBHelper;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SoftSettingParser {

	/**
	 * The returned list is never null. It is empty when no Row exists, and after any exception it
	 * holds only the rows finished before it, because the catch falls through to the same list.
	 */
	public static ArrayList<SoftSettingProfile> Get_soft_setting_profile_ALL() {
		ArrayList<SoftSettingProfile> allData = new ArrayList<SoftSettingProfile>();
		try {
			XMLParser parser = new XMLParser();
			// The operation name appears both alone and at the end of the last string, so a rename
			// has to change both.
			String xmlObject = parser.getXmlObject("http://tempuri.org/",
					"Get_soft_setting_profile_ALL", "http://service.example/MobileSRV.asmx",
					"http://tempuri.org/Get_soft_setting_profile_ALL");
			Document doc = parser.getDomElement(xmlObject);
			NodeList nl = doc.getElementsByTagName("Row");
			for (int j = 0; j < nl.getLength(); j++) {
				SoftSettingProfile data = new SoftSettingProfile();
				Element e = (Element) nl.item(j);
				data.setAboutus_data(parser.getValue(e, "aboutus_data"));
				data.setAbstractSubmission_link(parser.getValue(e, "AbstractSubmission_link"));
				data.setContactus_data(parser.getValue(e,"contactus_data"));
				data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
				data.setContactus_email(parser.getValue(e, "contactus_email"));
				data.setDesignedby_data(parser.getValue(e, "Designedby_data"));
				data.setDevice_mac(parser.getValue(e, "device_mac"));
				data.setDevice_model(parser.getValue(e,"device_model"));
				data.setDevice_name(parser.getValue(e, "device_name"));
				data.setDevice_number(parser.getValue(e,"device_number"));
				data.setEmail(parser.getValue(e, "email"));
				data.setFacebook_link(parser.getValue(e, "facebook_link"));
				// font_size, id_profile, the two intervel fields and prog_ver_android all go
				// through Integer.parseInt, which throws on empty or non-numeric text. That
				// exception ends the whole loop, not just this row.
				data.setFont_size(Integer.parseInt(parser.getValue(e,"font_size")));
				data.setFull_name(parser.getValue(e, "full_name"));
				data.setId_profile(Integer.parseInt(parser.getValue(e,"id_profile")));
				data.setIntervel_get_info(Integer.parseInt(parser.getValue(e,"intervel_get_info")));
				data.setIntervel_get_news(Integer.parseInt(parser.getValue(e,"intervel_get_news")));
				data.setLivestream_link(parser.getValue(e, "Livestream_link"));
				data.setMobileno(parser.getValue(e, "mobileno"));
				data.setPassword(parser.getValue(e,"password"));
				data.setProg_ver_android(Integer.parseInt(parser.getValue(e,"prog_ver_android")));
				data.setPayonline_link(parser.getValue(e, "payonline_link"));
				data.setRegistration_link(parser.getValue(e, "Registration_link"));
				data.setUsername(parser.getValue(e, "username"));
				// The row is added only after every field is set, so a row that fails midway never
				// reaches the list half-filled.
				data.setStop_notifications(DBHelper.getBool(parser
						.getValue(e, "stop_notifications")));
				allData.add(data);
			}
			return allData;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return allData;
	}

	/**
	 * Mirrors the ALL variant field for field, in a slightly different setter order. The date
	 * string is sent unchanged as the request's one extra argument.
	 */
	public static ArrayList<SoftSettingProfile> Get_soft_setting_profile_ByDate(String Date) {
		ArrayList<SoftSettingProfile> allData = new ArrayList<SoftSettingProfile>();
		try {
			XMLParser parser = new XMLParser();
			String xmlObject = parser.getXmlObject("http://tempuri.org/",
					"Get_soft_setting_profile_ByDate", "http://service.example/MobileSRV.asmx",
					"http://tempuri.org/Get_soft_setting_profile_ByDate",Date);
			Document doc = parser.getDomElement(xmlObject);
			// Each Row matched at any depth becomes one profile. For example, a reply with two Row
			// elements yields a two-item list, provided every numeric field parses.
			NodeList nl = doc.getElementsByTagName("Row");
			for (int j = 0; j < nl.getLength(); j++) {
				SoftSettingProfile data = new SoftSettingProfile();
				Element e = (Element) nl.item(j);
				data.setAboutus_data(parser.getValue(e, "aboutus_data"));
				data.setAbstractSubmission_link(parser.getValue(e, "AbstractSubmission_link"));
				data.setContactus_data(parser.getValue(e,"contactus_data"));
				data.setDate_insert_db(CommonVar.getDateTime(parser.getValue(e,"date_insert_db")));
				data.setContactus_email(parser.getValue(e, "contactus_email"));
				data.setDesignedby_data(parser.getValue(e, "Designedby_data"));
				data.setDevice_mac(parser.getValue(e, "device_mac"));
				data.setDevice_model(parser.getValue(e,"device_model"));
				data.setDevice_name(parser.getValue(e, "device_name"));
				data.setDevice_number(parser.getValue(e,"device_number"));
				data.setEmail(parser.getValue(e, "email"));
				data.setFacebook_link(parser.getValue(e, "facebook_link"));
				data.setFont_size(Integer.parseInt(parser.getValue(e,"font_size")));
				data.setFull_name(parser.getValue(e, "full_name"));
				data.setId_profile(Integer.parseInt(parser.getValue(e,"id_profile")));
				data.setIntervel_get_info(Integer.parseInt(parser.getValue(e,"intervel_get_info")));
				data.setIntervel_get_news(Integer.parseInt(parser.getValue(e,"intervel_get_news")));
				data.setProg_ver_android(Integer.parseInt(parser.getValue(e,"prog_ver_android")));
				data.setLivestream_link(parser.getValue(e, "Livestream_link"));
				data.setMobileno(parser.getValue(e, "mobileno"));
				data.setPassword(parser.getValue(e,"password"));
				data.setPayonline_link(parser.getValue(e, "payonline_link"));
				data.setRegistration_link(parser.getValue(e, "Registration_link"));
				data.setUsername(parser.getValue(e, "username"));
				data.setStop_notifications(DBHelper.getBool(parser.getValue(e, "stop_notifications")));
				allData.add(data);
			}
			return allData;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return allData;
	}

}
