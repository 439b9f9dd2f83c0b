/*
 * Carries one settings profile as a flat set of values: account details, two interval ints, device
 * identifiers, several link and text fields, a font size, a notification switch and an Android
 * program version. Nothing is computed or validated, so each getter returns exactly what the
 * constructor or the matching setter last stored. The SSP_ constants repeat each field's name as a
 * string, so code that reads or writes values by key stays in step with the fields.
 */
package com.evvedor.medical.business;

public class SoftSettingProfile {

	private int id_profile;
	private boolean stop_notifications;
	private int font_size;
	private String username;
	private String password;
	private String full_name;
	private String email;
	private String mobileno;
	/**
	 * intervel_get_news and intervel_get_info are plain ints. No unit or range is enforced here,
	 * and a default-built profile holds 0 for both.
	 */
	private int intervel_get_news;
	private int intervel_get_info;
	private String device_mac;
	private String device_name;
	private String device_model;
	private String device_number;
	private String date_insert_db;
	/**
	 * These capitalized fields take parameters that start lowercase, which is why the constructor
	 * and setters assign them without this.
	 */
	private String AbstractSubmission_link;
	private String Registration_link;
	private String contactus_data;
	private String contactus_email;
	private String aboutus_data;
	private String Designedby_data;
	private String payonline_link;
	private String Livestream_link;
	private String facebook_link;
	/**
	 * The version is only stored here, and no comparison happens in this class.
	 */
	private int prog_ver_android;

	/**
	 * Each of the 25 fields has exactly one SSP_ key whose value equals the field name, case
	 * included. The prog_ver_android key is listed first rather than in field order.
	 */
	public final static String SSP_prog_ver_android = "prog_ver_android";
	public final static String SSP_id_profile = "id_profile";
	public final static String SSP_stop_notifications = "stop_notifications";
	public final static String SSP_font_size = "font_size";
	public final static String SSP_username = "username";
	public final static String SSP_password = "password";
	public final static String SSP_full_name = "full_name";
	public final static String SSP_email = "email";
	public final static String SSP_mobileno = "mobileno";
	public final static String SSP_intervel_get_news = "intervel_get_news";
	public final static String SSP_intervel_get_info = "intervel_get_info";
	public final static String SSP_device_mac = "device_mac";
	public final static String SSP_device_name = "device_name";
	public final static String SSP_device_model = "device_model";
	public final static String SSP_device_number = "device_number";
	public final static String SSP_date_insert_db = "date_insert_db";
	public final static String SSP_AbstractSubmission_link = "AbstractSubmission_link";
	public final static String SSP_Registration_link = "Registration_link";
	public final static String SSP_contactus_data = "contactus_data";
	public final static String SSP_contactus_email = "contactus_email";
	public final static String SSP_aboutus_data = "aboutus_data";
	public final static String SSP_Designedby_data = "Designedby_data";
	public final static String SSP_payonline_link = "payonline_link";
	public final static String SSP_Livestream_link = "Livestream_link";
	public final static String SSP_facebook_link = "facebook_link";

	/**
	 * Parameter order differs from field order: the link and text values follow device_number, and
	 * date_insert_db and prog_ver_android come last. With 25 positional arguments, many of them
	 * adjacent Strings, a shifted argument compiles silently and lands in the wrong field. Callers
	 * must match this exact order.
	 */
	public SoftSettingProfile(int id_profile, boolean stop_notifications, int font_size, String username, String password, String full_name,
			String email, String mobileno, int intervel_get_news, int intervel_get_info, String device_mac, String device_name,
			String device_model, String device_number, String abstractSubmission_link, String registration_link, String contactus_data,
			String contactus_email, String aboutus_data, String designedby_data, String payonline_link, String livestream_link, String facebook_link,
			String date_insert_db,int prog_ver_android) {

		this.id_profile = id_profile;
		this.stop_notifications = stop_notifications;
		this.font_size = font_size;
		this.username = username;
		this.password = password;
		this.full_name = full_name;
		this.email = email;
		this.mobileno = mobileno;
		this.intervel_get_news = intervel_get_news;
		this.intervel_get_info = intervel_get_info;
		this.device_mac = device_mac;
		this.device_name = device_name;
		this.device_model = device_model;
		this.device_number = device_number;

		// No this. is needed because the parameter's first letter differs in case from the
		// field's. Renaming the parameter to match the field exactly would turn this line into a
		// self-assignment and leave the field null.
		AbstractSubmission_link = abstractSubmission_link;
		Registration_link = registration_link;
		this.contactus_data = contactus_data;
		this.contactus_email = contactus_email;
		this.aboutus_data = aboutus_data;
		Designedby_data = designedby_data;
		this.payonline_link = payonline_link;
		Livestream_link = livestream_link;
		this.facebook_link = facebook_link;
		this.date_insert_db = date_insert_db;
		this.prog_ver_android =prog_ver_android;
	}

