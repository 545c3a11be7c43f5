/*
 * Action1 that casts each value to an android.util.Pair and passes it, with the captured
 * SayHiFrag, to SayHiFrag.handlePair.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.putong.ui.home.sayhi.SayHiFrag;

public final class SayHiPairCallback implements Action1 {
    private final SayHiFrag frag;

    public SayHiPairCallback(final SayHiFrag
                             frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object o) {
        SayHiFrag.handlePair(this.frag, (Pair) o);
    }
}
