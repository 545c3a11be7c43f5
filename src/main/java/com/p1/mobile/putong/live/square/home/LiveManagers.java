package com.p1.mobile.putong.live.square.home;

/**
 * The live tab's state and config, one of each for the app.
 */
public final class LiveManagers {
    public static final LiveTabState tabState = new LiveTabState();
    public static final LiveConfigManager config = new LiveConfigManager();
}
