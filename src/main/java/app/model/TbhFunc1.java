package app.model;

import rx.functions.Func1;

/** A function of one value (RxJava's Func1). */
public interface TbhFunc1<T, R> extends Func1<T, R> {
}
