/*
 * Exposes a process-wide static session counter through a static getter.
 */
package app.model;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupState {
  private static AtomicBoolean initialized = new AtomicBoolean(false);
  private static int sessionCount;

  public static int getSessionCount() {
    return sessionCount;
  }
}
