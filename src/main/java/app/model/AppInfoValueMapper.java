package app.model;

/**
 * Holds no state. An argument that is not an AppInfo throws ClassCastException.
 */
final class AppInfoValueMapper implements ValueMapper {
  public static final AppInfoValueMapper INSTANCE = new AppInfoValueMapper();

  public AppInfoValueMapper() {}

  @Override
  public final Object call(Object appInfo) {
    return UserProfile7.access$14700((AppInfo) appInfo);
  }
}
