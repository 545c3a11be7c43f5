/*
 * Action1 that casts each emitted value to LetterInfo and passes it, with the captured SayHiFrag,
 * to SayHiFrag.handleLetterInfo.
 */
package app.model;

import com.p1.mobile.putong.ui.home.sayhi.SayHiFrag;

public final class SayHiDataCallback implements Action1 {
    private final SayHiFrag frag;

    public SayHiDataCallback(final SayHiFrag
                             frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object o) {
        SayHiFrag.handleLetterInfo(this.frag, (LetterInfo) o);
    }
}
