/*
 * Stateless Func1 that casts its input to UserProfile7 and returns whatever getValue gives.
 */
package app.model;

public final class ModelValueMapper implements Func1 {
  public static final ModelValueMapper INSTANCE = new ModelValueMapper();

  @Override
  public final Object call(Object obj) {
    return ((UserProfile7) obj).getValue();
  }
}
