package app.model;

public abstract class HiLog {

    private static HiLogger logger = new HiLogger();

    /**
     * print info
     *
     * @param tag used to identify the source of a log message
     * @param fmt pattern
     * @param arg format arguments
     */
    public static void infof(String tag, String fmt, Object... arg) {
        // Checks the level before formatting, so String.format is skipped when info is off. A null
        // pattern is dropped silently.
        if (!isInfoEnabled()) {
            return;
        }
        if (fmt == null) {
            return;
        }
        // A pattern that does not match its arguments makes String.format throw.
        final String content = String.format(fmt, arg);
        logger.print(4, tag, content);
    }

    /**
     * Has no early check, so all level filtering happens in HiLogger.print.
     */
    public static void info(final String tag, final String content) {
        logger.print(4, tag, content);
    }

    /**
     * print warning messages
     *
     * @param tag used to identify the source of a log message
     * @param fmt pattern
     * @param arg format arguments
     */
    public static void warnf(String tag, String fmt, Object... arg) {
        if (!isWarnEnabled()) {
            return;
        }
        if (fmt == null) {
            return;
        }
        final String content = String.format(fmt, arg);
        // Only warnf adds the HiAnalytics_ prefix. The other methods pass the tag unchanged.
        final String name = "HiAnalytics_" + tag;
        logger.print(5, name, content);
    }

    public static void warn(final String tag, final String msg) {
        logger.print(5, tag, msg);
    }

    public static void error(final String tag, final String msg) {
        logger.print(6, tag, msg);
    }

    /**
     * print debug message
     *
     * @param tag The tag can be any string, usually identifies the source of a log message.
     * @param msg The message to be logged.
     */
    public static void debug(final String tag, final String msg) {
        logger.print(3, tag, msg);
    }

    /**
     * if sdk is able to print info logs
     *
     * @return bool
     */
    public static boolean isInfoEnabled() {
        return logger.isLoggable(4);
    }

    /**
     * if sdk is able to print warning logs
     *
     * @return bool
     */
    public static boolean isWarnEnabled() {
        return logger.isLoggable(5);
    }
}
