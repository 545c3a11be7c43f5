/*
 * Four package-private string fields, readable and writable only within app.model.
 */
package app.model;

public final class TargetInfo {
	String key;
	String source;
	String tag;
	String value;
}
