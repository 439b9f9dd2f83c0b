/*
 * Holds one record linking a user id to a key name, with a row id and an int IsVisible value. The
 * UM_ constants spell each field name as a string key.
 */
package com.evvedor.medical.business;

public class UsersMenu {
	private int ID;
	private int UserID;
	private String KeyName;
	/**
	 * IsVisible is an int with no range check here, and a default-built entry holds 0.
	 */
	private int IsVisible;
	
	public final static String UM_ID = "ID";
	public final static String UM_UserID = "UserID";
	public final static String UM_KeyName = "KeyName";
	public final static String UM_IsVisible = "IsVisible";

	public UsersMenu() {
	}

	public UsersMenu(int iD, int userID, String keyName, int isVisible) {
		ID = iD;
		UserID = userID;
		KeyName = keyName;
		IsVisible = isVisible;
	}

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public int getUserID() {
		return UserID;
	}

	public void setUserID(int userID) {
		UserID = userID;
	}

	public String getKeyName() {
		return KeyName;
	}

	public void setKeyName(String keyName) {
		KeyName = keyName;
	}

	public int getIsVisible() {
		return IsVisible;
	}

	public void setIsVisible(int isVisible) {
		IsVisible = isVisible;
	}

}
