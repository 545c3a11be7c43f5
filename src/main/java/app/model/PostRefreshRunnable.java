/*
 * Runnable bound to one NewPostAct that calls the static resetLocation helper on it when run.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostRefreshRunnable
        implements Runnable {
    private final NewPostAct activity;

    public PostRefreshRunnable(NewPostAct newPostAct) {
        this.activity = newPostAct;
    }

    public final void run() {
        NewPostAct.resetLocation(this.activity);
    }
}
