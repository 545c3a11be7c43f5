package app.model;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Moves a stream's values onto a scheduler; MAIN_THREAD onto the main thread.
 */
public final class SchedulerTransformers {
    public static final SchedulerTransformers MAIN_THREAD = new SchedulerTransformers(AndroidSchedulers.mainThread());

    private final Scheduler scheduler;

    private SchedulerTransformers(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public final <T> fNL<T> apply(Observable<T> source) {
        return fNL.of(source.observeOn(scheduler));
    }
}
