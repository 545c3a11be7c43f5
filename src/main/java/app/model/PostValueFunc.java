/*
 * Value supplier that returns whatever NewPostAct.updateToolbarText yields for the captured
 * activity, computed anew on each call.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostValueFunc implements ResultCallable4 {
  private final NewPostAct activity;

  public PostValueFunc(NewPostAct activity) {
    this.activity = activity;
  }

  @Override
  public final Object call() {
    return NewPostAct.updateToolbarText(activity);
  }
}
