package app.model;

import com.p1.mobile.putong.newui.camera.MusicCenterAct;

/**
 * A music category picked from the list.
 */
public final class CategorySelectCallback implements Action1 {

  private final MusicCenterAct act;

  public CategorySelectCallback(final MusicCenterAct act) {
    this.act = act;
  }

  @Override
  public void call(final Object category) {
    MusicCenterAct.switchCategory(act, (String) category);
  }
}
