/*
 * Callback bound to one NewPostAct that runs the static callSuperBackPressedAlt helper on it when
 * called.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostVoidCallable
        implements VoidCallback2 {
    private final NewPostAct activity;

    public PostVoidCallable(NewPostAct newPostAct) {
        this.activity = newPostAct;
    }

    public final void call() {
        NewPostAct.callSuperBackPressedAlt(this.activity);
    }
}
