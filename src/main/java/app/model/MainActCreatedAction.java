package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Sets up the main screen once it is created.
 */
public final class MainActCreatedAction implements Action1 {
    private final MainAct act;

    public MainActCreatedAction(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainAct.onCreated(act, (android.os.Bundle) value);
    }
}
