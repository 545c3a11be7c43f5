/*
 * Action1 callback that takes an emitted int array of colors and passes it, with the activity and
 * image URL fixed at construction, to MomentsInProfileAct.loadCoverBlur.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

public final class ProfileTabColorHandler implements Action1 {
  private final MomentsInProfileAct activity;
  private final ImageInfo.ImageUrl tabInfo;

  public ProfileTabColorHandler(MomentsInProfileAct activity, ImageInfo.ImageUrl tabInfo) {
    this.activity = activity;
    this.tabInfo = tabInfo;
  }

  @Override
  public final void call(Object colors) {
    MomentsInProfileAct.loadCoverBlur(this.activity, this.tabInfo, (int[])colors);
  }
}
