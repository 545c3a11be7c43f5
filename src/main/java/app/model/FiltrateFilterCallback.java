package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

/**
 * Passes each emitted EventType2 to FiltrateFrag.onLoadState; other value types throw
 * ClassCastException.
 */
public final class FiltrateFilterCallback implements ValueCallback {
    private final FiltrateFrag activity;

    public FiltrateFilterCallback(FiltrateFrag activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        FiltrateFrag.onLoadState(this.activity, (EventType2) obj);
    }
}
