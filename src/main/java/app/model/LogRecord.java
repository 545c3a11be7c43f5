/*
 * Captures one log event's time, thread id, process id and the file and line of a chosen stack
 * frame when it is built, and renders them as a bracketed header; callers append the text to
 * message and join the two with a space.
 */
package app.model;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class LogRecord {
    final StringBuilder message = new StringBuilder();
    private int pid;
    /**
     * component
     */
    private String component = null;
    /**
     * prefix
     */
    private String prefix = "HA";
    /**
     * log level
     */
    private int level = 0;
    /**
     * file name
     */
    private String fileName;
    /**
     * line number
     */
    private int lineNumber;
    /**
     * time stamp
     */
    private long timestamp = 0;
    /**
     * thread id
     */
    private long threadId = 0;
    /**
     * depth of stackTrace in stack
     */
    private int depth = 0;


    LogRecord(int depth, final String tag, final int level, final String prefix) {
        this.depth = depth;
        this.component = tag;
        this.level = level;
        // A null prefix keeps the default "HA".
        if (prefix != null) {
            this.prefix = prefix;
        }
        this.timestamp = System.currentTimeMillis();
        final Thread thread = Thread.currentThread();
        this.threadId = thread.getId();
        this.pid = android.os.Process.myPid();
        final StackTraceElement[] stackTrace = thread.getStackTrace();
        // If the stack has no frame at depth, fileName stays null and lineNumber stays 0, so the
        // header ends in null:0.
        if (stackTrace.length > this.depth) {
            final StackTraceElement stack = stackTrace[this.depth];
            this.fileName = stack.getFileName();
            this.lineNumber = stack.getLineNumber();
        }

    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(4096);
        appendTo(builder);
        return builder.append(' ').append(message.toString()).toString();
    }

    final StringBuilder appendTo(StringBuilder builder) {
        // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, unshared
        // between threads; it uses the default locale.
        final SimpleDateFormat columnator = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());

        // Layout is [time LEVEL/component/prefix pid:threadId file:line], so a record from thread
        // 12 in process 900 shows 900:12 before the file and line.
        builder.append('[');
        builder.append(columnator.format(timestamp));

        final String _level = LogLevel.nameOf(level);
        builder.append(' ');
        builder.append(_level);
        builder.append('/');
        builder.append(component);
        builder.append('/');
        builder.append(prefix);

        builder.append(' ');
        builder.append(pid);
        builder.append(':');
        builder.append(threadId);

        builder.append(' ');
        builder.append(fileName);
        builder.append(':');
        builder.append(lineNumber);
        builder.append(']');
        return builder;
    }

}
