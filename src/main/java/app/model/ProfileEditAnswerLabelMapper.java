/*
 * Stateless Func1 that casts each input to SurveyAnswer and returns ProfileEditFrag.answerLabel of
 * it; one shared instance serves every caller.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditAnswerLabelMapper implements Func1 {
  public static final ProfileEditAnswerLabelMapper instance = new ProfileEditAnswerLabelMapper();

  @Override
  public final Object call(Object value) {
    return ProfileEditFrag.answerLabel((SurveyAnswer)value);
  }
}
