/*
 * Stateless ResultCallable4 that returns a new SettingsFragOld on every call, never a cached one.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFragOld;

public final class SettingsFragFactory implements ResultCallable4 {

  public static final SettingsFragFactory INSTANCE = new SettingsFragFactory();

  public final Object call() {
	 return new SettingsFragOld();
  }
}
