/*
 * Action1 that casts its argument to Bundle and passes it, with the fragment captured at
 * construction, to NewHomeBaseFrag.initCardTracker.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeBundleAction implements Action1 {

    private final NewHomeBaseFrag frag;

    @Override
    public final void call(final Object param) {
        NewHomeBaseFrag.initCardTracker(frag, (Bundle) param);
    }

    /**
     * 构造器。
     */
    public HomeBundleAction(final NewHomeBaseFrag frag) {
        this.frag = frag;
    }
}
