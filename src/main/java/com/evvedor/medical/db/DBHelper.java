/*
 * Converts between booleans and the 1/0 or "true" values stored in tables.
 */
package com.evvedor.medical.db;

public class DBHelper {

	public static boolean getBool(int val) {
		return val == 1;
	}
	
	public static int getBoolInt(boolean val) {
		return val?1:0;
	}

	public static boolean getBool(String val) {
		return val.equals("true");
	}

}
