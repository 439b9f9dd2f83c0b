/*
 * Holds a member serial id and a full name together with a program detail id, as plain data. It
 * declares no string key constants, only typed getters and setters, and a default-built instance
 * holds 0, null and 0.
 */
package com.evvedor.medical.business;

public class SpeakerData {
	private int member_id_serial;
	private String full_name;
	private int prog_detail_id;

	public SpeakerData() {
	}

	public SpeakerData(int member_id_serial, String full_name, int prog_detail_id) {
		this.member_id_serial = member_id_serial;
		this.full_name = full_name;
		this.prog_detail_id = prog_detail_id;
	}

	public int getMember_id_serial() {
		return member_id_serial;
	}

	public void setMember_id_serial(int member_id_serial) {
		this.member_id_serial = member_id_serial;
	}

	public String getFull_name() {
		return full_name;
	}

	public void setFull_name(String full_name) {
		this.full_name = full_name;
	}

	public int getProg_detail_id() {
		return prog_detail_id;
	}

	public void setProg_detail_id(int prog_detail_id) {
		this.prog_detail_id = prog_detail_id;
	}

}
