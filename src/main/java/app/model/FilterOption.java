/*
 * One selectable filter choice with a display label, a key used in query strings and saved JSON, a
 * selected flag, a group number and an icon resource id.
 */
package app.model;

public class FilterOption {

	private int group = 0;

	public String label;

	String key;

	public boolean selected;

	public int iconRes;

	public FilterOption(final String display, final String key,
			final boolean selected, final int group, final int iconRes) {
		this.label = display;
		this.key = key;
		this.selected = selected;
		this.group = group;
		this.iconRes = iconRes;
	}

	public final boolean isSelected() {
		return this.selected;
	}
}
