/*
 * Stateless action, shared through INSTANCE, that casts each value to DefaultHolder and passes it
 * to HomeBaseFrag.resetDialogState.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import app.model.dWB;

public final class HomeVoidAction3 implements dWB {
    public static final HomeVoidAction3 INSTANCE = new HomeVoidAction3();

    @Override
    public final void call(Object obj) {
        HomeBaseFrag.resetDialogState((DefaultHolder) obj);
    }
}
