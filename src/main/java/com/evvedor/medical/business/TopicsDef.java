/*
 * Holds one topic definition as plain data: a serial id, a conference id, a name, two separate
 * boolean flags and an insertion date kept as text. Each TD_ constant names one field as a string
 * key.
 */
package com.evvedor.medical.business;

public class TopicsDef {
	private int topic_def_serial;
	private int conference_id;
	private String topic_name;
	/**
	 * topic_publish and publish are independent booleans. This class never derives one from the
	 * other, and both are false in a default-built object.
	 */
	private boolean topic_publish;
	private boolean publish;
	private String date_insert_db;

	public final static String TD_topic_def_serial = "topic_def_serial";
	public final static String TD_conference_id = "conference_id";
	public final static String TD_topic_name = "topic_name";
	public final static String TD_topic_publish = "topic_publish";
	public final static String TD_publish = "publish";
	public final static String TD_date_insert_db = "date_insert_db";

	public TopicsDef() {
	}

	/**
	 * topic_publish is the fourth argument and publish the fifth. Because both are boolean,
	 * swapping them compiles and silently sets the wrong flag.
	 */
	public TopicsDef(int topic_def_serial, int conference_id, String topic_name, boolean topic_publish, boolean publish, String date_insert_db) {

		this.topic_def_serial = topic_def_serial;
		this.conference_id = conference_id;
		this.topic_name = topic_name;
		this.topic_publish = topic_publish;
		this.publish = publish;
		this.date_insert_db = date_insert_db;

	}

	public int getTopic_def_serial() {
		return topic_def_serial;
	}

	public void setTopic_def_serial(int topic_def_serial) {
		this.topic_def_serial = topic_def_serial;
	}

	public int getConference_id() {
		return conference_id;
	}

	public void setConference_id(int conference_id) {
		this.conference_id = conference_id;
	}

	public String getTopic_name() {
		return topic_name;
	}

	public void setTopic_name(String topic_name) {
		this.topic_name = topic_name;
	}

	public boolean isTopic_publish() {
		return topic_publish;
	}

	public void setTopic_publish(boolean topic_publish) {
		this.topic_publish = topic_publish;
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
