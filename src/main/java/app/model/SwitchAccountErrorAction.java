package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A failed account switch changes nothing.
 */
public final class SwitchAccountErrorAction implements Action1 {
    public static final SwitchAccountErrorAction hDU = new SwitchAccountErrorAction();

    @Override
    public final void call(Object value) {
        MainAct.onSwitchAccountError((Throwable) value);
    }
}
