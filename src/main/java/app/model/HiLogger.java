/*
 * Gates messages on an enabled switch and a minimum level, then prefixes each message that passes
 * with a LogRecord header and hands it to one shared sink.
 */
package app.model;

public final class HiLogger {

    private String tag;

    // minimum level that gets printed (4 = info)
    private int level = 4;

    /**
     * While this is false, isLoggable rejects every level, so print writes nothing.
     */
    private boolean enabled = false;

    private static LogSink sink = new AndroidLogger();

    public final void print(final int level, final String prefix, final String content) {
        final boolean loggable = isLoggable(level);
        if (!loggable) {
            return;
        }
        // Depth 7 selects the stack frame whose file and line the header shows.
        final LogRecord record = new LogRecord(7, tag, level, prefix);
        record.message.append(content);
        StringBuilder builder = new StringBuilder();
        record.appendTo(builder);
        final String output = builder.toString() + ' ' + record.message.toString();
        sink.log(output, level, prefix, content);
    }

    public final boolean isLoggable(final int level) {
        return enabled && level >= this.level;
    }
}
