/*
 * Wraps another click listener but never calls it directly; each click goes to
 * LiveCoverAct.throttledClick with the cover page, the wrapped listener and the clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.root.live.LiveCoverAct;

public final class CoverClickDelegate implements View.OnClickListener {
  private final LiveCoverAct coverPage;
  private final View.OnClickListener clickListener;

  public CoverClickDelegate(
      LiveCoverAct coverPage,
      View.OnClickListener clickListener
  ) {
    this.coverPage = coverPage;
    this.clickListener = clickListener;
  }

  @Override
  public final void onClick(final View view) {
    LiveCoverAct.throttledClick(coverPage, clickListener, view);
  }
}
