/*
 * Runnable that holds a NewPostAct and a VoidCallback2 and, when run, calls the static saveDraft
 * helper with both.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostScheduledCallRunnable
        implements Runnable {
    private final NewPostAct activity;
    private final VoidCallback2 callback;

    public PostScheduledCallRunnable(NewPostAct newPostAct, VoidCallback2 voidCallback) {
        this.activity = newPostAct;
        this.callback = voidCallback;
    }

    public final void run() {
        NewPostAct.saveDraft(this.activity, this.callback);
    }
}
