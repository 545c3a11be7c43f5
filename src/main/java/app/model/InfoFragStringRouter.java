/*
 * Action1 that binds a fragment, a SurveyAnswer and a SignatureRowView, then forwards each
 * incoming String with all three to NewProfileInfoFrag.updateItemValue, so one instance always
 * serves the same answer and row. Non-String input fails the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

public final class InfoFragStringRouter implements Action1 {
  private final NewProfileInfoFrag fragment;
  private final SurveyAnswer answer;
  private final SignatureRowView row;

  public InfoFragStringRouter(NewProfileInfoFrag fragment, SurveyAnswer answer, SignatureRowView row) {
    this.fragment = fragment;
    this.answer = answer;
    this.row = row;
  }

  @Override
  public final void call(Object value) {
    NewProfileInfoFrag.updateItemValue(fragment, answer, row, (String) value);
  }
}
