/*
 * Plain holder filled through its setters, one instance per media row; only title, conference
 * name, date and YouTube id have getters, so serial and confId are written but not read back here.
 */
package com.evvedor.medical.business;

/**
 * One row of the media list: a video joined with its conference's name.
 */
public class VideoData {
	private int serial;
	private int confId;
	private String title;
	private String confName;
	private String date;
	/**
	 * Video id that VideoFragment appends to the watch-page address when a row is tapped.
	 */
	private String youtube;

	public VideoData() {
	}

	public void setSerial(int serial) {
		this.serial = serial;
	}

	public void setConfId(int confId) {
		this.confId = confId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getConfName() {
		return confName;
	}

	public void setConfName(String confName) {
		this.confName = confName;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getYoutube() {
		return youtube;
	}

	public void setYoutube(String youtube) {
		this.youtube = youtube;
	}

}
