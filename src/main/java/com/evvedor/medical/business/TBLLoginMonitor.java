/*
 * Holds one login record as plain data: a row id, the user id, machine and network details, a date
 * kept as text, and a user name and password. The TBL_ constants spell each field name as a string
 * key, capitals included. Nothing here checks or formats any value.
 */
package com.evvedor.medical.business;

public class TBLLoginMonitor {
	private int ID;
	private int UserID;
	private String MachineName;
	private String LocalIP;
	private String RealIP;
	private String MachineUserName;
	/**
	 * date is the only field that starts lowercase, which is why it alone needs this. in the
	 * constructor and setter.
	 */
	private String date;
	private String UserName;
	private String Password;

	public final static String TBL_ID = "ID";
	public final static String TBL_UserID = "UserID";
	public final static String TBL_MachineName = "MachineName";
	public final static String TBL_LocalIP = "LocalIP";
	public final static String TBL_RealIP = "RealIP";
	public final static String TBL_MachineUserName = "MachineUserName";
	public final static String TBL_date = "date";
	public final static String TBL_UserName = "UserName";
	public final static String TBL_Password = "Password";

	public TBLLoginMonitor() {
	}

	/**
	 * The first two arguments are ints and the last seven are Strings. Swapping localIP and
	 * realIP, or userName and password, still compiles.
	 */
	public TBLLoginMonitor(int iD, int userID, String machineName, String localIP, String realIP, String machineUserName, String date, String userName, String password) {
		ID = iD;
		UserID = userID;
		MachineName = machineName;
		LocalIP = localIP;
		RealIP = realIP;
		MachineUserName = machineUserName;
		// The parameter and field share the name date, so this. is required here. A bare date =
		// date would leave the field null.
		this.date = date;
		UserName = userName;
		Password = password;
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

	public String getMachineName() {
		return MachineName;
	}

	public void setMachineName(String machineName) {
		MachineName = machineName;
	}

	public String getLocalIP() {
		return LocalIP;
	}

	public void setLocalIP(String localIP) {
		LocalIP = localIP;
	}

	public String getRealIP() {
		return RealIP;
	}

	public void setRealIP(String realIP) {
		RealIP = realIP;
	}

	public String getMachineUserName() {
		return MachineUserName;
	}

	public void setMachineUserName(String machineUserName) {
		MachineUserName = machineUserName;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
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

}
