/*
 * Binds a TaskConfig owner, a Bundle, a name and an Observer, then routes each incoming object,
 * cast to Throwable, to owner.handleBundleError together with those three captured values.
 */
package app.model;

import android.os.Bundle;
import rx.Observer;

public final class BundleErrorConsumer implements Action1 {
  private final TaskConfig owner;
  private final Bundle bundle;
  private final String name;
  private final Observer callback;

  public BundleErrorConsumer(TaskConfig owner, Bundle bundle, String name, Observer callback) {
    this.owner = owner;
    this.bundle = bundle;
    this.name = name;
    this.callback = callback;
  }

  @Override
  public final void call(Object o) {
    owner.handleBundleError(bundle, name, callback, (Throwable) o);
  }
}
