package app.model;

import rx.functions.Action1;

/** An action on one value (RxJava's Action1). */
public interface TbhAction1<T> extends Action1<T> {
}
