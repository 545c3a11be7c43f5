/*
 * RxJava Action0 that calls SayHiFrag.performAction on the fragment captured at construction each
 * time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.home.sayhi.SayHiFrag;
import rx.functions.Action0;

public final class SayHiNoArgAction implements Action0 {
    private final SayHiFrag frag;

    public SayHiNoArgAction(final SayHiFrag
                            frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        SayHiFrag.performAction(this.frag);
    }
}
