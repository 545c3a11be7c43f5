package app.model;

import rx.functions.Func0;

/** A supplier (RxJava's Func0): the TBH screens hand one to FragmentSource to build their stream. */
public interface TbhStreamSupplier<R> extends Func0<R> {
}
