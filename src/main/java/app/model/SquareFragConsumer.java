/*
 * Forwards each page event it receives, together with the fragment it holds, to
 * LiveSquareBaseFrag.onPageEvent.
 */
package app.model;

import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareBaseFrag;

public final class SquareFragConsumer implements Action1 {
    private final LiveSquareBaseFrag frag;

    public SquareFragConsumer(LiveSquareBaseFrag liveSquareBaseFrag) {
        this.frag = liveSquareBaseFrag;
    }

    @Override
    public final void call(Object obj) {
        LiveSquareBaseFrag.onPageEvent(this.frag, (EventType2) obj);
    }
}
