/*
 * Each public call packs its arguments into an ordered map of element names to values and passes
 * it to post, which wraps them in a SOAP envelope, sends it over HTTP and returns the reply as a
 * string. Callers then parse that string with getDomElement and pull fields out with getValue. No
 * state is kept between calls, so one instance can serve any number of requests in turn.
 */
package com.evvedor.medical.parser;

import com.evvedor.medical.business.FeedBack;
import com.evvedor.medical.business.LogAppUse;
import com.evvedor.medical.web.FileDownload;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * SOAP 1.1 client of the MobileSRV service: posts one envelope per call and hands back the reply
 * text, which the parsers read with getDomElement and getValue.
 */
public class XMLParser {

	/**
	 * Calls a method that takes no arguments; the body holds just the empty method element.
	 */
	public String getXmlObject(String nameSpace, String methodName, String url, String soapAction) {
		return post(nameSpace, methodName, url, soapAction, new LinkedHashMap<String, Object>());
	}

	public String getXmlObject(String nameSpace, String methodName, String url, String soapAction, String date) {
		// The value is written as given; a null date becomes an empty Date element.
		Map<String, Object> params = new LinkedHashMap<String, Object>();
		params.put("Date", date);
		return post(nameSpace, methodName, url, soapAction, params);
	}

	public String getXmlObject(String nameSpace, String methodName, String url, String soapAction, int confId) {
		Map<String, Object> params = new LinkedHashMap<String, Object>();
		params.put("ConfID", confId);
		return post(nameSpace, methodName, url, soapAction, params);
	}

	public String getXmlObject(String nameSpace, String methodName, String url, String soapAction, int confId, String date) {
		// LinkedHashMap keeps insertion order, so ConfID is written before Date in the envelope.
		Map<String, Object> params = new LinkedHashMap<String, Object>();
		params.put("ConfID", confId);
		params.put("Date", date);
		return post(nameSpace, methodName, url, soapAction, params);
	}

	public String insertLogAppUse(String nameSpace, String methodName, String url, String soapAction, LogAppUse log) {
		Map<String, Object> params = new LinkedHashMap<String, Object>();
		// Element names come from LogAppUse's constants and appear in this order; the notification
		// flag goes out as true or false through String.valueOf.
		params.put(LogAppUse.LAU_id_profile, log.getId_profile());
		params.put(LogAppUse.LAU_full_name, log.getFull_name());
		params.put(LogAppUse.LAU_email, log.getEmail());
		params.put(LogAppUse.LAU_mobileno, log.getMobileno());
		params.put(LogAppUse.LAU_device_mac, log.getDevice_mac());
		params.put(LogAppUse.LAU_device_name, log.getDevice_name());
		params.put(LogAppUse.LAU_device_model, log.getDevice_model());
		params.put(LogAppUse.LAU_device_number, log.getDevice_number());
		params.put(LogAppUse.LAU_date_insert_db, log.getDate_insert_db());
		params.put(LogAppUse.LAU_notification, log.isNotification());
		params.put(LogAppUse.LAU_last_update_date, log.getLast_update_date());
		return post(nameSpace, methodName, url, soapAction, params);
	}

	public String insertFeedBack(String nameSpace, String methodName, String url, String soapAction, FeedBack feedBack) {
		Map<String, Object> params = new LinkedHashMap<String, Object>();
		params.put(FeedBack.F_id_serial, feedBack.getId_serial());
		params.put(FeedBack.F_full_name, feedBack.getFull_name());
		params.put(FeedBack.F_email, feedBack.getEmail());
		params.put(FeedBack.F_mobileno, feedBack.getMobileno());
		params.put(FeedBack.F_feed_type, feedBack.getFeed_type());
		params.put(FeedBack.F_feed_desc, feedBack.getFeed_desc());
		params.put(FeedBack.F_date_insert_db, feedBack.getDate_insert_db());
		return post(nameSpace, methodName, url, soapAction, params);
	}

	public String checkUser(String nameSpace, String methodName, String url, String soapAction, String userName, String password) {
		Map<String, Object> params = new LinkedHashMap<String, Object>();
		params.put("UserName", userName);
		params.put("password", password);
		return post(nameSpace, methodName, url, soapAction, params);
	}

	/**
	 * Parses the reply without namespaces, so tags are matched by their plain names. Null or
	 * malformed text gives null.
	 */
	public Document getDomElement(String xml) {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			return db.parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Text of the first element named str inside item, or "" when there is none.
	 */
	public String getValue(Element item, String str) {
		// getElementsByTagName searches every descendant, not just direct children, and returns
		// them in document order.
		NodeList n = item.getElementsByTagName(str);
		if (n.getLength() == 0) {
			return "";
		}
		return n.item(0).getTextContent();
	}

	/**
	 * Posts the envelope and returns the reply body; any failure, an HTTP error included, gives
	 * null.
	 */
	private String post(String nameSpace, String methodName, String url, String soapAction, Map<String, Object> params) {
		HttpURLConnection con = null;
		try {
			// Body shape: XML declaration, soap:Envelope, soap:Body, then the method element in
			// the caller's namespace with one child per parameter.
			StringBuilder body = new StringBuilder();
			body.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
					.append("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>")
					.append("<").append(methodName).append(" xmlns=\"").append(nameSpace).append("\">");
			for (Map.Entry<String, Object> p : params.entrySet()) {
				// Null values become empty elements; others use String.valueOf, so an int confId
				// of 3 is written as 3 and escaped like any text.
				String value = p.getValue() == null ? "" : String.valueOf(p.getValue());
				body.append("<").append(p.getKey()).append(">").append(escape(value))
						.append("</").append(p.getKey()).append(">");
			}
			body.append("</").append(methodName).append("></soap:Body></soap:Envelope>");

			// The cast holds for http and https addresses; for any other scheme it throws, and the
			// catch turns that into null.
			con = (HttpURLConnection) new URL(url).openConnection();
			con.setRequestMethod("POST");
			con.setDoOutput(true);
			// Waits up to 15 s to connect and 30 s for each read before throwing, which the catch
			// turns into null.
			con.setConnectTimeout(15000);
			con.setReadTimeout(30000);
			con.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			con.setRequestProperty("SOAPAction", soapAction);
			OutputStream out = con.getOutputStream();
			// Encoded as UTF-8 to match the charset declared in Content-Type.
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// Any status but 200, a SOAP fault's 500 included, returns null without reading the
			// body.
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			FileDownload.copy(con.getInputStream(), reply);
			return reply.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// Runs on every path, success, HTTP error or exception, so the connection is released
			// each time.
			if (con != null) {
				con.disconnect();
			}
		}
	}

	/**
	 * Replaces & first so the ampersands of the entities added next are not escaped again: a<b&c
	 * becomes a<b&amp;c, then a&lt;b&amp;c.
	 */
	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
