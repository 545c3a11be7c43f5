/*
 * Action1 that casts each value to a raw ArrayList and passes it, with the captured SayHiFrag, to
 * SayHiFrag.handleList without checking element types.
 */
package app.model;

import com.p1.mobile.putong.ui.home.sayhi.SayHiFrag;

import java.util.ArrayList;

public final class SayHiListCallback implements Action1 {
    private final SayHiFrag frag;

    public SayHiListCallback(final SayHiFrag
                             frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object o) {
        SayHiFrag.handleList(this.frag, (ArrayList) o);
    }
}
