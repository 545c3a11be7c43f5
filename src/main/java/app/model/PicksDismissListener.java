/*
 * Popup dismiss handler that calls PicksFrag.clearTipPopup for the captured fragment when the
 * popup closes.
 */
package app.model;

import android.widget.PopupWindow;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final
class PicksDismissListener implements PopupWindow.OnDismissListener {
  private final PicksFrag frag;

  public PicksDismissListener(final PicksFrag picksFrag) {
    frag = picksFrag;
  }

  public final void onDismiss() {
    PicksFrag.clearTipPopup(frag);
  }
}
