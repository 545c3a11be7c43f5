/*
 * Stateless ResultCallable4 whose call returns whatever MainAct.createProfileFrag produces, shared
 * through INSTANCE.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class SettingsFragSupplier implements ResultCallable4 {

  public static final SettingsFragSupplier INSTANCE = new SettingsFragSupplier();

  public final Object call() {
	 return MainAct.createProfileFrag();
  }
}
