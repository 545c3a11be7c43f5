/*
 * Shared VoidCallback2 whose call invokes NewHomeBaseFrag.doNothingH with no arguments and keeps
 * no state.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeCancelAction implements VoidCallback2 {

    public static final HomeCancelAction INSTANCE = new HomeCancelAction();

    @Override
    public final void call() {
        NewHomeBaseFrag.doNothingH();
    }
}
