/*
 * Sends one form POST whose body is smid= followed by ConfigValue.SmId, to the address in
 * ConfigValue.OnOffPath, and answers the whole reply as trimmed text. Callers share one instance,
 * created on first use. Exceptions go to the caller, but the stream and the connection are closed
 * either way.
 */
package age;

import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Posts the application's SMID to the descriptor's STATS address and answers the reply's text.
 */
public class HTTPPost {
	private static HTTPPost instance;

	public static HTTPPost instanse() {
		if (instance == null) {
			instance = new HTTPPost();
		}
		return instance;
	}

	public String HttpByPost() throws Exception {
		HttpConnection connection = null;
		InputStream in = null;
		try {
			// The cast needs an HTTP address; any other kind of connection throws
			// ClassCastException to the caller.
			connection = (HttpConnection) Connector.open(ConfigValue.OnOffPath);
			connection.setRequestMethod(HttpConnection.POST);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			byte[] body = ("smid=" + ConfigValue.SmId).getBytes();
			OutputStream out = connection.openOutputStream();
			out.write(body);
			out.close();
			in = connection.openInputStream();
			StringBuffer reply = new StringBuffer();
			int c;
			while ((c = in.read()) != -1) {
				// Each byte becomes one char, so a reply is read as single-byte text.
				reply.append((char) c);
			}
			// Trimming drops surrounding whitespace and line ends, leaving the bare reply.
			return reply.toString().trim();
		} finally {
			if (in != null) {
				in.close();
			}
			if (connection != null) {
				connection.close();
			}
		}
	}
}
