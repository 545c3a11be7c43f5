/*
 * Action1 callback that casts each emitted value to View and passes it with the held activity to
 * MomentsInProfileAct.bindFooterClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

public final class ProfileViewHandler implements Action1 {
  private final MomentsInProfileAct activity;

  public ProfileViewHandler(MomentsInProfileAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object view) {
    MomentsInProfileAct.bindFooterClick(this.activity, (View)view);
  }
}
