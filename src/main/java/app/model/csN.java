package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * The my likes tip needs nothing done when it goes.
 */
public final class csN implements VoidCallback2 {
    public static final csN hDT = new csN();

    @Override
    public final void call() {
        MainAct.ignore();
    }
}
