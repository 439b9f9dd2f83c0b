/*
 * Stand-in for the conference web service MobileSRV.asmx, which cannot be reached here.
 * It answers the SOAP methods the app calls from the rows of a data file, computed per request,
 * and serves any other path as a file from stubs/files (404 when missing).
 *
 *   java stubs/MobileSRV.java <port> <data file>
 *
 * The app reaches it through the standard proxy settings (http.proxyHost=127.0.0.1,
 * http.proxyPort=<port>), whatever host its URLs name.
 *
 * Get_<table>[_ByConfID][_ByDate|_ALL]: the rows of <table> in the data file (matched without
 * case); ByConfID keeps rows whose conference_id equals ConfID, ByDate keeps rows whose
 * date_insert_db is at or after Date. Insert_log_use_app and Insert_Feedback keep the posted row
 * (printed as "kept <method>: name=value, ...") and answer true.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MobileSRV {

	static Document data;
	static File files;
	static final List<Map<String, String>> kept = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(args[0]);
		File dataFile = new File(args[1]);
		data = parse(Files.readAllBytes(dataFile.toPath()));
		files = new File(dataFile.getParentFile(), "files");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", MobileSRV::handle);
		server.start();
		System.out.println("MobileSRV listening on " + server.getAddress().getPort());
	}

	static Document parse(byte[] xml) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
	}

	static void handle(HttpExchange ex) {
		try {
			String path = ex.getRequestURI().getPath();
			if (path.toLowerCase().endsWith(".asmx")) {
				soap(ex);
			} else {
				File f = new File(files, path);
				if (!f.isFile() || !f.getCanonicalPath().startsWith(files.getCanonicalPath())) {
					send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
				} else {
					send(ex, 200, "application/octet-stream", Files.readAllBytes(f.toPath()));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			try {
				send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
			} catch (Exception ignored) {
			}
		} finally {
			ex.close();
		}
	}

	static void soap(HttpExchange ex) throws Exception {
		Document request = parse(ex.getRequestBody().readAllBytes());
		Element body = (Element) request.getDocumentElement().getElementsByTagNameNS("*", "Body").item(0);
		Element call = firstElement(body);
		String method = call.getLocalName() != null ? call.getLocalName() : call.getNodeName();
		Map<String, String> params = new LinkedHashMap<>();
		for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				params.put(name(n), n.getTextContent());
			}
		}

		StringBuilder result = new StringBuilder();
		if (method.startsWith("Insert_")) {
			synchronized (kept) {
				kept.add(params);
			}
			System.out.println("kept " + method + ": " + params);
			result.append("true");
		} else if (method.startsWith("Get_")) {
			String table = method.substring(4);
			boolean byConf = false, byDate = false;
			if (table.endsWith("_ALL")) {
				table = table.substring(0, table.length() - 4);
			}
			if (table.endsWith("_ByDate")) {
				byDate = true;
				table = table.substring(0, table.length() - 7);
			}
			if (table.endsWith("_ByConfID")) {
				byConf = true;
				table = table.substring(0, table.length() - 9);
			}
			Element rows = tableOf(table);
			if (rows == null) {
				send(ex, 500, "text/plain", ("no table " + table).getBytes(StandardCharsets.UTF_8));
				return;
			}
			for (Node n = rows.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (!(n instanceof Element)) {
					continue;
				}
				Element row = (Element) n;
				if (byConf && !field(row, "conference_id").equals(params.get("ConfID"))) {
					continue;
				}
				if (byDate && moment(field(row, "date_insert_db")).compareTo(moment(params.get("Date"))) < 0) {
					continue;
				}
				result.append(serialize(row));
			}
		} else {
			send(ex, 500, "text/plain", ("unknown method " + method).getBytes(StandardCharsets.UTF_8));
			return;
		}
		String reply = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
				+ "<" + method + "Response xmlns=\"http://tempuri.org/\"><" + method + "Result>" + result
				+ "</" + method + "Result></" + method + "Response></soap:Body></soap:Envelope>";
		send(ex, 200, "text/xml; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
	}

	static Element tableOf(String table) {
		for (Node n = data.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && n.getNodeName().equalsIgnoreCase(table)) {
				return (Element) n;
			}
		}
		return null;
	}

	/** The first 19 characters of a date in the form yyyy-MM-ddTHH:mm:ss, so forms compare. */
	static String moment(String date) {
		String d = date == null ? "" : date.trim().replace(' ', 'T');
		return d.length() > 19 ? d.substring(0, 19) : d;
	}

	static String field(Element row, String name) {
		NodeList nl = row.getElementsByTagName(name);
		return nl.getLength() == 0 ? "" : nl.item(0).getTextContent().trim();
	}

	static Element firstElement(Node parent) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				return (Element) n;
			}
		}
		return null;
	}

	static String name(Node n) {
		return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
	}

	static String serialize(Element row) throws Exception {
		Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter w = new StringWriter();
		t.transform(new DOMSource(row), new StreamResult(w));
		return w.toString();
	}

	static void send(HttpExchange ex, int code, String type, byte[] body) throws Exception {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}
}
