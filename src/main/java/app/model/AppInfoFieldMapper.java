/*
 * Casts each input to AppInfo and returns what UserProfile7.access$10800 gives for it; INSTANCE is
 * one shared, stateless function.
 */
package app.model;
import rx.functions.Func1;

final class AppInfoFieldMapper implements Func1 {
  public static final AppInfoFieldMapper INSTANCE = new AppInfoFieldMapper();

  public AppInfoFieldMapper() {}

  @Override
  public final Object call(Object appInfo) {
    return UserProfile7.access$10800((AppInfo) appInfo);
  }
}
