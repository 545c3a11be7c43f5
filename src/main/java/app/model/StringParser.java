/*
 * Casts its argument to String and returns what InterestProfile.access$10800 gives for it.
 */
package app.model;

final class StringParser implements Func1 {
  public static final StringParser INSTANCE = new StringParser();

  public StringParser() {}

  @Override
  public final Object call(Object value) {
    return InterestProfile.access$10800((String) value);
  }
}
