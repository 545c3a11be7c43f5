/*
 * Rx function casting its input to Gender and returning UserProfile7.access$17100 of it; a
 * non-Gender input throws ClassCastException.
 */
package app.model;
import rx.functions.Func1;

final class GenderMapper implements Func1 {
  public static final GenderMapper INSTANCE = new GenderMapper();

  public GenderMapper() {}

  @Override
  public final Object call(Object gender) {
    return UserProfile7.access$17100((Gender) gender);
  }
}
