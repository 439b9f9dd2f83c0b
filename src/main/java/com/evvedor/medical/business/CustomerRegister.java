/*
 * Holds one registration that links a customer to a conference. It stores the ids, two barcode
 * strings, an int chk value, a date string, a registration-type id and an invite id. Everything is
 * stored as given; nothing is derived from other fields or checked. The CR_ constants give each
 * field's name as text.
 */
package com.evvedor.medical.business;

public class CustomerRegister {
// variable of table of Customer Register
	private int cus_reg_id_serial;
	/**
	 * conference_id is an int, but the customer and registration-type ids are Strings, so
	 * comparing them with ids from other classes needs a conversion.
	 */
	private int conference_id;
	private String cus_id_serial;
	/**
	 * The two barcode fields are independent; setting one never updates the other.
	 */
	private String no_barcode;
	private String no_barcodePrint;
	/**
	 * A plain int with no range check; it is 0 after the no-argument constructor.
	 */
	private int chk;
	/**
	 * The field is named Date, but it is a String, not a date type, so it holds whatever text the
	 * caller passes.
	 */
	private String Date;
	private String id_reg_type_serial;
	private String invite_id;
	/**
	 * The invite_id accessors come before the constants but work like the others, and invite_id is
	 * also set by the full constructor.
	 */
	public String getInvite_id() {
		return invite_id;
	}
	public void setInvite_id(String invite_id) {
		this.invite_id = invite_id;
	}
	//  variable of table of Customer Register
	public static final String CR_cus_reg_id_serial = "cus_reg_id_serial";
	public static final String CR_conference_id = "conference_id";
	public static final String CR_cus_id_serial = "cus_id_serial";
	public static final String CR_no_barcode = "no_barcode";
	public static final String CR_no_barcodePrint = "no_barcodePrint";
	public static final String CR_chk = "chk";
	public static final String CR_Date = "Date";
	public static final String CR_id_reg_type_serial = "id_reg_type_serial";
	public static final String CR_invite_id = "invite_id";
	
	public CustomerRegister() {
		super();
	}
	
	
	/**
	 * invite_id is the last of nine positional arguments. Several neighbouring parameters are
	 * Strings, so passing them out of order stores them in the wrong fields without a compile
	 * error.
	 */
	public CustomerRegister(int cus_reg_id_serial, int conference_id,
			String cus_id_serial, String no_barcode, String no_barcodePrint,
			int chk, String date, String id_reg_type_serial , String invite_id) {
		super();
		this.cus_reg_id_serial = cus_reg_id_serial;
		this.conference_id = conference_id;
		this.cus_id_serial = cus_id_serial;
		this.no_barcode = no_barcode;
		this.no_barcodePrint = no_barcodePrint;
		this.chk = chk;
		Date = date;
		this.id_reg_type_serial = id_reg_type_serial;
		this.invite_id= invite_id;
	}
	public int getCus_reg_id_serial() {
		return cus_reg_id_serial;
	}
	public void setCus_reg_id_serial(int cus_reg_id_serial) {
		this.cus_reg_id_serial = cus_reg_id_serial;
	}
	public int getConference_id() {
		return conference_id;
	}
	public void setConference_id(int conference_id) {
		this.conference_id = conference_id;
	}
	public String getCus_id_serial() {
		return cus_id_serial;
	}
	public void setCus_id_serial(String cus_id_serial) {
		this.cus_id_serial = cus_id_serial;
	}
	public String getNo_barcode() {
		return no_barcode;
	}
	public void setNo_barcode(String no_barcode) {
		this.no_barcode = no_barcode;
	}
	public String getNo_barcodePrint() {
		return no_barcodePrint;
	}
	public void setNo_barcodePrint(String no_barcodePrint) {
		this.no_barcodePrint = no_barcodePrint;
	}
	public int getChk() {
		return chk;
	}
	public void setChk(int chk) {
		this.chk = chk;
	}
	public String getDate() {
		return Date;
	}
	public void setDate(String date) {
		Date = date;
	}
	public String getId_reg_type_serial() {
		return id_reg_type_serial;
	}
	public void setId_reg_type_serial(String id_reg_type_serial) {
		this.id_reg_type_serial = id_reg_type_serial;
	}
	
	
	
	
	

}
