package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

/**
 * Each change of the caption text.
 */
public final class PostTextChangeAction implements Action1 {

  private final NewPostAct act;

  public PostTextChangeAction(final NewPostAct act) {
    this.act = act;
  }

  @Override
  public void call(final Object text) {
    NewPostAct.onCaptionChanged(act, (CharSequence) text);
  }
}
