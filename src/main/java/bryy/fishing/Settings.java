/*
 * Settings are kept as UTF-8 "key=value" records in the RMS store "settings". save overwrites the
 * record that find locates, or adds a new one, and load strips the "key=" prefix from the record
 * it finds. Each call opens and closes the store itself. Any exception is swallowed, so save then
 * changes nothing and load returns null.
 */
package bryy.fishing;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/** Key/value settings kept as "key=value" records in the RMS store "settings". */
public class Settings {
	public static void save(String key, String value) {
		try {
			RecordStore rs = RecordStore.openRecordStore("settings", true);
			byte[] b = (key + "=" + value).getBytes("UTF-8");
			int id = find(rs, key);
			// RMS record ids start at 1, so find's 0 means no record has this key and a new one is
			// added.
			if (id > 0) rs.setRecord(id, b, 0, b.length);
			else rs.addRecord(b, 0, b.length);
			rs.closeRecordStore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String load(String key) {
		try {
			RecordStore rs = RecordStore.openRecordStore("settings", true);
			int id = find(rs, key);
			// Example: key "vol" with the record "vol=5" gives substring(4), which is "5".
			String value = id > 0 ? new String(rs.getRecord(id), "UTF-8").substring(key.length() + 1) : null;
			rs.closeRecordStore();
			return value;
		} catch (Exception e) {
			return null;
		}
	}

	private static int find(RecordStore rs, String key) throws Exception {
		RecordEnumeration e = rs.enumerateRecords(null, null, false);
		while (e.hasNextElement()) {
			int id = e.nextRecordId();
			// Matching on key + "=" stops key "vol" from matching a record such as "volume=3".
			if (new String(rs.getRecord(id), "UTF-8").startsWith(key + "=")) return id;
		}
		return 0;
	}
}
