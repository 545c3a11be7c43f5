package app.model;

import android.content.Intent;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Starts the intent after the exit animation.
 */
public final class StartIntentTask implements Runnable {

  private final VideoRecordFrag frag;
  private final Intent intent;

  public StartIntentTask(final VideoRecordFrag frag, final Intent intent) {
    this.frag = frag;
    this.intent = intent;
  }

  @Override
  public void run() {
    VideoRecordFrag.startWithoutAnimation(frag, intent);
  }
}
