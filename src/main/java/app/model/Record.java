/*
 * Plain mutable holder for one record: key, value, timestamp and a duration in milliseconds.
 */
package app.model;

public final class Record {
    public long durationMillis;
    public String key;
    public long timestamp;
    public String value;
}
