/*
 * Holds one layout entry for a conference report: which conference and report it belongs to, an
 * item index and name, and the item's top and left position and font size. All three layout values
 * are strings, stored without parsing or range checks. The CRS_ constants give each field's name
 * as text.
 */
package com.evvedor.medical.business;

public class ConferenceReportSetting {
	
	public static final String CRS_ID="ID";
	public static final String CRS_ConferenceID="ConferenceID";
	public static final String CRS_ReportName="ReportName";
	public static final String CRS_ItemIndex="ItemIndex";
	public static final String CRS_ItemName="ItemName";
	/**
	 * These three constants include the leading underscore, matching the field names _Top, _Left
	 * and _fontsize exactly.
	 */
	public static final String CRS_Top="_Top";
	public static final String CRS_Left="_Left";
	public static final String CRS_fontsize="_fontsize";
	private int ID;
	private int ConferenceID;
	private String ReportName;
	/**
	 * ItemIndex is text rather than a number, so "2" and "02" are different values here.
	 */
	private String ItemIndex;
	private String ItemName;
	/**
	 * Position and font size stay strings; a caller that lays out the item must parse them, and a
	 * non-numeric value is only rejected there, if at all.
	 */
	private String _Top;
	private String _Left;
	private String _fontsize;
	public ConferenceReportSetting() {
		super();
	}
	
	
	/**
	 * Positional order is ID, ConferenceID, ReportName, ItemIndex, ItemName, then top, left and
	 * font size. The last five are all Strings, so swapped arguments are not caught by the
	 * compiler.
	 */
	public ConferenceReportSetting(int iD, int conferenceID,
			String reportName, String itemIndex, String itemName, String _Top,
			String _Left, String _fontsize) {
		super();
		ID = iD;
		ConferenceID = conferenceID;
		ReportName = reportName;
		ItemIndex = itemIndex;
		ItemName = itemName;
		this._Top = _Top;
		this._Left = _Left;
		this._fontsize = _fontsize;
	}

	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public int getConferenceID() {
		return ConferenceID;
	}
	public void setConferenceID(int conferenceID) {
		ConferenceID = conferenceID;
	}
	public String getReportName() {
		return ReportName;
	}
	public void setReportName(String reportName) {
		ReportName = reportName;
	}
	public String getItemIndex() {
		return ItemIndex;
	}
	public void setItemIndex(String itemIndex) {
		ItemIndex = itemIndex;
	}
	public String getItemName() {
		return ItemName;
	}
	public void setItemName(String itemName) {
		ItemName = itemName;
	}
	public String get_Top() {
		return _Top;
	}
	public void set_Top(String _Top) {
		this._Top = _Top;
	}
	public String get_Left() {
		return _Left;
	}
	public void set_Left(String _Left) {
		this._Left = _Left;
	}


	public String get_fontsize() {
		return _fontsize;
	}


	public void set_fontsize(String _fontsize) {
		this._fontsize = _fontsize;
	}
	
	

}
