package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.mediapicker.MediaPreviewAct;

/**
 * Sets up the pager once the activity is created.
 */
public final class PreviewLifecycleListener implements Action1<Bundle> {

  private final MediaPreviewAct act;

  public PreviewLifecycleListener(final MediaPreviewAct act) {
    this.act = act;
  }

  @Override
  public void call(final Bundle savedInstanceState) {
    MediaPreviewAct.setupPager(act, savedInstanceState);
  }
}
