/*
 * Adapts Question2.profileKindValue to Func1 by casting each argument to ProfileKind, with
 * INSTANCE holding no state.
 */
package app.model;

final class ProfileKindValueFunction implements Func1 {
  public static final ProfileKindValueFunction INSTANCE = new ProfileKindValueFunction();

  public ProfileKindValueFunction() {}

  @Override
  public final Object call(Object value) {
    return Question2.profileKindValue((ProfileKind) value);
  }
}
