package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

/**
 * Asks for storage access once the activity is created; the views are built after it.
 */
public final class PostCreateCallback implements Action1<Bundle> {

  private final NewPostAct act;

  public PostCreateCallback(final NewPostAct act) {
    this.act = act;
  }

  @Override
  public void call(final Bundle savedInstanceState) {
    NewPostAct.checkStoragePermission(act, savedInstanceState);
  }
}
