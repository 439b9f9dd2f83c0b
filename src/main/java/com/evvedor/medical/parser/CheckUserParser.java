/*
 * Asks the web service's CheckUser SOAP method whether a user name and password are accepted. It
 * parses the reply into a DOM and reads the CheckUserResult value under the first
 * CheckUserResponse element. DBHelper.getBool turns that text into the boolean result.
 */
package com.evvedor.medical.parser;

import android.content.Context;

import com.evvedor.medical.db.DBHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CheckUserParser {
	private Context context;

	public CheckUserParser(Context context) {
	}

	public static boolean CheckUser(String UserName, String password) {
		boolean isuser;
		try {			
			isuser = false;
			XMLParser parser = new XMLParser();
			String str="";
			str = parser.checkUser(CommonVar.nameSpace,
					CommonVar.CheckUser,
					CommonVar.WEB_SERVICE_URL,
					CommonVar.CheckUser_XMLSoapAction, UserName, password);
			Document doc = parser.getDomElement(str);

			NodeList nl;
			nl = doc.getElementsByTagName(CommonVar.CheckUser + "Response");
			// only the first response node is read
			Element e = (Element) nl.item(0);
			// The result tag is the method name plus "Result", matching the "Response" wrapper
			// read just above.
			str = parser.getValue(e, CommonVar.CheckUser + "Result");
			isuser = DBHelper.getBool(str);

		} catch (Exception ex) {
			isuser = false;
		}
		return isuser;
	}
}
