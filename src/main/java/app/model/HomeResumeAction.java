/*
 * VoidCallback2 that calls NewHomeBaseFrag.onFakeReupload with the fragment captured at
 * construction each time it is called.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeResumeAction implements VoidCallback2 {

    private final NewHomeBaseFrag frag;

    @Override
    public final void call() {
        NewHomeBaseFrag.onFakeReupload(frag);
    }

    /**
     * 构造器。
     */
    public HomeResumeAction(final NewHomeBaseFrag frag) {
        this.frag = frag;
    }
}
