/*
 * Shared mapping function that casts its input to Boolean and returns whatever
 * SettingsFilterAct.identity gives back for it.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.filter.SettingsFilterAct;

public final class FilterBooleanMapper implements Func1 {
    public static final FilterBooleanMapper INSTANCE = new FilterBooleanMapper();

    @Override
    public final Object call(final Object o) {
        return SettingsFilterAct.identity((Boolean) o);
    }
}
