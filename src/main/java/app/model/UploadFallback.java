package app.model;

import rx.Observable;

/** Replaces a failed upload chain with an empty one: its error was reported before, and nothing is merged. */
final class UploadFallback implements Func1<Throwable, Observable<Object>> {
    public static final UploadFallback INSTANCE = new UploadFallback();

    @Override
    public final Observable<Object> call(Throwable error) {
        return Observable.empty();
    }
}
