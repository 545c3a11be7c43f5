/*
 * Binds one PicksFrag to a VoidCallback2 that passes it to PicksFrag.onDialogDismissed on each
 * call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final class PicksFragLoadStarter implements VoidCallback2 {
    private final PicksFrag picksFrag;

    public PicksFragLoadStarter(PicksFrag picksFrag) {
        this.picksFrag = picksFrag;
    }

    @Override
    public void call() {
        PicksFrag.onDialogDismissed(this.picksFrag);
    }
}
