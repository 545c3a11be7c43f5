/*
 * Callback that passes each received object to PicksFrag.onPageShow as a Bundle, together with the
 * captured fragment.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final
class PicksBundleListener implements Callback1 {
  private final PicksFrag frag;

  public PicksBundleListener(final PicksFrag picksFrag) {
    frag = picksFrag;
  }

  public final void call(final Object o) {
    // The cast fails with ClassCastException if the source emits anything that is not a Bundle.
    PicksFrag.onPageShow(frag, (Bundle) o);
  }
}
