/*
 * Func1 that passes each argument unchanged to the wrapped delegate and returns whatever the
 * delegate returns.
 */
package app.model;

public final class ForwardingFunction implements Func1 {
  private final Func1 delegate;

  public ForwardingFunction(Func1 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object call(Object o) {
    return delegate.call(o);
  }
}
