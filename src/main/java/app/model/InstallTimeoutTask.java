package app.model;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Falls back to the fullscreen install flow once requestInstall has timed out,
 * unless a launch has already happened.
 */
final class InstallTimeoutTask implements Runnable {
  private final ArCoreInstaller installer;
  private final AtomicBoolean launched;

  InstallTimeoutTask(ArCoreInstaller installer, AtomicBoolean launched) {
    this.installer = installer;
    this.launched = launched;
  }

  @Override
  public void run() {
    // getAndSet lets exactly one of the timeout and the normal launch proceed. Whichever comes
    // second sees true and does nothing.
    if (!launched.getAndSet(true)) {
      Log.w("ARCore-InstallService", "requestInstall timed out, launching fullscreen.");
      InstallLauncher.launchFullscreen(installer.activity, installer.callback);
    }
  }
}
