package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Supplies the advanced-settings change stream to the fragment binding.
 */
public final class dho implements ResultCallable4 {
    public static final dho iCj = new dho();

    @Override
    public final Object call() {
        return SettingsFrag.getUpdateSubject();
    }
}
