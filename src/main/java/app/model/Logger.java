/*
 * Process-wide logger that forwards errors and debug messages to android.util.Log while the static
 * enabled flag is true. The static d and e methods do nothing.
 */
package app.model;

public class Logger {
	private static final String LOG_TAG = "";

	public static boolean enabled = true;

	private static final Logger INSTANCE = new Logger();

	public final String tag = LOG_TAG;

	public static Logger getInstance() {
		return INSTANCE;
	}

	public void e(String tag, String message, Throwable t) {
		if (enabled) {
			android.util.Log.e(tag, message, t);
		}
	}

	public void debug(String tag, Throwable t) {
		if (enabled) {
			android.util.Log.d(tag, String.valueOf(t), t);
		}
	}

	/**
	 * Accepts its arguments and logs nothing.
	 */
	public static void d(final String s, final Object... args) {
	}

	public static void e(final String s, final Throwable t) {
	}

	/** Logs an error that ends an action. */
	public static void error(final Throwable t) {
		// The throwable's string form is used as the message, and that is "null" when t is null.
		INSTANCE.e(LOG_TAG, String.valueOf(t), t);
	}
}
