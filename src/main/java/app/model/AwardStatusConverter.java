/*
 * A Func1 that boxes an AwardStatus's numeric code, used by AwardStatus.codeAdapter to map
 * constants to integers.
 */
package app.model;
import rx.functions.Func1;

final class AwardStatusConverter implements Func1 {
  public static final AwardStatusConverter instance = new AwardStatusConverter();
  
  public AwardStatusConverter() {}
  
  @Override
  public final Object call(Object value) {
    return Integer.valueOf(((AwardStatus)value).code);
  }
}
