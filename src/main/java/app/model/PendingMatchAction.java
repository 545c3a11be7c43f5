/*
 * Callback that captures a fragment and an ArrayList at construction. It passes both, plus each
 * emitted DefaultHolder, to onPendingMatch; the list reference is stored, not copied.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import java.util.ArrayList;

public final class PendingMatchAction implements Action1 {
    private final NewHomeBaseFrag fragment;
    private final ArrayList items;

    public PendingMatchAction(NewHomeBaseFrag fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.onPendingMatch(this.fragment, this.items, (DefaultHolder) obj);
    }
}
