/*
 * Shared comparator that casts both arguments to TagItemView and returns
 * SettingsFilterAct.compareExtraItems's result, so other types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.filter.SettingsFilterAct;

import java.util.Comparator;

public final class FilterItemComparatorK implements Comparator {
    public static final FilterItemComparatorK INSTANCE = new FilterItemComparatorK();

    @Override
    public final int compare(final Object t1, final Object t2) {
        return SettingsFilterAct.compareExtraItems((TagItemView) t1, (TagItemView) t2);
    }
}
