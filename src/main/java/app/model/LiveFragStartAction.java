/*
 * Argument-free Rx action whose only work, each time it runs, is calling LiveFrag.destroyLive on
 * the fragment given at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.live.LiveFrag;
import rx.functions.Action0;

public final class LiveFragStartAction implements Action0 {

    private final LiveFrag fragment;

    public LiveFragStartAction(LiveFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        LiveFrag.destroyLive(this.fragment);
    }
}
