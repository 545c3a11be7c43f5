/*
 * Casts its argument to String and forwards it to InterestProfile.access$17700, returning that
 * result.
 */
package app.model;

final class StringResolver2 implements Func1 {
  public static final StringResolver2 INSTANCE = new StringResolver2();

  public StringResolver2() {}

  @Override
  public final Object call(Object value) {
    return InterestProfile.access$17700((String) value);
  }
}
