/*
 * Click handler that forwards the clicked view to PicksFrag.onPurchaseClick for the captured
 * fragment.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.PicksFrag;

public final
class PicksFragClickListener implements View.OnClickListener {
  private final PicksFrag frag;

  public PicksFragClickListener(final PicksFrag picksFrag) {
    frag = picksFrag;
  }

  public final void onClick(final View view) {
    PicksFrag.onPurchaseClick(frag, view);
  }
}
