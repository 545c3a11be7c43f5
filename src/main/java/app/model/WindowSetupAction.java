package app.model;

import android.os.Bundle;
import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Sets up the window as the main screen is created.
 */
public final class WindowSetupAction implements Action1 {
    private final MainBaseAct act;

    public WindowSetupAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainBaseAct.setupWindow(act, (Bundle) value);
    }
}
