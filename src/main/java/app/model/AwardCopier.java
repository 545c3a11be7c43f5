/*
 * A Func1 that deep-copies an Award, passed to mapList when award lists are copied.
 */
package app.model;
import rx.functions.Func1;

final class AwardCopier implements Func1 {
  public static final AwardCopier instance = new AwardCopier();
  
  public AwardCopier() {}
  
  @Override
  public final Object call(Object value) {
    return ((Award)value).deepCopy();
  }
}
