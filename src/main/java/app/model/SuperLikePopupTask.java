/*
 * Deferred step for the profile screen. It tracks the superlike popup show event with source
 * profile, then animates the ProfileFrag's call-to-action text into view. pair.second must be a
 * ProfileFrag.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

final class SuperLikePopupTask implements Runnable {

  private final Pair3 pair;

  public SuperLikePopupTask(final Pair3 pair) {
    this.pair = pair;
  }

  @Override
  public final void run() {
    final Pair3 pair = this.pair;
    PutongApp.EventTracker
        .trackEvent(true, "superlike_popup.show", false,
            new Object[]{"showFrom",
            "profile"});
    ViewUtils.showWithAnimation(((ProfileFrag) pair.second).ctaText,
        true);
  }
}
