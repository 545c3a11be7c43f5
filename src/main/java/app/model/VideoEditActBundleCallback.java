/*
 * Action1 that casts each value to Bundle and passes it, with the captured activity, to
 * VideoEditAct.handleBundle.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.camera.VideoEditAct;

public final class VideoEditActBundleCallback implements Action1 {
  private final VideoEditAct activity;

  public VideoEditActBundleCallback(VideoEditAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object o) {
    VideoEditAct.handleBundle(activity, (Bundle) o);
  }
}
