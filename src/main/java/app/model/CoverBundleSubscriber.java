/*
 * Casts each emitted value to a Bundle and passes it, with the cover page it holds, to
 * LiveCoverAct.initViews.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.live.root.live.LiveCoverAct;

import app.model.dWB;

public final class CoverBundleSubscriber implements dWB {
  private final LiveCoverAct coverPage;

  public CoverBundleSubscriber(LiveCoverAct coverPage) {
    this.coverPage = coverPage;
  }

  @Override
  public final void call(final Object arg) {
    LiveCoverAct.initViews(this.coverPage, (Bundle) arg);
  }
}
