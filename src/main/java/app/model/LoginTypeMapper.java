/*
 * Rx function that casts its input to LoginType and returns UserProfile7.access$17700 of it; any
 * other type throws ClassCastException.
 */
package app.model;
import rx.functions.Func1;

final class LoginTypeMapper implements Func1 {
  public static final LoginTypeMapper INSTANCE = new LoginTypeMapper();

  public LoginTypeMapper() {}

  @Override
  public final Object call(Object loginType) {
    return UserProfile7.access$17700((LoginType) loginType);
  }
}
