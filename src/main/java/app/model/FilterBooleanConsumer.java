/*
 * Shared, stateless callback that casts its argument to Boolean and passes it to
 * SettingsFilterAct.reloadOnChange.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.filter.SettingsFilterAct;

public final class FilterBooleanConsumer implements Action1 {
    public static final FilterBooleanConsumer INSTANCE = new FilterBooleanConsumer();

    @Override
    public final void call(final Object refresh) {
        SettingsFilterAct.reloadOnChange((Boolean) refresh);
    }
}
