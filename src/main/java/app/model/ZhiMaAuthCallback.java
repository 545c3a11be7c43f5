/*
 * Forwards each received EventType2, together with the bound ZhiMaAuthAct, to
 * ZhiMaAuthAct.onStatusChanged. Other input types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.live.verification.ZhiMaAuthAct;

public final class ZhiMaAuthCallback implements Action1 {

  private final ZhiMaAuthAct activity;

  public ZhiMaAuthCallback(ZhiMaAuthAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object obj) {
    ZhiMaAuthAct.onStatusChanged(this.activity, (EventType2) obj);
  }
}
