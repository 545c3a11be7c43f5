/*
 * Rx callback that casts each emission to DefaultHolder and passes it, with the captured fragment,
 * to refreshIfNeeded.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class RefreshIfNeededAction implements Action1 {
    private final NewHomeBaseFrag fragment;

    public RefreshIfNeededAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.refreshIfNeeded(this.fragment, (DefaultHolder) obj);
    }
}
