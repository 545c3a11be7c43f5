package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Debug menu: clears the init file cache.
 */
public final class HomeDebugClearCacheAction implements Callback {

    public static final HomeDebugClearCacheAction INSTANCE = new HomeDebugClearCacheAction();

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.clearInitCache();
    }
}
