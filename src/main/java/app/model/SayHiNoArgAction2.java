/*
 * RxJava Action0 that calls SayHiFrag.performSecondAction on the fragment captured at
 * construction. It takes no value from the stream.
 */
package app.model;

import com.p1.mobile.putong.ui.home.sayhi.SayHiFrag;
import rx.functions.Action0;

public final class SayHiNoArgAction2 implements Action0 {
    private final SayHiFrag frag;

    public SayHiNoArgAction2(final SayHiFrag
                             frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        SayHiFrag.performSecondAction(this.frag);
    }
}
