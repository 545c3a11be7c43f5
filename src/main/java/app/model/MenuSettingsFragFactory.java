package app.model;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.ui.main.MainAct;
import rx.functions.Func0;

/**
 * Makes the settings frag that MainAct shows from the menu.
 */
public final class MenuSettingsFragFactory implements Func0<Frag> {
    public static final MenuSettingsFragFactory hEm = new MenuSettingsFragFactory();

    @Override
    public final Frag call() {
        return MainAct.newSettingsFrag();
    }
}
