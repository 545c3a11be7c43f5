package app.model;

import android.app.Activity;

import com.p1.mobile.android.app.Frag;

import rx.functions.Action1;

/**
 * Told by a user's menu (mute, block) whether the action went through. Once it has, the screen
 * showing that user's profile or moments has nothing left to show and closes.
 */
public final class MenuActionCallback implements Action1<Boolean> {
    private final Activity activity;
    private final Frag frag;

    public MenuActionCallback(Activity activity) {
        this.activity = activity;
        this.frag = null;
    }

    public MenuActionCallback(Frag frag) {
        this.activity = null;
        this.frag = frag;
    }

    @Override
    public final void call(Boolean done) {
        if (done == null || !done) {
            return;
        }
        Activity host = frag != null ? frag.act() : activity;
        if (host != null && !host.isFinishing()) {
            host.finish();
        }
    }
}
