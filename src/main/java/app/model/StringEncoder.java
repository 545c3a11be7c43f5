/*
 * Casts its argument to String and forwards it to InterestProfile.access$15100, returning that
 * result.
 */
package app.model;

final class StringEncoder implements Func1 {
  public static final StringEncoder INSTANCE = new StringEncoder();

  public StringEncoder() {}

  @Override
  public final Object call(Object value) {
    return InterestProfile.access$15100((String) value);
  }
}
