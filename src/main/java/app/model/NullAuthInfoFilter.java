/*
 * Predicate that yields true when a UserProfile has no authInfo. Input of any other type throws
 * ClassCastException.
 */
package app.model;

public final class NullAuthInfoFilter implements Func1 {

  public static final NullAuthInfoFilter INSTANCE = new NullAuthInfoFilter();

  @Override
  public final Object call(Object obj) {
    UserProfile profile = (UserProfile) obj;
    return profile.authInfo == null;
  }
}
