package app.model;

import rx.Observable;
import rx.Subscriber;

/**
 * Passes on the screen's RESUME and PAUSE events, each only when it differs from the one before:
 * the visible-or-not changes of the screen. Holds no state of its own, so one instance is shared.
 */
public final class EventOperator implements Observable.Operator<EventType2, EventType2> {

    public static final class Holder {
        public static final EventOperator instance = new EventOperator();

        private Holder() {
        }
    }

    private EventOperator() {
    }

    @Override
    public Subscriber<? super EventType2> call(final Subscriber<? super EventType2> child) {
        return new Subscriber<EventType2>(child) {
            private EventType2 last;

            @Override
            public void onNext(EventType2 event) {
                if ((event == EventType2.RESUME || event == EventType2.PAUSE) && event != last) {
                    last = event;
                    child.onNext(event);
                } else {
                    request(1);
                }
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onCompleted() {
                child.onCompleted();
            }
        };
    }
}
