/*
 * Sends app log output to android.util.Log under the "[XENGINE]" tag with a "[JAVA]" prefix. A
 * single static flag set by setEnable gates every method except e, which always logs at error
 * level.
 */
package app.model;

import android.util.Log;

public final class Logger3 {
	/**
	 * Starts false, so until setEnable(true) is called only e produces output.
	 */
	private static boolean enabled;

	public static void setEnable(boolean enable) {
		enabled = enable;
	}

	public static void e(Object... args) {
		StringBuilder builder = new StringBuilder("[JAVA]");
		// A null varargs array logs "null ". Otherwise a space follows each element, so e("a",
		// null) logs "[JAVA]a null ".
		if (args == null) {
			builder.append("null ");
		} else {
			for (Object arg : args) {
				builder.append(arg == null ? "null" : arg.toString()).append(" ");
			}
		}
		Log.e("[XENGINE]", builder.toString());
	}

	public static void d(String tag, String message) {
		if (enabled) {
			Log.d(tag, message);
		}
	}

	public static void log(String message) {
		if (enabled) {
			Log.i("[XENGINE]", "[JAVA]" + message);
		}
	}

	public static void log(String tag, String message) {
		if (enabled) {
			Log.i("[XENGINE]", "[JAVA]" + tag + " " + message);
		}
	}

	public static void log(String message, Throwable throwable) {
		if (enabled) {
			Log.e("[XENGINE]", "[JAVA]" + message, throwable);
		}
	}

	public static void printStakeTrace(Throwable throwable) {
		// Prints only when logging is enabled and the throwable is non-null.
		if (!(!enabled || throwable == null)) {
			throwable.printStackTrace();
		}
	}
}
