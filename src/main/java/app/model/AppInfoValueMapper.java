/*
 * Casts each input to AppInfo, hands it to UserProfile7.access$14700 and returns that result; the
 * single INSTANCE holds no state.
 */
package app.model;
import rx.functions.Func1;

final class AppInfoValueMapper implements Func1 {
  public static final AppInfoValueMapper INSTANCE = new AppInfoValueMapper();

  public AppInfoValueMapper() {}

  @Override
  public final Object call(Object appInfo) {
    return UserProfile7.access$14700((AppInfo) appInfo);
  }
}
