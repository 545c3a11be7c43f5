/*
 * Runnable that passes a boolean fixed at construction to NewPostAct.setAlbumVisibility on the
 * captured activity, so every run applies the same value.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class SetDidRunnable implements Runnable {
  private final NewPostAct activity;
  private final boolean did;

  public SetDidRunnable(NewPostAct activity, boolean did) {
    this.activity = activity;
    this.did = did;
  }

  @Override
  public final void run() {
    NewPostAct.setAlbumVisibility(activity, did);
  }
}
