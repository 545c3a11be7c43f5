/*
 * Func1 that maps a UserSettings value through UserSettings.withPrefix, using the fixed prefix
 * given at construction.
 */
package app.model;

final class PrefixedKeyMapper implements Func1 {
	private final String prefix;
 
	public PrefixedKeyMapper(final String prefix) {
 
		this.prefix = prefix;
	}
 
	@Override
	public Object call(final Object updateKey) {
 
		return UserSettings.withPrefix(this.prefix, (UserSettings) updateKey);
	}
}
