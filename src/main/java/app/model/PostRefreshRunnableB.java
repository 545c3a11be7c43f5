/*
 * Runnable bound to one NewPostAct that calls the static showAlbum helper on it when run.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostRefreshRunnableB
        implements Runnable {
    private final NewPostAct activity;

    public PostRefreshRunnableB(NewPostAct newPostAct) {
        this.activity = newPostAct;
    }

    public final void run() {
        NewPostAct.showAlbum(this.activity);
    }
}
