/*
 * A shared no-op Action1; SelectCardsFetcher passes it as the error handler, so errors are
 * dropped.
 */
package app.model;

import rx.functions.Action1;

final class EmptyAction5 implements Action1
{
  public static final EmptyAction5 INSTANCE = new EmptyAction5();

  public EmptyAction5() {}

  @Override
  public final void call(Object value) {
  }
}
