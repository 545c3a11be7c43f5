package app.model;

public class Logger {
	private static final String LOG_TAG = "";

	private static boolean sDebugEnabled = true;

	public static void d(final String s, final Object... args) {
	}

	public static void e(final String s, final Throwable t) {
	}
}
