/*
 * VoidCallback2 that calls MomentsInProfileTextAct.closeAct on the captured activity whenever call
 * is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileTextAct;

public final class TextActRunnable implements VoidCallback2 {
    private final MomentsInProfileTextAct activity;

    public TextActRunnable(MomentsInProfileTextAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        MomentsInProfileTextAct.closeAct(activity);
    }
    
}
