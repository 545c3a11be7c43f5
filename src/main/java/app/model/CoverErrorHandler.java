/*
 * Error callback that casts each emitted value to Throwable and hands it, with the cover page it
 * holds, to LiveCoverAct.onUploadError.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.live.LiveCoverAct;

import app.model.dWB;

public final class CoverErrorHandler implements dWB {
  private final LiveCoverAct coverPage;

  public CoverErrorHandler(LiveCoverAct coverPage) {
    this.coverPage = coverPage;
  }

  @Override
  public final void call(final Object arg) {
    LiveCoverAct.onUploadError(this.coverPage, (Throwable) arg);
  }
}
