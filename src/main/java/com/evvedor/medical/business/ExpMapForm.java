/*
 * Holds one entry linked to a conference. Its fields and the text of its constants match
 * ConferencePoint's, but the constants use the EMF_ prefix. Values are stored without checks.
 */
package com.evvedor.medical.business;

public class ExpMapForm {
	/**
	 * id_serial and conference_id are 0 after the no-argument constructor, so 0 means the value
	 * was never set.
	 */
	private int id_serial;
	private int conference_id;
	private String name_en;
	private String full_Article_en;
	private String pdf_path;
	private String image_path;
	private String url_path;
	/**
	 * The sort value is text; if compared as strings, "10" precedes "9", so numeric order needs
	 * parsing.
	 */
	private String TheOrder;
	private boolean publish;
	private String date_insert_db;
	
	public static final String EMF_id_serial ="id_serial";
	public static final String EMF_conference_id ="conference_id";
	public static final String EMF_name_en ="name_en";
	public static final String EMF_full_Article_en ="full_Article_en";
	public static final String EMF_pdf_path ="pdf_path";
	public static final String EMF_image_path ="image_path";
	public static final String EMF_url_path ="url_path";
	public static final String EMF_TheOrder ="TheOrder";
	public static final String EMF_publish = "publish";
	public static final String EMF_date_insert_db = "date_insert_db";
	/**
	 * Leaves both ints at 0, publish false and all strings null.
	 */
	public ExpMapForm() {
		super();
		 
	}
	public String getFull_Article_en() {
		return full_Article_en;
	}
	public void setFull_Article_en(String full_Article_en) {
		this.full_Article_en = full_Article_en;
	}
	/**
	 * Parameter order here is name_en, full_Article_en, pdf_path, image_path, url_path, which
	 * differs from ConferencePoint's constructor. Code that builds one class from the other must
	 * not reuse the same argument list, because all these Strings would land in the wrong fields.
	 */
	public ExpMapForm(int id_serial, int conference_id, String name_en,
			String full_Article_en,String pdf_path, String image_path, String url_path,
			String theOrder, boolean publish, String date_insert_db) {
		super();
		this.id_serial = id_serial;
		this.conference_id = conference_id;
		this.name_en = name_en;
		this.full_Article_en = full_Article_en;
		this.pdf_path = pdf_path;
		this.image_path = image_path;
		this.url_path = url_path;
		TheOrder = theOrder;
		this.publish = publish;
		this.date_insert_db = date_insert_db;
	}
	public int getId_serial() {
		return id_serial;
	}
	public void setId_serial(int id_serial) {
		this.id_serial = id_serial;
	}
	public int getConference_id() {
		return conference_id;
	}
	public void setConference_id(int conference_id) {
		this.conference_id = conference_id;
	}
	public String getName_en() {
		return name_en;
	}
	public void setName_en(String name_en) {
		this.name_en = name_en;
	}
	public String getPdf_path() {
		return pdf_path;
	}
	public void setPdf_path(String pdf_path) {
		this.pdf_path = pdf_path;
	}
	public String getImage_path() {
		return image_path;
	}
	public void setImage_path(String image_path) {
		this.image_path = image_path;
	}
	public String getUrl_path() {
		return url_path;
	}
	public void setUrl_path(String url_path) {
		this.url_path = url_path;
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
	
}
