package app.model;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.ui.main.MainAct;
import rx.functions.Func0;

/**
 * Makes the settings frag that MainAct shows again when its settings reload.
 */
public final class cuz implements Func0<Frag> {
    public static final cuz hEy = new cuz();

    @Override
    public final Frag call() {
        return MainAct.newSettingsFrag();
    }
}
