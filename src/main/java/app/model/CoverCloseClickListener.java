/*
 * Click listener that passes each click, with its view, to LiveCoverAct.onBackClicked for the
 * cover page it holds.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.root.live.LiveCoverAct;

public final class CoverCloseClickListener implements View.OnClickListener {
  private final LiveCoverAct coverPage;

  public CoverCloseClickListener(LiveCoverAct coverPage) {
    this.coverPage = coverPage;
  }

  @Override
  public final void onClick(View view) {
    LiveCoverAct.onBackClicked(this.coverPage, view);
  }
}
