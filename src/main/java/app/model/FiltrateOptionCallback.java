/*
 * Stateless ValueCallback shared via INSTANCE. It casts each value to DefaultHolder and hands it
 * to FiltrateFrag.onLoadDone.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateOptionCallback implements ValueCallback {
    public static final FiltrateOptionCallback INSTANCE = new FiltrateOptionCallback();

    @Override
    public final void call(Object obj) {
        FiltrateFrag.onLoadDone((DefaultHolder) obj);
    }
}
