/*
 * Shared stateless Func1 that wraps an Iterable in an RxJava Observable emitting its elements in
 * iteration order.
 */
package app.model;

import rx.Observable;

public final class IterableFlattenFunc implements Func1{
  public static final IterableFlattenFunc INSTANCE = new IterableFlattenFunc();

  @Override
  public final Object call(Object value) {
    return Observable.from((Iterable)value);
  }
}
