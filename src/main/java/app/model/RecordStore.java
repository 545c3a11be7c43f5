/*
 * Storage contract for Records: count, load, insert one and save a list.
 */
package app.model;

import java.util.List;

public interface RecordStore {
    int countRecords(String str);

    List<Record> loadRecords(String str, int i);

    long insertRecord(String key, String value, long timestamp, String extra);

    void saveRecords(List<Record> list, String key);
}
