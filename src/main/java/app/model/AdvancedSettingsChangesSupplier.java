package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Supplies the advanced-settings change stream to the fragment binding.
 */
public final class AdvancedSettingsChangesSupplier implements ResultCallable4 {
    public static final AdvancedSettingsChangesSupplier iCj = new AdvancedSettingsChangesSupplier();

    @Override
    public final Object call() {
        return SettingsFrag.getUpdateSubject();
    }
}
