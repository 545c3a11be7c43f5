package app.model;

import com.p1.mobile.android.app.Act;

/**
 * A screen's title bar as the screens that hide it name it (Act.getTitleBar).
 */
public final class TitleBarSwitch {

    private final Act act;

    public TitleBarSwitch(Act act) {
        this.act = act;
    }

    public void hide() {
        act.setToolbarEnabled(false);
    }

    public void show() {
        act.setToolbarEnabled(true);
    }
}
