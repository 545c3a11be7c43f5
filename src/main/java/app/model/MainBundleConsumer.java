/*
 * Action1 bound to a MainAct that casts each emitted value to Bundle and passes both to
 * MainAct.setupOnStart.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainBundleConsumer implements Action1 {

  private final MainAct mainAct;

  public MainBundleConsumer(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void call(Object value) {
	 MainAct.setupOnStart(this.mainAct, (Bundle) value);
  }
}
