package app.model;

/**
 * Holds no state. An argument that is not a VipStatus throws ClassCastException.
 */
final class VipStatusMapper implements ValueMapper {
  public static final VipStatusMapper INSTANCE = new VipStatusMapper();

  public VipStatusMapper() {}

  @Override
  public final Object call(Object vipStatus) {
    return UserProfile7.access$14200((VipStatus) vipStatus);
  }
}
