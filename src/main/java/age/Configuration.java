/*
 * Keeps string settings in one record store, one record per key, each written as the key then the
 * value with writeUTF. Set finds the key's record by scanning every record and overwrites it, or
 * adds a new one. Get scans the same way and reads the value after the key. Each call opens the
 * store and closes it again, creating the store if it is missing. Failures are printed and
 * swallowed, so Set may store nothing and Get answers "".
 */
package age;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/**
 * Key/value settings kept in a record store, so that a value lasts to the next start. Each record
 * holds one key and its value.
 */
public class Configuration {
	private static final String STORE = "Configuration";

	public static void Set(String key, String value) {
		RecordStore store = null;
		try {
			store = RecordStore.openRecordStore(STORE, true);
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeUTF(key);
			out.writeUTF(value);
			byte[] data = bytes.toByteArray();
			// Because a found record is overwritten, repeated Sets of one key keep a single
			// record; -1 means no record holds the key yet.
			int id = find(store, key);
			if (id == -1) {
				store.addRecord(data, 0, data.length);
			} else {
				store.setRecord(id, data, 0, data.length);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			close(store);
		}
	}

	/**
	 * Answers the value stored under key, or "" when there is none.
	 */
	public static String Get(String key) {
		RecordStore store = null;
		try {
			store = RecordStore.openRecordStore(STORE, true);
			int id = find(store, key);
			if (id != -1) {
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(store
						.getRecord(id)));
				// The key comes first in each record, so it has to be read past before the value.
				in.readUTF();
				return in.readUTF();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			close(store);
		}
		// Reached both when no record holds the key and when opening or reading fails, so callers
		// cannot tell these apart.
		return "";
	}

	private static int find(RecordStore store, String key) throws Exception {
		// With no filter and no comparator every record is listed, in no set order; false means
		// the enumeration does not follow later changes.
		RecordEnumeration records = store.enumerateRecords(null, null, false);
		try {
			while (records.hasNextElement()) {
				int id = records.nextRecordId();
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(store
						.getRecord(id)));
				if (in.readUTF().equals(key)) {
					return id;
				}
			}
		} finally {
			// Frees the enumeration even when a read throws or a match returns early.
			records.destroy();
		}
		return -1;
	}

	private static void close(RecordStore store) {
		if (store != null) {
			try {
				// Errors on closing are dropped so they cannot replace the caller's result or
				// exception.
				store.closeRecordStore();
			} catch (Exception e) {
			}
		}
	}
}
