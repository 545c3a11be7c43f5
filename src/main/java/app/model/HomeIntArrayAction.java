/*
 * Each emitted value must be an int[]. It goes, with the captured fragment, to scrollToTop. Other
 * types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeIntArrayAction implements Action1 {
    private final NewHomeBaseFrag fragment;

    public HomeIntArrayAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.scrollToTop(this.fragment, (int[]) obj);
    }
}
