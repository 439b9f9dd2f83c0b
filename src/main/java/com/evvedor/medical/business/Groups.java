/*
 * Holds one group entry with an id, English and Arabic names, a publish flag and an insert-date
 * string. Values are stored without checks. The G_ constants give each field's name as text,
 * including its capitalisation, e.g. "GroupID".
 */
package com.evvedor.medical.business;

public class Groups {
	private int GroupID ;
	private String Group_Name_en;
	private String Group_Name_ar;
	private boolean publish;
	private String date_insert_db;
	public static final String G_GroupID ="GroupID";
	public static final String G_Group_Name_en ="Group_Name_en";
	public static final String G_Group_Name_ar ="Group_Name_ar";
	public static final String G_publish ="publish";
	public static final String G_date_insert_db ="date_insert_db";
	/**
	 * Leaves GroupID at 0, publish false and both names and the date null.
	 */
	public Groups() {
		super();
	}
	/**
	 * The English name comes before the Arabic one. Both are Strings, so reversing them compiles
	 * and swaps the two names.
	 */
	public Groups(int groupID, String group_Name_en, String group_Name_ar,
			boolean publish, String date_insert_db) {
		super();
		GroupID = groupID;
		Group_Name_en = group_Name_en;
		Group_Name_ar = group_Name_ar;
		this.publish = publish;
		this.date_insert_db = date_insert_db;
	}
	public int getGroupID() {
		return GroupID;
	}
	public void setGroupID(int groupID) {
		GroupID = groupID;
	}
	public String getGroup_Name_en() {
		return Group_Name_en;
	}
	public void setGroup_Name_en(String group_Name_en) {
		Group_Name_en = group_Name_en;
	}
	public String getGroup_Name_ar() {
		return Group_Name_ar;
	}
	public void setGroup_Name_ar(String group_Name_ar) {
		Group_Name_ar = group_Name_ar;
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
