/*
 * Holds one user account as plain data: an id, a user name, a password, a full name, and Active
 * and Admin stored as ints. Each U_ constant gives its field's name as a string key.
 */
package com.evvedor.medical.business;

public class User {
	private int UserID;
	private String UserName;
	private String Password;
	private String FullName;
	/**
	 * Active and Admin are ints rather than booleans, and no range is enforced, so any int is
	 * accepted, including 0 from the default constructor.
	 */
	private int Active;
	private int Admin;

	public final static String U_UserID = "UserID";
	public final static String U_UserName = "UserName";
	public final static String U_Password = "Password";
	public final static String U_FullName = "FullName";
	public final static String U_Active = "Active";
	public final static String U_Admin = "Admin";

	public User() {
	}

	/**
	 * The fields start with capitals and the parameters start lowercase, so no this. is needed.
	 */
	public User(int userID, String userName, String password, String fullName, int active, int admin) {
		UserID = userID;
		UserName = userName;
		Password = password;
		FullName = fullName;
		Active = active;
		Admin = admin;
	}

	public int getUserID() {
		return UserID;
	}

	public void setUserID(int userID) {
		UserID = userID;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		Password = password;
	}

	public String getFullName() {
		return FullName;
	}

	public void setFullName(String fullName) {
		FullName = fullName;
	}

	public int getActive() {
		return Active;
	}

	public void setActive(int active) {
		Active = active;
	}

	public int getAdmin() {
		return Admin;
	}

	public void setAdmin(int admin) {
		Admin = admin;
	}

}
