/*
 * Runnable that captures a NewPostAct and a VoidCallback2 and, when run, passes both to the static
 * resetThenRun helper for that activity.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostDeferredCallRunnable
        implements Runnable {
    private final NewPostAct activity;
    private final VoidCallback2 callback;

    public PostDeferredCallRunnable(NewPostAct newPostAct, VoidCallback2 voidCallback) {
        this.activity = newPostAct;
        this.callback = voidCallback;
    }

    public final void run() {
        NewPostAct.resetThenRun(this.activity, this.callback);
    }
}
