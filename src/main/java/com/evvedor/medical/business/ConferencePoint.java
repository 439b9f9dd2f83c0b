/*
 * Holds one entry attached to a conference, linked through conference_id, with an English name,
 * article text, paths for a PDF, an image and a URL, a sort value and a publish flag. Values are
 * stored as given, with no checks. The CP_ constants spell out each field's name as text for other
 * code to use.
 */
package com.evvedor.medical.business;

public class ConferencePoint {
	
   public static final String CP_id_serial= "id_serial";
   public static final String CP_conference_id= "conference_id";
   public static final String CP_name_en= "name_en";
   public static final String CP_full_Article_en= "full_Article_en";
   public static final String CP_pdf_path= "pdf_path";
   public static final String CP_image_path= "image_path";
   public static final String CP_url_path= "url_path";
   /**
    * The constant text keeps the field's capital letters, "TheOrder", so any lookup by this name
    * is case-exact.
    */
   public static final String CP_TheOrder= "TheOrder";
   
	public static final String CP_publish = "publish";
	public static final String CP_date_insert_db = "date_insert_db";
   
   
   private int id_serial;
   /**
    * Plain int with no check, so 0 from the no-argument constructor means no conference has been
    * assigned yet.
    */
   private int  conference_id;
   private String  name_en;
   private String full_Article_en;
   private String pdf_path;
   private String image_path;
   private String url_path;
   /**
    * The sort value is a String; if compared as text, "10" sorts before "9", so numeric ordering
    * needs a conversion first.
    */
   private String TheOrder;
   private boolean publish;
   private String date_insert_db;

	public String getFull_Article_en() {
		return full_Article_en;
	}
	public void setFull_Article_en(String full_Article_en) {
		this.full_Article_en = full_Article_en;
	}
	/**
	 * The parameter order is pdf_path, image_path, full_Article_en, which differs from the field
	 * order above and from ExpMapForm's constructor. Because all three are Strings, a mismatched
	 * call compiles and stores the text in the wrong field.
	 */
	public ConferencePoint(int id_serial, int conference_id, String name_en,
			String pdf_path, String image_path, String full_Article_en,
			String url_path, String theOrder, boolean publish,
			String date_insert_db) {
		super();
		this.id_serial = id_serial;
		this.conference_id = conference_id;
		this.name_en = name_en;
		this.pdf_path = pdf_path;
		this.image_path = image_path;
		this.full_Article_en = full_Article_en;
		this.url_path = url_path;
		TheOrder = theOrder;
		this.publish = publish;
		this.date_insert_db = date_insert_db;
	}

	/**
	 * Leaves both ids at 0, publish false and all strings null.
	 */
	public ConferencePoint() {
		super();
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
