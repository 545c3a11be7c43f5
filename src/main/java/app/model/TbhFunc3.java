package app.model;

import rx.functions.Func3;

/** A function of three values (RxJava's Func3). */
public interface TbhFunc3<T1, T2, T3, R> extends Func3<T1, T2, T3, R> {
}
