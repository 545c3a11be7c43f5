package app.model;

import rx.Observable;

/**
 * The steps chains share. get(): the step after a call's session is created, one tick (0) that
 * starts the connection.
 */
public final class Mappers {
    private static final SchedulerConfig<Object, TaskChain> FIRST_TICK = value -> TaskChain.of(Observable.just(0L));

    private Mappers() {
    }

    public static SchedulerConfig get() {
        return FIRST_TICK;
    }
}
