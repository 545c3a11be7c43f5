/*
 * Casts each input to VipLevel and returns UserProfile7.access$17400 of it; the stateless INSTANCE
 * can be reused freely.
 */
package app.model;
import rx.functions.Func1;

final class VipLevelMapper implements Func1 {
  public static final VipLevelMapper INSTANCE = new VipLevelMapper();

  public VipLevelMapper() {}

  @Override
  public final Object call(Object vipLevel) {
    return UserProfile7.access$17400((VipLevel) vipLevel);
  }
}
