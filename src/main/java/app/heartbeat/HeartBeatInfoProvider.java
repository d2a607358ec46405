/*
 * Builds a header string of library name/version pairs separated by single spaces. The pairs from
 * the records passed in at construction are formatted once. getHeaderValue appends whatever
 * records the storage holds at call time, so records stored later appear without rebuilding the
 * provider.
 */
package app.heartbeat;

import java.util.Iterator;
import java.util.Set;

import injection.internal.d_2;
import injection.internal.q_2;

public class HeartBeatInfoProvider implements HeartBeatInfo {
  private final String header;
  private final HeartBeatStorage storage;

  HeartBeatInfoProvider(Set<HeartBeatRecord> heartBeatRecords, HeartBeatStorage storage) {
    this.header = toHeaderValue(heartBeatRecords);
    this.storage = storage;
  }

  public static d_2<HeartBeatInfo> provideComponent() {
    return d_2.c(HeartBeatInfo.class)
            .b(q_2.l(HeartBeatRecord.class))
            .f(
                    container ->
                            new HeartBeatInfoProvider(
                                    container.d(HeartBeatRecord.class), HeartBeatStorage.getInstance()))
            .d();
  }

  /**
   * Joins each record as name/version, with one space between pairs and none at the end. For
   * example, {a 1.0, b 2.0} gives "a/1.0 b/2.0", and an empty set gives an empty string. The pair
   * order follows the set's iterator.
   */
  private static String toHeaderValue(Set<HeartBeatRecord> records) {
    StringBuilder sb = new StringBuilder();

    Iterator<HeartBeatRecord> iterator = records.iterator();
    while (iterator.hasNext()) {
      HeartBeatRecord record = iterator.next();
      sb.append(record.getLibraryName())
              .append('/')
              .append(record.getVersion());
      if (iterator.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  @Override
  public String getHeaderValue() {
    if (storage.getStoredRecords().isEmpty()) {
      return header;
    }
    return header + ' ' + toHeaderValue(storage.getStoredRecords());
  }
}
