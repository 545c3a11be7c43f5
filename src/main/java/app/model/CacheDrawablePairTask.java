/*
 * Captures a key and two drawables when built and, when run, passes all three in that order to
 * ToastUtil.access$11500, so that call runs on whichever thread executes the Runnable.
 */
package app.model;

import android.graphics.drawable.Drawable;

final class CacheDrawablePairTask
    implements Runnable {

  private final String key;
  private final Drawable drawable;
  private final Drawable secondDrawable;

  public CacheDrawablePairTask(String key, Drawable drawable, Drawable drawable2) {
    this.key = key;
    this.drawable = drawable;
    this.secondDrawable = drawable2;
  }

  @Override
  public final void run() {
    ToastUtil.access$11500(this.key, this.drawable, this.secondDrawable);
  }
}
