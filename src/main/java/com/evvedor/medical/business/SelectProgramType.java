/*
 * Stores a conference id and a program type id together, plus a publish flag and an insertion date
 * kept as text. The getters and setters only pass values through, and each SPT_ constant holds its
 * field's name as a string key.
 */
package com.evvedor.medical.business;

public class SelectProgramType {
	private int id_serial_p_t;
	private int conference_id;
	private int prog_type_id;
	private boolean publish;
	private String date_insert_db;

	public final static String SPT_id_serial_p_t = "id_serial_p_t";
	public final static String SPT_conference_id = "conference_id";
	public final static String SPT_prog_type_id = "prog_type_id";
	public final static String SPT_publish = "publish";
	public final static String SPT_date_insert_db = "date_insert_db";

	public SelectProgramType() {
	}

	/**
	 * Arguments go straight into the fields in declaration order, with no checks. conference_id
	 * comes before prog_type_id and both are plain ints, so swapping them compiles and stores the
	 * ids in the wrong fields.
	 */
	public SelectProgramType(int id_serial_p_t, int conference_id, int prog_type_id, boolean publish, String date_insert_db) {

		this.id_serial_p_t = id_serial_p_t;
		this.conference_id = conference_id;
		this.prog_type_id = prog_type_id;
		this.publish = publish;
		this.date_insert_db = date_insert_db;
	}

	public int getId_serial_p_t() {
		return id_serial_p_t;
	}

	public void setId_serial_p_t(int id_serial_p_t) {
		this.id_serial_p_t = id_serial_p_t;
	}

	public int getConference_id() {
		return conference_id;
	}

	public void setConference_id(int conference_id) {
		this.conference_id = conference_id;
	}

	public int getProg_type_id() {
		return prog_type_id;
	}

	public void setProg_type_id(int prog_type_id) {
		this.prog_type_id = prog_type_id;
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
