/*
 * Casts its argument to String and returns what InterestProfile.access$11500 gives for it.
 */
package app.model;

final class StringFormatter implements Func1 {
  public static final StringFormatter INSTANCE = new StringFormatter();

  public StringFormatter() {}

  @Override
  public final Object call(Object value) {
    return InterestProfile.access$11500((String) value);
  }
}
