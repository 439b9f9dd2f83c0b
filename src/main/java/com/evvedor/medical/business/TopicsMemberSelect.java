/*
 * Groups the ids of a program detail, a topic definition, a member and a conference with a from
 * time, a to time, a publish flag and an insertion date. The TMS_ constants give each of the nine
 * fields a string key equal to its name. Values pass through unchanged, and nothing here checks
 * that the ids match anything or that the times are in order.
 */
package com.evvedor.medical.business;

public class TopicsMemberSelect {
	private int topics_member_select_serial;
	private int prog_detail_id;
	private int topic_def_serial;
	private int member_id_serial;
	/**
	 * from_time and to_time are raw Strings. No parsing and no from-before-to check happens here,
	 * so an empty or reversed range is stored as given.
	 */
	private String from_time;
	private String to_time;
	private boolean publish;
	private String date_insert_db;
	private int conference_id;

	public final static String TMS_topics_member_select_serial = "topics_member_select_serial";
	public final static String TMS_prog_detail_id = "prog_detail_id";
	public final static String TMS_topic_def_serial = "topic_def_serial";
	public final static String TMS_member_id_serial = "member_id_serial";
	public final static String TMS_from_time = "from_time";
	public final static String TMS_to_time = "to_time";
	public final static String TMS_publish = "publish";
	public final static String TMS_date_insert_db = "date_insert_db";
	public final static String TMS_conference_id = "conference_id";

	/**
	 * Default construction leaves all four ids and conference_id at 0, publish false and the three
	 * Strings null.
	 */
	public TopicsMemberSelect() {
	}

	/**
	 * The first four arguments are all int ids, and conference_id comes last, after
	 * date_insert_db, not next to the other ids. Passing ids out of order gives no compile error.
	 * For example, passing prog_detail_id 7 and topic_def_serial 3 in swapped positions stores 3
	 * as the program detail.
	 */
	public TopicsMemberSelect(int topics_member_select_serial, int prog_detail_id, int topic_def_serial, int member_id_serial, String from_time,
			String to_time, boolean publish, String date_insert_db, int conference_id) {

		this.topics_member_select_serial = topics_member_select_serial;
		this.prog_detail_id = prog_detail_id;
		this.topic_def_serial = topic_def_serial;
		this.member_id_serial = member_id_serial;
		this.from_time = from_time;
		this.to_time = to_time;
		this.publish = publish;
		this.date_insert_db = date_insert_db;
		this.conference_id = conference_id;
	}

	public int getTopics_member_select_serial() {
		return topics_member_select_serial;
	}

	public void setTopics_member_select_serial(int topics_member_select_serial) {
		this.topics_member_select_serial = topics_member_select_serial;
	}

	public int getProg_detail_id() {
		return prog_detail_id;
	}

	public void setProg_detail_id(int prog_detail_id) {
		this.prog_detail_id = prog_detail_id;
	}

	public int getTopic_def_serial() {
		return topic_def_serial;
	}

	public void setTopic_def_serial(int topic_def_serial) {
		this.topic_def_serial = topic_def_serial;
	}

	public int getMember_id_serial() {
		return member_id_serial;
	}

	public void setMember_id_serial(int member_id_serial) {
		this.member_id_serial = member_id_serial;
	}

	public String getFrom_time() {
		return from_time;
	}

	public void setFrom_time(String from_time) {
		this.from_time = from_time;
	}

	public String getTo_time() {
		return to_time;
	}

	public void setTo_time(String to_time) {
		this.to_time = to_time;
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

	public int getConference_id() {
		return conference_id;
	}

	public void setConference_id(int conference_id) {
		this.conference_id = conference_id;
	}

}
