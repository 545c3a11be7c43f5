/*
 * A Func1 that copies a TypedAmount, used by Award.deepCopy to copy extraAwards element by
 * element.
 */
package app.model;
import rx.functions.Func1;

final class ExtraAwardCopier implements Func1 {
  public static final ExtraAwardCopier instance = new ExtraAwardCopier();
  
  public ExtraAwardCopier() {}
  
  @Override
  public final Object call(Object value) {
    return ((TypedAmount)value).copy();
  }
}
