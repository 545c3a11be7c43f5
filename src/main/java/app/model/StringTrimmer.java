/*
 * Casts its argument to String and returns what InterestProfile.access$17400 gives for it.
 */
package app.model;

final class StringTrimmer implements Func1 {
  public static final StringTrimmer INSTANCE = new StringTrimmer();

  public StringTrimmer() {}

  @Override
  public final Object call(Object value) {
    return InterestProfile.access$17400((String) value);
  }
}
