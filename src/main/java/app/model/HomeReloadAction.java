/*
 * Shared VoidCallback2 whose call only invokes NewHomeBaseFrag.onFakeKeep and holds no state.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeReloadAction implements VoidCallback2 {

    public static final HomeReloadAction INSTANCE = new HomeReloadAction();

    @Override
    public final void call() {
        NewHomeBaseFrag.onFakeKeep();
    }
}
