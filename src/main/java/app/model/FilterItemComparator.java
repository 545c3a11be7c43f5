/*
 * Shared comparator that casts both arguments to SettingsFilterChipView and leaves ordering to
 * SettingsFilterAct.compareItems, so sorting other types throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.filter.SettingsFilterAct;

import java.util.Comparator;

public final class FilterItemComparator implements Comparator {
    public static final FilterItemComparator INSTANCE = new FilterItemComparator();

    @Override
    public final int compare(final Object o1, final Object o2) {
        return SettingsFilterAct.compareItems((SettingsFilterChipView) o1, (SettingsFilterChipView) o2);
    }
}
