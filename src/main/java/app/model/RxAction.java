package app.model;

import rx.functions.Action1;

/** An action on one value (RxJava's Action1), as the share screens name it. */
public interface RxAction<T> extends Action1<T> {
}
