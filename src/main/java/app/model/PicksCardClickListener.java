/*
 * Tap handler for the whole pick card. It sits behind three gates: the host allows scrolling, the
 * activity is RESUMED, and the card is clickable. Behind the gates, it chooses between a purchase
 * dialog for locked cards, opening the profile, and a see-picks dialog with tracking. The host's
 * current pick is recorded whenever the first gate passes, even if a later gate fails.
 */
package app.model;

import android.content.Intent;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.ui.home.PicksFrag;
import com.p1.mobile.putong.ui.profile.ProfileAct;

final
class PicksCardClickListener implements View.OnClickListener {
  private final PicksCard card;

  public PicksCardClickListener(final PicksCard card) {
    this.card = card;
  }

  public final void onClick(final View view) {
    if (card.host.canTriggerScroll()) {
      if (((Act) card.getContext()).getCurrentState() == EventType2.RESUMED && card.clickable) {
        if (card.isPickVisible()) {
          // For premium members the first test short-circuits, so checkPurchaseBlock runs only for
          // non-premium users.
          if (!PicksUtils.isNotPremiumMember() || !card.host.checkPurchaseBlock()) {
            if (PicksUtils.isNotPremiumMember()) {
              card.host.showCountDialog("seePicksPagePicks");
            } else {
              card.host.showSeePicksDialog("seePicksPagePicks");
            }
          }
        } else if (card.canSeeProfile()) {
          // Profile is opened for result with request code 18 and a transition back to this card.
          Frag frag = card.host;
          Intent intent = ProfileAct.createIntent((Act) card.getContext(), card.pick.id, "picks", true);
          frag.getHostActivity().startForResult(frag, intent, 18, new ProfileToPicksTransition(card));
        } else if (!PicksUtils.isNotPremiumMember() || !card.host.checkPurchaseBlock()) {
          // The tracking event fires only when the dialog reports it was shown and the experiment
          // flag is off.
          if (card.host.showSeePicksDialog("seePicksPagePicks")) {
            if (!ExperimentFlags.isRevPicksSee()) {
              PutongApp.eventTracker.track(false, "picks.card_click.picks_subscription_page_alert", false, PicksFrag.buildLabelArgs(card.pick, "picksUiClickSwipe"));
            }
          }
        }
      }
      card.host.currentPick = card.pick;
    }
  }
}
