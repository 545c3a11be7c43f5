/*
 * Runnable that calls the static ProfileBasicInfoAct.loadConfig; it holds no state, so one shared
 * instance serves every caller.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoCleanupRunner implements Runnable {
  public static final BasicInfoCleanupRunner instance = new BasicInfoCleanupRunner();

  @Override
  public final void run() {
    ProfileBasicInfoAct.loadConfig();
  }
}
