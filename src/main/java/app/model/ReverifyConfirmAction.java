/*
 * No-argument callback bound to one fragment. Each call runs onReverifyConfirm for that fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class ReverifyConfirmAction implements VoidCallback2 {
    private final NewHomeBaseFrag fragment;

    public ReverifyConfirmAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        NewHomeBaseFrag.onReverifyConfirm(this.fragment);
    }
}
