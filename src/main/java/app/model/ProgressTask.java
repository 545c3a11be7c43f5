package app.model;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func0;

/**
 * What Act.bindProgress runs while its progress shows: the task's observable, read when the
 * binding subscribes. The task is the observable itself, or a Func0 or Callable giving it.
 */
final class ProgressTask<T> implements Func0<Observable<T>> {
    private final Object task;

    public ProgressTask(final Object task) {
        this.task = task;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Observable<T> call() {
        if (task instanceof Observable) {
            return (Observable<T>) task;
        } else if (task instanceof Func0) {
            return (Observable<T>) ((Func0) task).call();
        }
        try {
            return (Observable<T>) ((Callable) task).call();
        } catch (Exception e) {
            return Observable.error(e);
        }
    }
}
