/*
 * Holds one conference record as plain mutable state: two numeric and many text values, a date
 * range, map coordinates, descriptive text, file references and three flags. An instance is filled
 * either through the no-argument constructor and setters, or all at once through the full
 * constructor. No getter or setter converts, trims or validates anything, so dates, day counts and
 * coordinates stay strings and a null argument is stored as null. The C_ constants repeat each
 * field's name as text, giving other code one fixed spelling to refer to a field by.
 */
package com.evvedor.medical.business;

public class Conference {
	private int conference_id;
	private String conference_name_ar;
	private String conference_name_en;
	/**
	 * Both dates are kept as text in whatever format the caller supplies. Nothing here checks that
	 * date_from comes before date_to, or that no_of_day agrees with the range between them.
	 */
	private String date_from;
	private String date_to;
	private String conference_location;
	/**
	 * Held as a String, so a value like "3" is never parsed here; any arithmetic on the day count
	 * must convert it first.
	 */
	private String no_of_day;
	private String cme_no;
	
	/**
	 * Coordinates are strings, so precision and format are exactly what was stored, and a
	 * malformed value is accepted without error.
	 */
	private String map_lati;
	private String map_long;
	private String general_info;
	private String website;
	private String contact_detail;
	/**
	 * Defaults to false when the no-argument constructor is used, because it is a primitive
	 * boolean.
	 */
	private boolean stop_update;
	/**
	 * These capitalised fields get their name constants just below, at C_Chairman to
	 * C_registration_fees_value, rather than in the block at the end of the class.
	 */
	private String Chairman;
	private String Field;
	private String Announcement1_pdf;
	private String Announcement2_pdf;
	private String moreDetailorPay;
	private String registration_fees_value;
	public static final String C_Chairman="Chairman";
	public static final String C_Field="Field";
	public static final String C_Announcement1_pdf="Announcement1_pdf";
	public static final String C_Announcement2_pdf="Announcement2_pdf";
	public static final String C_moreDetailorPay="moreDetailorPay";
	public static final String C_registration_fees_value="registration_fees_value";
	
	
	
	/**
	 * registration_fees_value is not a parameter of the full constructor, so it stays null until
	 * this setter is called.
	 */
	public void setRegistration_fees_value (String registration_fees_value){
		this.registration_fees_value=registration_fees_value;
	}
	public String getRegistration_fees_value(){
		return registration_fees_value;
	}
	public void setMoreDetailorPay (String moreDetailorPay){
		this.moreDetailorPay=moreDetailorPay;
	}
	public String getMoreDetailorPay(){
		return moreDetailorPay;
	}
	public String getChairman() {
		return Chairman;
	}
	public void setChairman(String chairman) {
		Chairman = chairman;
	}
	public String getField() {
		return Field;
	}
	public void setField(String field) {
		Field = field;
	}
	/**
	 * getMap_Lati/setMap_Lati and getMap_lati/setMap_lati further down read and write the same two
	 * fields, so either spelling gives the same result.
	 */
	public String getMap_Lati(){
		return map_lati;
	}
	public void setMap_Lati(String map_lati){
		this.map_lati=map_lati;
	}
	public String getMap_Long(){
		return map_long;
	}
	public void setMap_Long(String map_Long){
		this.map_long=map_Long;
	} 
	public String getGeneral_info(){
		return general_info;
	}
	public void setGeneral_info(String general_info){
		this.general_info=general_info;
	} 
	public String getWebsite(){
		return website;
	}
	public void setWebsite(String website){
		this.website=website;
	} 
	public String getContact_detail(){
		return contact_detail;
	}
	public void setContact_detail(String contact_detail){
		this.contact_detail=contact_detail;
	} 
	public boolean isStop_update(){
		return stop_update;
	} 
	/**
	 * Same field as getMap_Lati; a value set through one spelling is returned by the other.
	 */
	public String getMap_lati() {
		return map_lati;
	}
	public void setMap_lati(String map_lati) {
		this.map_lati = map_lati;
	}
	public String getMap_long() {
		return map_long;
	}
	public void setMap_long(String map_long) {
		this.map_long = map_long;
	}
	public String getAnnouncement1_pdf() {
		return Announcement1_pdf;
	}
	public void setAnnouncement1_pdf(String announcement1_pdf) {
		Announcement1_pdf = announcement1_pdf;
	}
	public String getAnnouncement2_pdf() {
		return Announcement2_pdf;
	}
	public void setAnnouncement2_pdf(String announcement2_pdf) {
		Announcement2_pdf = announcement2_pdf;
	}
	public void setStop_update(boolean stop_update){
		this.stop_update=stop_update;
	} 
	
