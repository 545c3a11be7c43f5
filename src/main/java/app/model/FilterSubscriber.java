package app.model;

import rx.Observable;
import rx.functions.Func1;

/**
 * The OnSubscribe of a filtered stream under the name the moment pages give it (see MomentsPreviewFilterSource).
 */
public final class FilterSubscriber<T> extends MomentsPreviewFilterSource<T> {

    public FilterSubscriber(Observable<T> source, Func1<? super T, Boolean> predicate) {
        super(source, predicate);
    }
}
