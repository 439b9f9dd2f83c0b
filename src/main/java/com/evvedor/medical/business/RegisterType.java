/*
 * Holds one register type record as plain data: an integer id, two text labels and an int
 * reg_active value. Each RT_ constant is a string equal to its field's name, so code that refers
 * to fields by key does not repeat the literal.
 */
package com.evvedor.medical.business;

public class RegisterType {
	private int id_reg_type_serial;
	private String reg_type_ar;
	private String reg_type_en;
	private int reg_active;

	public final static String RT_id_reg_type_serial = "id_reg_type_serial";
	public final static String RT_reg_type_ar = "reg_type_ar";
	public final static String RT_reg_type_en = "reg_type_en";
	public final static String RT_reg_active = "reg_active";

	/**
	 * The no-argument constructor leaves both ints at 0 and both strings null until the setters
	 * run.
	 */
	public RegisterType() {
	}

	public RegisterType(int id_reg_type_serial, String reg_type_ar, String reg_type_en, int reg_active) {

		this.id_reg_type_serial = id_reg_type_serial;
		this.reg_type_ar = reg_type_ar;
		this.reg_type_en = reg_type_en;
		this.reg_active = reg_active;

	}

	public int getId_reg_type_serial() {
		return id_reg_type_serial;
	}

	public void setId_reg_type_serial(int id_reg_type_serial) {
		this.id_reg_type_serial = id_reg_type_serial;
	}

	public String getReg_type_ar() {
		return reg_type_ar;
	}

	public void setReg_type_ar(String reg_type_ar) {
		this.reg_type_ar = reg_type_ar;
	}

	public String getReg_type_en() {
		return reg_type_en;
	}

	public void setReg_type_en(String reg_type_en) {
		this.reg_type_en = reg_type_en;
	}

	public int getReg_active() {
		return reg_active;
	}

	public void setReg_active(int reg_active) {
		this.reg_active = reg_active;
	}

}
