/*
 * Func1 that casts its input to VipLevel and returns its wire number; for example, svip gives 2.
 */
package app.model;

final class VipLevelValueMapper implements Func1 {
  public static final VipLevelValueMapper INSTANCE = new VipLevelValueMapper();
  
  public VipLevelValueMapper() {}
  
  @Override
  public final Object call(Object input) {
    return VipLevel.access$9000((VipLevel) input);
  }
}
