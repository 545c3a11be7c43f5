package com.p1.mobile.putong.live.square.home;

import app.model.Action1;
import app.model.LiveConfig;

/**
 * The live config loaded: the home page shows the tab views it asks for.
 */
public final class ConfigLoadedAction implements Action1<LiveConfig> {
    private final LiveSquareHomeFrag frag;

    public ConfigLoadedAction(LiveSquareHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(LiveConfig config) {
        LiveSquareHomeFrag.onConfigLoaded(this.frag, config);
    }
}