	/**
	 * Declared here but set like every other field; with the no-argument constructor both booleans
	 * start false and date_insert_db starts null.
	 */
	private boolean user_select;
	private boolean publish;
	private String date_insert_db;

	/**
	 * Leaves conference_id at 0, all booleans false and all strings null until setters fill them.
	 */
	public Conference() {
		super();
	}
	/**
	 * Takes 22 positional values; many neighbouring parameters are all Strings, so swapping two of
	 * them compiles and silently stores each value in the wrong field. The three booleans come in
	 * the order stop_update, user_select, publish, and registration_fees_value is not included.
	 */
	public Conference(int conference_id, String conference_name_ar,
			String conference_name_en, String date_from, String date_to,
			String conference_location, String no_of_day, String cme_no,String map_lati,String map_long,
			String general_info,String website,String contact_detail,
			boolean stop_update,boolean user_select, boolean publish,
			String date_insert_db,String chairman
			,String field,String announcement1_pdf,String announcement2_pdf,String moreDetailorPay) {
		super();
		this.conference_id = conference_id;
		this.conference_name_ar = conference_name_ar;
		this.conference_name_en = conference_name_en;
		this.date_from = date_from;
		this.date_to = date_to;
		this.conference_location = conference_location;
		this.no_of_day = no_of_day;
		this.cme_no = cme_no;
		this.map_lati=map_lati;
		this.map_long=map_long;
		this.general_info=general_info;
		this.website=website;
		this.contact_detail=contact_detail;
		this.stop_update=stop_update;
		this.user_select = user_select;
		this.publish = publish;
		this.date_insert_db = date_insert_db;
		this.Chairman=chairman;
		this.Field=field;
		this.Announcement1_pdf=announcement1_pdf;
		this.Announcement2_pdf=announcement2_pdf;
		this.moreDetailorPay=moreDetailorPay;
	}
	
	public int getConference_id() {
		return conference_id;
	}
	public void setConference_id(int conference_id) {
		this.conference_id = conference_id;
	}
	public String getConference_name_ar() {
		return conference_name_ar;
	}
	public void setConference_name_ar(String conference_name_ar) {
		this.conference_name_ar = conference_name_ar;
	}
	public String getConference_name_en() {
		return conference_name_en;
	}
	public void setConference_name_en(String conference_name_en) {
		this.conference_name_en = conference_name_en;
	}
	public String getDate_from() {
		return date_from;
	}
	public void setDate_from(String date_from) {
		this.date_from = date_from;
	}
	public String getDate_to() {
		return date_to;
	}
	public void setDate_to(String date_to) {
		this.date_to = date_to;
	}
	public String getConference_location() {
		return conference_location;
	}
	public void setConference_location(String conference_location) {
		this.conference_location = conference_location;
	}
	public String getNo_of_day() {
		return no_of_day;
	}
	public void setNo_of_day(String no_of_day) {
		this.no_of_day = no_of_day;
	}
	public String getCme_no() {
		return cme_no;
	}
	public void setCme_no(String cme_no) {
		this.cme_no = cme_no;
	}
	public boolean isUser_select() {
		return user_select;
	}
	public void setUser_select(boolean user_select) {
		this.user_select = user_select;
	}
	public boolean isPublish() {
		return publish;
	}
	public void setPublish(boolean publish) {
		this.publish = publish;
	}
	public String getDate_insert_db() {
		return date_insert_db;
	}
	public void setDate_insert_db(String date_insert_db) {
		this.date_insert_db = date_insert_db;
	}
	
	
	/**
	 * Each constant's text equals its field's name exactly, e.g. C_date_from is "date_from", so a
	 * rename of a field is not reflected here automatically.
	 */
	public final static java.lang.String C_conference_id = "conference_id";
	public final static java.lang.String C_conference_name_ar = "conference_name_ar";
	public final static java.lang.String C_conference_name_en = "conference_name_en";
	public final static java.lang.String C_date_from = "date_from";
	public final static java.lang.String C_date_to = "date_to";
	public final static java.lang.String C_conference_location = "conference_location";
	public final static java.lang.String C_no_of_day = "no_of_day";
	public final static java.lang.String C_cme_no = "cme_no";
	public final static java.lang.String C_map_lati = "map_lati";
	public final static java.lang.String C_map_long = "map_long";
	public final static java.lang.String C_general_info = "general_info";
	public final static java.lang.String C_website = "website";
	public final static java.lang.String C_contact_detail = "contact_detail";
	public final static java.lang.String C_stop_update = "stop_update";
	
	
	public final static java.lang.String C_user_select = "user_select";
	public final static java.lang.String C_publish = "publish";
	public final static java.lang.String C_date_insert_db = "date_insert_db";

	
	
}
