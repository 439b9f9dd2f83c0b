package com.evvedor.medical.business;

/**
 * One topic of a conference's agenda list: its serial and its name.
 */
public class TopicsDefData {
	private int serial;
	private String name;

	public TopicsDefData(int serial, String name) {
		this.serial = serial;
		this.name = name;
	}

	public int getSerial() {
		return serial;
	}

	public String getName() {
		return name;
	}

}
