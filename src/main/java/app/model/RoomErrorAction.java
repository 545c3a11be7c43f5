/*
 * Rx error callback: it passes each Throwable, with the subject given at construction, to
 * RoomFrag.onCandidateError.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

public final class RoomErrorAction implements Action1 {

    private final AppPublishSubject subject;

    @Override
    public final void call(Object error) {
        RoomFrag.onCandidateError(this.subject, (Throwable) error);
    }

    public RoomErrorAction(AppPublishSubject subject) {
        this.subject = subject;
    }
}
