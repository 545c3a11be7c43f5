/*
 * Error callback bound to one fragment. Each emitted value is cast to Throwable and passed, with
 * that fragment, to onPendingError.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class PendingErrorAction implements Action1 {
    private final NewHomeBaseFrag fragment;

    public PendingErrorAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.onPendingError(this.fragment, (Throwable) obj);
    }
}
