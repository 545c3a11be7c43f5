/*
 * Rx callback: it casts each emitted value to a Bundle and passes it, with the fragment given at
 * construction, to LiveFrag.startLive.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.live.root.live.LiveFrag;

public final class LiveBundleAction implements Action1 {

    private final LiveFrag fragment;

    public LiveBundleAction(LiveFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object bundle) {
        LiveFrag.startLive(this.fragment, (Bundle) bundle);
    }
}
