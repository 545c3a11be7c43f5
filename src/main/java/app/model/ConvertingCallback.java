/*
 * Casts each emitted value to UserProfile7 and passes it to the wrapped callback; other types
 * throw ClassCastException.
 */
package app.model;

final class ConvertingCallback implements Action1 {
  private final Action1 delegate;

  public ConvertingCallback(Action1 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void call(Object value) {
    delegate.call((UserProfile7)value);
  }
}
