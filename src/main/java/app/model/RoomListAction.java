/*
 * Rx callback: it passes each emitted Pair3 candidate to RoomFrag.onPlayCandidate, together with
 * the fragment, subject, item list and count fixed at construction. The constructor stores the
 * list reference without copying, so each call sees the list's current contents.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

import java.util.List;

public final class RoomListAction implements Action1 {

    private final RoomFrag fragment;
    private final AppPublishSubject subject;
    private final List items;
    private final int count;

    @Override
    public final void call(Object candidate) {
        RoomFrag.onPlayCandidate(this.fragment, this.subject, this.items, this.count, (Pair3) candidate);
    }

    public RoomListAction(RoomFrag fragment, AppPublishSubject subject, List items, int count) {
        this.fragment = fragment;
        this.subject = subject;
        this.items = items;
        this.count = count;
    }
}
