/*
 * Comparator that orders UserSettings values with a fixed Collator by delegating to
 * UserSettings.compareWithCollator. An argument that is not a UserSettings throws
 * ClassCastException.
 */
package app.model;

import java.text.Collator;
import java.util.Comparator;

final class CollatorComparator implements Comparator {
 
	private final Collator collator;
 
	public CollatorComparator(final Collator collator) {

		this.collator = collator;
	}
 
	@Override
	public int compare(final Object o1, final Object o2) {
 
		return UserSettings.compareWithCollator(this.collator, (UserSettings) o1, (UserSettings) o2);
	}
}
