package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

/**
 * Goes back once the draft has been cleared.
 */
public final class PostDiscardCallback implements VoidCallback2 {

  private final NewPostAct act;

  public PostDiscardCallback(final NewPostAct act) {
    this.act = act;
  }

  @Override
  public void call() {
    NewPostAct.backAfterDiscard(act);
  }
}
