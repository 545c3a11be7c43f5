package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActSubjectConsumer implements Action1 {
  private final NewProfileOptAct activity;

  public OptActSubjectConsumer(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object dialog) {
    // Uses the activity captured at construction; a value that is not a Dialog2 fails the
    // cast.
    NewProfileOptAct.setLoadingDialog(activity, (Dialog2) dialog);
  }
}
