/*
 * Supplies the statistics manager with user and app details, taking user fields from one profile
 * and falling back to empty or -1 values when it or its nested parts are null.
 */
package app.model;

public final class UserInfoProvider extends DataCallback {

  private UserProfile7 profile;

  public UserInfoProvider(final UserProfile7 profile) {
    this.profile = profile;
  }

  @Override
  public final String getUserId() {
    return profile != null ? profile.id : "";
  }

  @Override
  public final Object getUserLevel() {
    // -1 stands for an unknown level, whether the profile or its levelInfo is missing.
    if (profile == null
        || profile.levelInfo == null) {
      return -1;
    }
    return profile.levelInfo.level;
  }

  @Override
  public final String getUserCity() {
    if (profile == null
        || profile.location == null
        || profile.location.address == null) {
      return "";
    }
    return profile.location.address.city;
  }

  @Override
  public final String getAppVersion() {
    return PutongApp.channel;
  }

  @Override
  public final String getDeviceId() {
    return DeviceInfo2.getDeviceUuid();
  }

  @Override
  public final String getAppName() {
    return "putong";
  }

  @Override
  public final String getBuildType() {
    return "release";
  }
}
