/*
 * No-argument callback bound to one fragment. Each call runs refreshIfVisible on that fragment and
 * takes no input.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class RefreshIfVisibleAction implements VoidCallback2 {
    private final NewHomeBaseFrag fragment;

    public RefreshIfVisibleAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        NewHomeBaseFrag.refreshIfVisible(this.fragment);
    }
}
