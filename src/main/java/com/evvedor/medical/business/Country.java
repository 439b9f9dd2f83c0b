/*
 * Holds one country entry with an id, Arabic and English names, a code, a sort value, a publish
 * flag and an insert-date string. Values are kept exactly as given, with no validation. The co_
 * constants give each field's name as text.
 */
package com.evvedor.medical.business;

public class Country {
	
	public static final String co_country_id  = "country_id";
	public static final String co_country_name_ar= "country_name_ar";
	public static final String co_country_name_en= "country_name_en";
	/**
	 * The constant text keeps the field's capitalisation, "CountryCode", so a lookup by this name
	 * must match case.
	 */
	public static final String co_CountryCode= "CountryCode";
	public static final String co_TheOrder= "TheOrder";
	public static final String co_publish = "publish";
	public static final String co_date_insert_db = "date_insert_db";
	private int country_id;
	private String country_name_ar;
	private String country_name_en;
	private String CountryCode;
	/**
	 * Stored as text; if compared as strings, "10" orders before "2", so numeric ordering needs
	 * parsing.
	 */
	private String TheOrder;
	private boolean publish;
	private String date_insert_db;
	
	/**
	 * Leaves country_id at 0, publish false and every string null until setters are called.
	 */
	public Country() {
		super();
	} 
	
	
	public int getCountry_id() {
		return country_id;
	}
	public void setCountry_id(int country_id) {
		this.country_id = country_id;
	}
	public String getCountry_name_ar() {
		return country_name_ar;
	}
	public void setCountry_name_ar(String country_name_ar) {
		this.country_name_ar = country_name_ar;
	}
	public String getCountry_name_en() {
		return country_name_en;
	}
	public void setCountry_name_en(String country_name_en) {
		this.country_name_en = country_name_en;
	}
	public String getCountryCode() {
		return CountryCode;
	}
	public void setCountryCode(String countryCode) {
		CountryCode = countryCode;
	}
	public String getTheOrder() {
		return TheOrder;
	}
	public void setTheOrder(String theOrder) {
		TheOrder = theOrder;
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
	 * The full constructor sits after the accessors but sets all seven fields. The four String
	 * parameters between the id and the flag are positional, so swapped names or codes compile and
	 * are stored silently.
	 */
	public Country(int country_id, String country_name_ar,
			String country_name_en, String countryCode, String theOrder,
			boolean publish, String date_insert_db) {
		super();
		this.country_id = country_id;
		this.country_name_ar = country_name_ar;
		this.country_name_en = country_name_en;
		CountryCode = countryCode;
		TheOrder = theOrder;
		this.publish = publish;
		this.date_insert_db = date_insert_db;
	}
	

}
