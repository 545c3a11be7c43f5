/*
 * Stateless Func3 singleton that casts its arguments to two UserProfile7 values and an AccountInfo
 * and returns NewProfileOptFrag.combineProfiles of them, order kept.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragTripleFunction implements Func3 {
  public static final OptFragTripleFunction INSTANCE = new OptFragTripleFunction();

  @Override
  public final Object call(Object firstUser, Object secondUser, Object account) {
    return NewProfileOptFrag.combineProfiles((UserProfile7) firstUser, (UserProfile7) secondUser, (AccountInfo) account);
  }
}
