package app.model;

import com.p1.mobile.putong.newui.live.verification.ZhiMaAuthAct;

/**
 * Stateless mapper, so share INSTANCE. Input must be an EventType2 or the cast throws.
 */
public final class ZhiMaAuthMapper implements Func1 {

  public static final ZhiMaAuthMapper INSTANCE = new ZhiMaAuthMapper();

  @Override
  public final Object call(Object event) {
    return ZhiMaAuthAct.isCancelled((EventType2) event);
  }
}
