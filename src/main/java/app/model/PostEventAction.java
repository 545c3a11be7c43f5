/*
 * Callback that casts each value to PersistentFileStore.CacheEntry and hands it, with the captured
 * activity, to NewPostAct.onDraftLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostEventAction implements Action1 {
  private final NewPostAct activity;

  public PostEventAction(NewPostAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object value) {
    NewPostAct.onDraftLoaded(activity, (PersistentFileStore.CacheEntry) value);
  }
}
