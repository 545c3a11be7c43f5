/*
 * Single shared interpolator whose curve comes from PicksFrag.computeSwipeAlpha. It has no state,
 * so one INSTANCE can serve every animation.
 */
package app.model;

import android.view.animation.Interpolator;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final
class PicksInterpolator implements Interpolator {
  public static final PicksInterpolator INSTANCE;

  @Override
  public final float getInterpolation(final float n) {
    return PicksFrag.computeSwipeAlpha(n);
  }

  static {
    INSTANCE = new PicksInterpolator();
  }
}
