package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

/**
 * Opens the live room with the entered id.
 */
public final class LiveIdInputCallback implements Action1 {

    private final NewMainAct act;

    public LiveIdInputCallback(NewMainAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        NewMainAct.startLiveAudience(act, (String) value);
    }
}
