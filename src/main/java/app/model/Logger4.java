/*
 * Static logging methods with a fixed tag. Every method body is empty, so each call returns
 * without logging anything.
 */
package app.model;

public class Logger4 {

    public static final String TAG = "wG";

    public static void d(String message) {
    }

    public static void d(String tag, String message) {
    }

    public static void e(String message, Throwable throwable) {
    }

    public static void i(String message) {
    }

}
