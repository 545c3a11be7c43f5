/*
 * When the match-success dialog appears, this listener emits a shown signal on EventHub and logs a
 * show event carrying the matched user's id.
 */
package app.model;

import android.content.DialogInterface;

final class MatchPageShowListener implements DialogInterface.OnShowListener {
  private final UserProfile7 match;

  public MatchPageShowListener(final UserProfile7 match) {
    super();
    this.match = match;
  }

  @Override
  public final void onShow(final DialogInterface dialogInterface) {
    EventHub.onShowSubject.onNext(EventHub.SHOWN);
    PutongApp.EventTracker.trackEvent(true, "SuccessPopup.OnlineMatchPage.Show", false, new Object[]{"otheruserid", this.match.id});
  }
}
