/*
 * Rx function that casts its input to AppInfo and returns UserProfile7.access$11500 of it, through
 * the shared INSTANCE.
 */
package app.model;
import rx.functions.Func1;

final class AppInfoMapper implements Func1 {
  public static final AppInfoMapper INSTANCE = new AppInfoMapper();

  public AppInfoMapper() {}

  @Override
  public final Object call(Object appInfo) {
    return UserProfile7.access$11500((AppInfo) appInfo);
  }
}
