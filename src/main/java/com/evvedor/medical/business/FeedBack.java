/*
 * Holds one feedback submission: a serial id, the sender's full name, email and mobile number, a
 * feedback type and description, and an insert-date string. Values are stored exactly as passed;
 * the email and number are not validated. The F_ constants give each field's name as text.
 */
package com.evvedor.medical.business;

public class FeedBack {
	private int id_serial;
	private String full_name;
	private String email;
	/**
	 * Keeping the mobile number as a String preserves a leading zero or "+", which an int would
	 * drop. For example, "0501234567" stays ten characters.
	 */
	private String mobileno;
	/**
	 * feed_type is free text here, so any value is accepted; no fixed set of types is enforced.
	 */
	private String feed_type;
	private String feed_desc;
	private String date_insert_db;
	
	public static final String F_id_serial="id_serial";
	public static final String F_full_name="full_name";
	public static final String F_email="email";
	public static final String F_mobileno="mobileno";
	public static final String F_feed_type="feed_type";
	public static final String F_feed_desc="feed_desc";
	public static final String F_date_insert_db="date_insert_db";
	public FeedBack() {
		super();
	}
	/**
	 * Seven positional arguments, six of them Strings, so mixing up, say, email and mobileno
	 * compiles and stores each value in the other's field.
	 */
	public FeedBack(int id_serial, String full_name, String email,
			String mobileno, String feed_type, String feed_desc,
			String date_insert_db) {
		super();
		this.id_serial = id_serial;
		this.full_name = full_name;
		this.email = email;
		this.mobileno = mobileno;
		this.feed_type = feed_type;
		this.feed_desc = feed_desc;
		this.date_insert_db = date_insert_db;
	}
	public int getId_serial() {
		return id_serial;
	}
	public void setId_serial(int id_serial) {
		this.id_serial = id_serial;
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
	public String getFeed_type() {
		return feed_type;
	}
	public void setFeed_type(String feed_type) {
		this.feed_type = feed_type;
	}
	public String getFeed_desc() {
		return feed_desc;
	}
	public void setFeed_desc(String feed_desc) {
		this.feed_desc = feed_desc;
	}
	public String getDate_insert_db() {
		return date_insert_db;
	}
	public void setDate_insert_db(String date_insert_db) {
		this.date_insert_db = date_insert_db;
	}
	

}
