/*
 * Consumer that passes each value, cast to android.util.Pair, with the held SayHiFrag to
 * SayHiFrag.handleResult.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.putong.ui.home.sayhi.SayHiFrag;

public final class SayHiConsumer implements dWB {
    private final SayHiFrag frag;

    public SayHiConsumer(SayHiFrag sayHiFrag) {
        this.frag = sayHiFrag;
    }

    @Override
    public final void call(Object obj) {
        SayHiFrag.handleResult(this.frag, (Pair) obj);
    }
}
