/*
 * Shared callback for cancelling avatar re-verification: it logs the cancel click event and clears
 * the re-verify prompt flag.
 */
package app.model;

public final class VerifyCancelAction2 implements VoidCallback2 {
  public static final VerifyCancelAction2 instance = new VerifyCancelAction2();

  @Override
  public final void call() {
    PutongApp.eventTracker.track(true, "avatarVerification_reverify_cancle.click", false, new Object[0]);
    PutongApp.userSession.settings.avatarReverifyPrompt.set(false);
  }
}
