package app.model;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.ui.main.MainAct;
import rx.functions.Func0;

/**
 * Makes the settings frag that MainAct shows again when its settings reload.
 */
public final class MainActSettingsFragFactory implements Func0<Frag> {
    public static final MainActSettingsFragFactory hEy = new MainActSettingsFragFactory();

    @Override
    public final Frag call() {
        return MainAct.newSettingsFrag();
    }
}
