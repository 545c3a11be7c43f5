/*
 * Click listener that passes each click, with the clicked view, to LiveCoverAct.onConfirmClicked
 * for the cover page it holds.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.root.live.LiveCoverAct;

public final class CoverBackClickListener implements View.OnClickListener {
  private final LiveCoverAct coverPage;

  public CoverBackClickListener(LiveCoverAct coverPage) {
    this.coverPage = coverPage;
  }

  @Override
  public final void onClick(View v) {
    LiveCoverAct.onConfirmClicked(this.coverPage, v);
  }
}
