/*
 * Destination for a formatted log line with its level, tag and raw text.
 */
package app.model;

public interface LogSink {

    void log(String msg, int level, String fmt, String arg);
}
