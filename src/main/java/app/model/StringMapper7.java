/*
 * Func1 that parses a String into UserSettings through UserSettings.fromString. INSTANCE lets
 * callers share one mapper.
 */
package app.model;

final class StringMapper7 implements Func1 {

	public final static StringMapper7 INSTANCE = new StringMapper7();

	public StringMapper7() {
	}
 
	@Override
	public Object call(final Object lang) {

		return UserSettings.fromString((String) lang);
	}
}
