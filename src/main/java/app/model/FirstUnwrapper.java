/*
 * Casts the argument to ChatScope and returns its getFirst() result, through one shared stateless
 * instance.
 */
package app.model;

final class FirstUnwrapper implements Func1 {
  public static final FirstUnwrapper instance = new FirstUnwrapper();

  public FirstUnwrapper() {
  }

  @Override
  public final Object call(Object o) {
    return ((ChatScope) o).getFirst();
  }
}
