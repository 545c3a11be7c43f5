/*
 * Stateless Func1 singleton that casts each value to UserProfile7 and returns
 * NewProfileOptFrag.getTagList of it.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragFunction implements Func1 {
  public static final OptFragFunction INSTANCE = new OptFragFunction();

  @Override
  public final Object call(Object user) {
    return NewProfileOptFrag.getTagList((UserProfile7) user);
  }
}
