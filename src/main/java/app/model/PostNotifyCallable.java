/*
 * Callback bound to one NewPostAct that, when called, runs the static callSuperBackPressedAlt2
 * helper on that activity.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostNotifyCallable
        implements VoidCallback2 {
    private final NewPostAct activity;

    public PostNotifyCallable(NewPostAct newPostAct) {
        this.activity = newPostAct;
    }

    public final void call() {
        NewPostAct.callSuperBackPressedAlt2(this.activity);
    }
}
