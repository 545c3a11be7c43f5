/*
 * Holds filter settings and turns them into a URL-style query string with minPop, maxPop, a
 * comma-joined aim list and one flag for each selected tag.
 */
package app.model;

import android.text.TextUtils;

import java.util.ArrayList;

public class FilterCriteria {

	public int lowerBound;

	public int minPop;

	public int upperBound;

	public int maxPop;

	public ArrayList<FilterOption> aimOptions;
	public ArrayList<FilterOption> tagOptions;

	/**
	 * Example: minPop 70, maxPop 90, love and chat aims selected and the online tag selected give
	 * "minPop=70&maxPop=90&aim=love,chat&online=1".
	 */
	public final String toQueryString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("minPop=" + minPop);
		sb.append("&maxPop=" + maxPop);
		String aim = null;
		for (final FilterOption e : this.aimOptions) {
			if (e.isSelected()) {
				if (TextUtils.isEmpty(aim)) {
					aim = e.key;
				} else {
					aim += "," + e.key;
				}
			}
		}
		// The aim parameter is left out entirely when no aim option is selected.
		if (!TextUtils.isEmpty(aim)) {
			sb.append("&aim=" + aim);
		}
		for (final FilterOption e : this.tagOptions) {
			if (e.isSelected()) {
				sb.append("&" + e.key + "=1");
			}
		}
		return sb.toString();
	}
}
