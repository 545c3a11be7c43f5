/*
 * Rx function casting its input to VipLevel2 and returning UserProfile7.access$18700 of it; a
 * non-VipLevel2 input throws ClassCastException.
 */
package app.model;
import rx.functions.Func1;

final class VipLevel2Mapper implements Func1 {
  public static final VipLevel2Mapper INSTANCE = new VipLevel2Mapper();

  public VipLevel2Mapper() {}

  @Override
  public final Object call(Object vipLevel2) {
    return UserProfile7.access$18700((VipLevel2) vipLevel2);
  }
}
