/*
 * Stateless Action1 whose shared instance casts each value to Bundle and passes it to
 * ReloadSoAct.reloadSoIfNeeded.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.camera.ReloadSoAct;

public final class ReloadSoActBundleCallback implements Action1 {
  public static final ReloadSoActBundleCallback instance = new ReloadSoActBundleCallback();

  @Override
  public final void call(Object o) {
    ReloadSoAct.reloadSoIfNeeded((Bundle) o);
  }
}
