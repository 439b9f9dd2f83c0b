/*
 * Holds the web service address, the SOAP namespace, and a pair of constants for each remote
 * method: the method name and its SOAP action. Each action is the namespace with the method name
 * appended and no separator, so the namespace's trailing slash divides the two parts. The class
 * also converts the service's date, date-time and duration strings into display strings. These
 * helpers are static and keep no state.
 */
package com.evvedor.medical.parser;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonVar {

	public final static String WEB_SERVICE_URL = "https://conference-service.example/MobileSRV.asmx";
	public final static String nameSpace = "http://tempuri.org/";
	/**
	 * A shared static field that starts as null and is not set anywhere in this class.
	 */
	public static Context context=null;
	

	public static final String CheckUser = "CheckUser";
	public static final String CheckUser_XMLSoapAction = nameSpace
			+ CheckUser;
	
	public static final String Get_country_ALL="Get_country_ALL";
	public final static String Get_country_ALL_XMLSoapAction = nameSpace+Get_country_ALL;
	
	public static final String Get_Conference_def_ByDate="Get_Conference_def_ByDate";
	public static final String Get_Conference_def_ByDate_Def_XMLSoapAction = nameSpace
			+ Get_Conference_def_ByDate;
	
	public static final String Get_conference_def_ByConfID="Get_conference_def_ByConfID";
	public static final String Get_conference_def_ByConfID_XMLSoapAction = nameSpace
			+ Get_conference_def_ByConfID;
	
	/**
	 * The string sent to the service differs from the constant's own name, and the action is built
	 * from that string, not from the name.
	 */
	public static final String Get_conference_def_ALL="GetConference_Def_XML_ALL";
	public static final String Get_conference_def_ALL_XMLSoapAction = nameSpace
			+ Get_conference_def_ALL;
	
	public static final String Get_select_program_type_ALL = "Get_select_program_type_ALL";
	public static final String Get_select_program_type_ALL_XMLSoapAction = nameSpace
			+ Get_select_program_type_ALL;

	public static final String Get_program_type_def_ALL = "Get_program_type_def_ALL";
	public static final String Get_program_type_def_ALL_XMLSoapAction = nameSpace
			+ Get_program_type_def_ALL;

	public static final String Get_member_def_ALL = "Get_member_def_ALL";
	public static final String Get_member_def_ALL_XMLSoapAction = nameSpace
			+ Get_member_def_ALL;

	public static final String Get_member_def_ByDate = "Get_member_def_ByDate";
	public static final String Get_member_def_ByDate_XMLSoapAction = nameSpace
			+ Get_member_def_ByDate;

	public static final String Get_member_def_ByConfID_ByDate = "Get_member_def_ByConfID_ByDate";
	public static final String Get_member_def_ByConfID_ByDate_XMLSoapAction = nameSpace
			+ Get_member_def_ByConfID_ByDate;

	public static final String Get_member_def_ByConfID = "Get_member_def_ByConfID";
	public static final String Get_member_def_ByConfID_XMLSoapAction = nameSpace
			+ Get_member_def_ByConfID;

	public static final String Get_conference_def_ByConfID_ByDate ="Get_conference_def_ByConfID_ByDate";
	public static final String Get_conference_def_ByConfID_ByDate_XMLSoapAction = nameSpace
			+ Get_conference_def_ByConfID_ByDate;

	public static final String Get_last_new_ByConfID_ByDate ="Get_last_new_ByConfID_ByDate";
	public static final String Get_last_new_ByConfID_ByDate_XMLSoapAction = nameSpace
			+ Get_last_new_ByConfID_ByDate;

	public static final String Get_last_new_ByConfID ="Get_last_new_ByConfID";
	public static final String Get_last_new_ByConfID_XMLSoapAction = nameSpace
			+ Get_last_new_ByConfID;

	public static final String Get_conference_point_ByConfID_ByDate ="Get_conference_point_ByConfID_ByDate";
	public static final String Get_conference_point_ByConfID_ByDate_XMLSoapAction = nameSpace
	+ Get_conference_point_ByConfID_ByDate;

	public static final String Get_conference_point_ByConfID ="Get_conference_point_ByConfID";
	public static final String Get_conference_point_ByConfID_XMLSoapAction = nameSpace
			+ Get_conference_point_ByConfID ;

	public static final String Get_topics_member_select_ByConfID_ByDate = "Get_topics_member_select_ByConfID_ByDate";
	public static final String Get_topics_member_select_ByConfID_ByDate_XMLSoapAction= nameSpace
			+Get_topics_member_select_ByConfID_ByDate;
	
	public static final String Get_topics_member_select_ByConfID = "Get_topics_member_select_ByConfID";
	public static final String Get_topics_member_select_ByConfID_XMLSoapAction= nameSpace
			+Get_topics_member_select_ByConfID;
	
	public static final String Get_topics_member_select_ALL = "Get_topics_member_select_ALL";
	public static final String Get_topics_member_select_ALL_XMLSoapAction= nameSpace+Get_topics_member_select_ALL;

	public static final String Get_topics_member_select_ByDate = "Get_topics_member_select_ByDate";
	public static final String Get_topics_member_select_ByDate_XMLSoapAction= nameSpace
			+Get_topics_member_select_ByDate;

	public static final String Get_topics_def_ByConfID_ByDate = "Get_topics_def_ByConfID_ByDate";
	public static final String Get_topics_def_ByConfID_ByDate_XMLSoapAction= nameSpace
			+Get_topics_def_ByConfID_ByDate;

	public static final String Get_topics_def_ByConfID = "Get_topics_def_ByConfID";
	public static final String Get_topics_def_ByConfID_XMLSoapAction= nameSpace
			+Get_topics_def_ByConfID;

	public static final String Get_topics_def_ALL = "Get_topics_def_ALL";
	public static final String Get_topics_def_ALL_XMLSoapAction= nameSpace+Get_topics_def_ALL;
	
	public static final String Get_topics_def_ByDate = "Get_topics_def_ByDate";
	public static final String Get_topics_def_ByDate_XMLSoapAction= nameSpace
			+Get_topics_def_ByDate;

	public static final String Get_conference_point_ByDate="Get_conference_point_ByDate";
	public static final String Get_conference_point_ByDate_XMLSoapAction= nameSpace
			+Get_conference_point_ByDate;
	

	public static final String Get_country_ByDate="Get_country_ByDate";
	public static final String Get_country_ByDate_XMLSoapAction= nameSpace
			+Get_country_ByDate;

	public static final String Get_program_type_def_ByDate="Get_program_type_def_ByDate";
	public static final String Get_program_type_def_ByDate_XMLSoapAction= nameSpace
			+Get_program_type_def_ByDate;

	public static final String Get_select_program_type_ByDate = "Get_select_program_type_ByDate";
	public static final String Get_select_program_type_ByDate_XMLSoapAction= nameSpace
			+Get_select_program_type_ByDate;

	public static final String Get_program_detail_ByConfID_ByDate = "Get_program_detail_ByConfID_ByDate";
	public static final String Get_program_detail_ByConfID_ByDate_XMLSoapAction= nameSpace
			+Get_program_detail_ByConfID_ByDate;

	/**
	 * Unlike the other groups, this method also has a separate tag-name constant, "Row", beside
	 * its name and SOAP action.
	 */
	public static final String getProgramDetailsMethodName = "GetProgramDetails";
	public static final String getProgramDetailsTagName = "Row";
	public static final String getProgramDetailsSoapAction = nameSpace
			+ getProgramDetailsMethodName;


	public static final String Get_exp_map_form_ALL = "Get_exp_map_form_ALL";
	public static final String Get_exp_map_form_ALL_XMLSoapAction= nameSpace
			+Get_exp_map_form_ALL;
	
	public static final String Get_exp_map_form_ByConfID = "Get_exp_map_form_ByConfID";
	public static final String Get_exp_map_form_ByConfID_XMLSoapAction= nameSpace
			+Get_exp_map_form_ByConfID;

	public static final String Get_exp_map_form_ByConfID_ByDate = "Get_exp_map_form_ByConfID_ByDate";
	public static final String Get_exp_map_form_ByConfID_ByDate_XMLSoapAction= nameSpace
			+Get_exp_map_form_ByConfID_ByDate;
	
	public static final String Get_video_ALL = "Get_video_ALL";
	public static final String Get_video_ALL_XMLSoapAction= nameSpace
			+Get_video_ALL;
	
	public static final String Get_video_ByConfID = "Get_video_ByConfID";
	public static final String Get_video_ByConfID_XMLSoapAction= nameSpace
			+Get_video_ByConfID;
	
	public static final String Get_video_ByConfID_ByDate = "Get_video_ByConfID_ByDate";
	public static final String Get_video_ByConfID_ByDate_XMLSoapAction= nameSpace
			+Get_video_ByConfID_ByDate;

	public static final String Get_video_ByDate = "Get_video_ByDate";
	public static final String Get_video_ByDate_XMLSoapAction= nameSpace
			+Get_video_ByDate;
	
	public static final String Get_Groups_ByDate = "Get_Groups_ByDate";
	public static final String Get_Groups_ByDate_XMLSoapAction= nameSpace
			+Get_Groups_ByDate;
	
	public static final String Get_Groups_ALL  = "Get_Groups_ALL";
	public static final String Get_Groups_ALL_XMLSoapAction= nameSpace
			+Get_Groups_ALL ;

	public static final String Get_soft_setting_profile_ByDate  = "Get_soft_setting_profile_ByDate";
	public static final String Get_soft_setting_profile_ByDate_XMLSoapAction= nameSpace
			+Get_soft_setting_profile_ByDate ;
	
	public static final String Get_soft_setting_profile_ALL  = "Get_soft_setting_profile_ALL";
	public static final String Get_soft_setting_profile_ALL_XMLSoapAction= nameSpace
			+Get_soft_setting_profile_ALL ;
	
	public static final String Insert_log_use_app  = "Insert_log_use_app";
	public static final String Insert_log_use_app_XMLSoapAction= nameSpace
			+Insert_log_use_app ;
	
	public static final String Insert_Soft_Setting_Profile  = "Insert_Soft_Setting_Profile";
	public static final String Insert_Soft_Setting_Profile_XMLSoapAction= nameSpace
			+Insert_Soft_Setting_Profile ;
	public static final String Get_conference_point_ALL  = "Get_conference_point_ALL";
	public static final String  Get_conference_point_ALL_XMLSoapAction= nameSpace+Get_conference_point_ALL ;
	public static final String Insert_Feedback  = "Insert_Feedback";
	public static final String Insert_Feedback_XMLSoapAction= nameSpace+Insert_Feedback ;
	public static final String Get_ConferenceReportSettings_ByConfID  = "Get_ConferenceReportSettings_ByConfID";
	public static final String Get_ConferenceReportSettings_ByConfID_XMLSoapAction= nameSpace+Get_ConferenceReportSettings_ByConfID ;
	public static final String Get_ConferenceReportSettings_ALL  = "Get_ConferenceReportSettings_ALL";
	public static final String Get_ConferenceReportSettings_ALL_XMLSoapAction= nameSpace+Get_ConferenceReportSettings_ALL ;
	
	public static final String Get_last_new_ALL="Get_last_new_ALL";
	public static final String Get_last_new_ALL_XMLSoapAction= nameSpace+Get_last_new_ALL ;
	
	public static final String Get_last_new_ByDate="Get_last_new_ByDate";
	public static final String Get_last_new_ByDate_XMLSoapAction= nameSpace+Get_last_new_ByDate ;
	
	public static final String Get_program_detail_ALL="Get_program_detail_ALL";
	public static final String Get_program_detail_ALL_XMLSoapAction= nameSpace+Get_program_detail_ALL ;
	
	public static final String Get_program_detail_ByConfID="Get_program_detail_ByConfID";
	public static final String Get_program_detail_ByConfID_XMLSoapAction= nameSpace+Get_program_detail_ByConfID ;
	
	public static final String Get_program_detail_ByDate="Get_program_detail_ByDate";
	public static final String Get_program_detail_ByDate_XMLSoapAction= nameSpace+Get_program_detail_ByDate ;
	
	/**
	 * Reformats a date from year-month-day order to day-month-year order. For example, a value
	 * shaped like yyyy-MM-ddTHH:mm:ss is cut to the ten characters yyyy-MM-dd and returned as
	 * dd-MM-yyyy. The input must not be null, since its length is read first.
	 */
	public static String getDate(String date){
		if(date.length()>10){
			date.substring(0,10);
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
		SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		String d="";
		// Only the first ten characters, the date part, are parsed; input of ten characters or
		// fewer is parsed whole.
		if(date.length()>10&&date!=null)
			 d = date.substring(0,10);
		else
			d=date;
		try {
			Date date2=dateFormat2.parse(d);
			d = dateFormat.format(date2);
		} catch (ParseException e) {
			// If parsing fails, d is returned as it was before parsing, which is the possibly
			// truncated input.
			e.printStackTrace();
		}
		return d;
	}
    
    /**
     * Turns a service date-time into display form by replacing "T" with a space. Null or empty
     * input gives "".
     */
    public static String getDateTime(String date){
        String d = "";
        if(date != null && !date.equals( ""))
        {
             d = date.replace( "T", " " );
             // A value longer than 23 characters loses its last 6. For instance,
             // yyyy-MM-ddTHH:mm:ss.fff followed by a six-character zone such as +hh:mm is 29
             // characters and ends as the 23-character yyyy-MM-dd HH:mm:ss.fff.
             if(d.length()>23){
                 d=d.substring(0, d.length()-6);
             }
        }
        return d;
    }
    /**
     * Converts a duration-style string into a 12-hour clock time. Traces: "PT10H30M" becomes
     * "10H30", then "10:30", then "10:30 AM". "PT45M" becomes "45", then "0:45", then "12:45 AM".
     * "PT9H" becomes "9", then "9:00", then "09:00 AM". Null input fails at the first contains
     * call.
     */
    public static String getTime(String time){
    	String finalDate=time;
    	if(time.contains("PT")){
    		time=time.replace("PT", "");
    	}
		if(time.contains("M")){
			time=time.replace("M", "");
			// With minutes present, "H" becomes the hour-minute colon; with no hours, "0:" is
			// prefixed so the value still parses as HH:mm.
			if(time.contains("H")){
				time=time.replace("H", ":");
			}else{
				time="0:"+time;
			}
		}
		// This branch is reached only when there were no minutes, so removing "H" leaves the bare
		// hour count.
		if(time.contains("H")){
			time=time.replace("H", "");
		}
		// A length under 3 means only the hours remain, for example "9" or "14", so ":00" supplies
		// the minutes.
		if(time.length()<3){
			time=time+":00";
		}
		finalDate=time;
    	SimpleDateFormat dt = new SimpleDateFormat("HH:mm", Locale.getDefault());
		// The output pattern gives a zero-padded 12-hour value with an AM or PM marker, named in
		// the device's default locale.
		SimpleDateFormat dta = new SimpleDateFormat("hh:mm a", Locale.getDefault());

		// On a parse failure, the rewritten string from above is returned rather than the original
		// input, because finalDate was reassigned before the attempt.
		try {
			Date date = dt.parse(time);
			finalDate=dta.format(date);
		  } catch (ParseException e) {

		  }

    	
		return finalDate;
    	
    }
}
