/*
 * Error callback bound to one fragment: each value, cast to Throwable, goes with that fragment to
 * HomeBaseFrag.onUndoError.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragErrorConsumer implements Action1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFragErrorConsumer(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final void call(Object value) {
        HomeBaseFrag.onUndoError(this.homeFrag, (Throwable) value);
    }
}
