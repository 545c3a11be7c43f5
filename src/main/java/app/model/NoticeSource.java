package app.model;

import rx.Observable;
import rx.functions.Func0;

/**
 * Hands a stream of notices to Act.observe, which subscribes to it when the screen binds it.
 */
public final class NoticeSource<T> implements Func0<Observable<T>> {
    private final Observable<T> notices;

    public NoticeSource(Observable<T> notices) {
        this.notices = notices;
    }

    @Override
    public final Observable<T> call() {
        return notices;
    }
}
