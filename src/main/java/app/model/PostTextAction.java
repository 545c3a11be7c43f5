/*
 * Callback that casts each incoming value to CharSequence and passes it, with the captured
 * activity, to NewPostAct.onCaptionChanged.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostTextAction implements Action1 {
  private final NewPostAct activity;

  public PostTextAction(NewPostAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object value) {
    NewPostAct.onCaptionChanged(activity, (CharSequence) value);
  }
}
