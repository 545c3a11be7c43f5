package app.model;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The messages of the account's own broadcast's room (stop, force stop, system notices among
 * them), as its LiveSession hands them on; the broadcaster's screen reacts to them.
 */
public final class LiveEvents {
    private final PublishSubject<MessageData> subject = PublishSubject.create();

    public final Observable<MessageData> observe() {
        return subject.onBackpressureBuffer();
    }

    public final void post(MessageData message) {
        subject.onNext(message);
    }
}
