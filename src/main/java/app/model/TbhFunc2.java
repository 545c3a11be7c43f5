package app.model;

import rx.functions.Func2;

/** A function of two values (RxJava's Func2). */
public interface TbhFunc2<T1, T2, R> extends Func2<T1, T2, R> {
}
