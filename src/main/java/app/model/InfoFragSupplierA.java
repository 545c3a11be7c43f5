/*
 * ResultCallable4 that returns NewProfileInfoFrag.getItemValue for the captured SurveyAnswer,
 * fetched anew on every call and never cached.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

public final class InfoFragSupplierA implements ResultCallable4 {
  private final SurveyAnswer transform;

  public InfoFragSupplierA(SurveyAnswer transform) {
    this.transform = transform;
  }

  @Override
  public final Object call() {
    return NewProfileInfoFrag.getItemValue(transform);
  }
}
