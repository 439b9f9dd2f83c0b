/*
 * Pairs an int id with a text value named nameeee, set through the constructors or setters, plus
 * constants holding both field names as text.
 */
package com.evvedor.medical.business;

public class Delete {
	
	private int id;
	private String nameeee;
	
	public static final String D_id = "id";
	public static final String D_nameeee = "nameeee";
	
	
	public Delete() {
		super();
	}


	/**
	 * Stores both arguments as given; a null nameeee is kept as null.
	 */
	public Delete(int id, String nameeee) {
		super();
		this.id = id;
		this.nameeee = nameeee;
	}


	public int getId() {
		return id;
	}


	public void setId(int id) {
		this.id = id;
	}


	public String getNameeee() {
		return nameeee;
	}


	public void setNameeee(String nameeee) {
		this.nameeee = nameeee;
	}
	

}
