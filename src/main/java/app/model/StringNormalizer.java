/*
 * Casts its argument to String and forwards it to InterestProfile.access$17100, returning that
 * result.
 */
package app.model;

final class StringNormalizer implements Func1 {
  public static final StringNormalizer INSTANCE = new StringNormalizer();

  public StringNormalizer() {}

  @Override
  public final Object call(Object value) {
    return InterestProfile.access$17100((String) value);
  }
}
