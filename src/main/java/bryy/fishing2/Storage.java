/*
 * Keeps one UTF-8 string per key in its own record store, at record 1. save adds that record when
 * the store is empty and overwrites it otherwise. load returns null when there is no record or
 * when anything fails.
 */
package bryy.fishing2;

import javax.microedition.rms.RecordStore;

/** Settings kept in RMS, one record store per key. */
public final class Storage {
  public static void save(String key, String value) {
    try {
      RecordStore rs = RecordStore.openRecordStore(key, true);
      byte[] b = value.getBytes("UTF-8");
      if (rs.getNumRecords() == 0) rs.addRecord(b, 0, b.length); else rs.setRecord(1, b, 0, b.length);
      rs.closeRecordStore();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static String load(String key) {
    try {
      RecordStore rs = RecordStore.openRecordStore(key, true);
      String s = rs.getNumRecords() == 0 ? null : new String(rs.getRecord(1), "UTF-8");
      rs.closeRecordStore();
      return s;
    } catch (Exception e) {
      return null;
    }
  }
}
