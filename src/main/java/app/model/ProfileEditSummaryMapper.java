/*
 * Stateless Func1 that casts its input to Question2 and returns ProfileEditFrag.getSummary of it,
 * shared as one instance.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditSummaryMapper implements Func1 {
  public static final ProfileEditSummaryMapper instance = new ProfileEditSummaryMapper();

  @Override
  public final Object call(Object value) {
    return ProfileEditFrag.getSummary((Question2)value);
  }
}
