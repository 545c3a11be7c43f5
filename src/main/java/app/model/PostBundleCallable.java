/*
 * Deferred callback that holds a NewPostAct and a Bundle; calling it runs the static setupViews
 * helper with both, so view setup waits until it is invoked.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostBundleCallable
        implements VoidCallback2 {
    private final NewPostAct activity;
    private final Bundle bundle;

    public PostBundleCallable(NewPostAct newPostAct, Bundle bundle) {
        this.activity = newPostAct;
        this.bundle = bundle;
    }

    public final void call() {
        NewPostAct.setupViews(this.activity, this.bundle);
    }
}
