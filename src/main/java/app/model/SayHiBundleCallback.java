/*
 * Action1 that casts each value to a Bundle and passes it, together with the SayHiFrag given at
 * construction, to SayHiFrag.handleBundle.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.home.sayhi.SayHiFrag;

public final class SayHiBundleCallback implements Action1 {
    private final SayHiFrag frag;

    public SayHiBundleCallback(final SayHiFrag
                               frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object o) {
        SayHiFrag.handleBundle(this.frag, (Bundle) o);
    }
}
