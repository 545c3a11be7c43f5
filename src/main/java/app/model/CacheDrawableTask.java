/*
 * Captures a name and one drawable and passes them to ToastUtil.access$10800 when run, so that
 * call runs on whoever executes the Runnable.
 */
package app.model;

import android.graphics.drawable.Drawable;

final class CacheDrawableTask
    implements Runnable {

  private final Drawable drawable;
  private final String key;


  public CacheDrawableTask(String name, Drawable drawable) {
    this.key = name;
    this.drawable = drawable;
  }

  @Override
  public final void run() {
    ToastUtil.access$10800(key, drawable);
  }
}
