package app.model;

/**
 * The app-wide events (GlobalEvents) as a stream of AppEvent for the screens that refresh on them.
 */
public final class Events {

    private Events() {
    }

    /** AppEvent.OPENED first, then each event posted while subscribed. */
    public static Source<AppEvent> stream() {
        return Source.create(subscriber -> GlobalEvents.observe()
                .map(AppEvent::new)
                .startWith(AppEvent.OPENED)
                .unsafeSubscribe(subscriber));
    }
}
