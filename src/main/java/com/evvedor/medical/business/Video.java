/*
 * Describes one video as plain data: a serial id, a title, a youtube_id string, a main image
 * string, a conference id, a publish date and an insertion date both kept as text, and a publish
 * flag. The V_ constants hold each field name as a string key, and the getters return exactly what
 * was stored.
 */
package com.evvedor.medical.business;

public class Video {

	private int id_serial;
	private String title;
	/**
	 * youtube_id and image_main are stored as given, and no format is checked here.
	 */
	private String youtube_id;
	private String image_main;
	private int conference_id;
	/**
	 * date_publish and date_insert_db are separate Strings that nothing here parses or compares.
	 */
	private String date_publish;
	boolean publish;	
	private String date_insert_db;


	public final static String V_id_serial = "id_serial";
	public final static String V_title = "title";
	public final static String V_youtube_id = "youtube_id";
	public final static String V_image_main = "image_main";
	public final static String V_conference_id = "conference_id";
	public final static String V_date_publish = "date_publish";
	public final static String V_publish = "publish";
	public final static String V_date_insert_db = "date_insert_db";
    

	public Video() {
	}

	/**
	 * Arguments map one-to-one onto fields in declaration order. title, youtube_id and image_main
	 * are three adjacent Strings, so a swap among them compiles unnoticed.
	 */
	public Video(int id_serial,String title, String youtube_id, String image_main, int conference_id, String date_publish, boolean publish,
			String date_insert_db) {
		
		this.id_serial = id_serial;
		this.title = title;
		this.youtube_id = youtube_id;
		this.image_main = image_main;
		this.conference_id = conference_id;
		this.date_publish = date_publish;
		this.publish = publish;
		this.date_insert_db = date_insert_db;
		
	}

	public int getId_serial() {
		return id_serial;
	}

	public void setId_serial(int id_serial) {
		this.id_serial = id_serial;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getYoutube_id() {
		return youtube_id;
	}

	public void setYoutube_id(String youtube_id) {
		this.youtube_id = youtube_id;
	}

	public String getImage_main() {
		return image_main;
	}

	public void setImage_main(String image_main) {
		this.image_main = image_main;
	}

	public int getConference_id() {
		return conference_id;
	}

	public void setConference_id(int conference_id) {
		this.conference_id = conference_id;
	}

	public String getDate_publish() {
		return date_publish;
	}

	public void setDate_publish(String date_publish) {
		this.date_publish = date_publish;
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