	public int getProg_ver_android() {
		return prog_ver_android;
	}

	public void setProg_ver_android(int prog_ver_android) {
		this.prog_ver_android = prog_ver_android;
	}

	/**
	 * The no-argument constructor leaves every int at 0, stop_notifications false and every String
	 * null, so the getters return those defaults until the setters fill them in.
	 */
	public SoftSettingProfile() {
	}

	public String getAbstractSubmission_link() {
		return AbstractSubmission_link;
	}

	/**
	 * As in the constructor, the lowercase parameter lets the capitalized field be set without
	 * this. The same holds for the Registration, Designedby and Livestream setters.
	 */
	public void setAbstractSubmission_link(String abstractSubmission_link) {
		AbstractSubmission_link = abstractSubmission_link;
	}

	public String getRegistration_link() {
		return Registration_link;
	}

	public void setRegistration_link(String registration_link) {
		Registration_link = registration_link;
	}

	public String getContactus_data() {
		return contactus_data;
	}

	public void setContactus_data(String contactus_data) {
		this.contactus_data = contactus_data;
	}

	public String getContactus_email() {
		return contactus_email;
	}

	public void setContactus_email(String contactus_email) {
		this.contactus_email = contactus_email;
	}

	public String getAboutus_data() {
		return aboutus_data;
	}

	public void setAboutus_data(String aboutus_data) {
		this.aboutus_data = aboutus_data;
	}

	public String getDesignedby_data() {
		return Designedby_data;
	}

	public void setDesignedby_data(String designedby_data) {
		Designedby_data = designedby_data;
	}

	public String getPayonline_link() {
		return payonline_link;
	}

	public void setPayonline_link(String payonline_link) {
		this.payonline_link = payonline_link;
	}

	public String getLivestream_link() {
		return Livestream_link;
	}

	public void setLivestream_link(String livestream_link) {
		Livestream_link = livestream_link;
	}

	public String getFacebook_link() {
		return facebook_link;
	}

	public void setFacebook_link(String facebook_link) {
		this.facebook_link = facebook_link;
	}

	public int getId_profile() {
		return id_profile;
	}

	public void setId_profile(int id_profile) {
		this.id_profile = id_profile;
	}

	/**
	 * stop_notifications is a primitive boolean, so it can never be null and defaults to false.
	 */
	public boolean isStop_notifications() {
		return stop_notifications;
	}

	public void setStop_notifications(boolean stop_notifications) {
		this.stop_notifications = stop_notifications;
	}

	/**
	 * font_size is stored as given, with no minimum or maximum checked, so 0 or a negative value
	 * passes through.
	 */
	public int getFont_size() {
		return font_size;
	}

	public void setFont_size(int font_size) {
		this.font_size = font_size;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * The value is stored as passed in, with no transformation or check in this class.
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	public String getFull_name() {
		return full_name;
	}

	public void setFull_name(String full_name) {
		this.full_name = full_name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobileno() {
		return mobileno;
	}

	public void setMobileno(String mobileno) {
		this.mobileno = mobileno;
	}

	public int getIntervel_get_news() {
		return intervel_get_news;
	}

	public void setIntervel_get_news(int intervel_get_news) {
		this.intervel_get_news = intervel_get_news;
	}

	public int getIntervel_get_info() {
		return intervel_get_info;
	}

	public void setIntervel_get_info(int intervel_get_info) {
		this.intervel_get_info = intervel_get_info;
	}

	public String getDevice_mac() {
		return device_mac;
	}

	public void setDevice_mac(String device_mac) {
		this.device_mac = device_mac;
	}

	public String getDevice_name() {
		return device_name;
	}

	public void setDevice_name(String device_name) {
		this.device_name = device_name;
	}

	public String getDevice_model() {
		return device_model;
	}

	public void setDevice_model(String device_model) {
		this.device_model = device_model;
	}

	public String getDevice_number() {
		return device_number;
	}

	public void setDevice_number(String device_number) {
		this.device_number = device_number;
	}

	public String getDate_insert_db() {
		return date_insert_db;
	}

	public void setDate_insert_db(String date_insert_db) {
		this.date_insert_db = date_insert_db;
	}

}
