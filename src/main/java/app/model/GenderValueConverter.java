/*
 * Maps a Gender to its int value, boxed as an Integer, for Gender's byValue serializer.
 */
package app.model;

final class GenderValueConverter implements Func1 {
  public static final GenderValueConverter INSTANCE = new GenderValueConverter();

  public final Object call(Object obj) {
    Gender arg = (Gender)obj;
    int result = arg.value;
    return Integer.valueOf(result);
  }
}
