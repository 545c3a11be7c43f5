/*
 * Handles a tap on a liker card. If the hosting Act is resumed and the card's clickEnabled flag is
 * set, it runs the given action. It then either opens the liker's profile or, on the see page,
 * shows the likers purchase page. UI experiment flags choose which profile screen opens and with
 * which transition, and every profile path starts it for result with request code 18.
 */
package app.model;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.profile.NewProfileAct;
import com.p1.mobile.putong.newui.profile.NewProfileOptAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.vip.LikersAct;

public final class ProfileClickListener8 implements View.OnClickListener {

    private final LikersCardView cardView;
    private final dWz action;
    private final boolean isSeePage;
    private final UserProfile7 user;

    @Override
    public final void onClick(View view) {
        // Taps are ignored unless the activity is RESUMED and the card's throttle has re-enabled
        // clicks. A tap during a transition or inside the throttle window therefore does nothing.
        if (((Act) cardView.getContext()).getCurrentState() == EventType2.RESUMED && cardView.clickEnabled) {
            // The action runs before any navigation, on both the profile path and the see-page
            // path.
            this.action.call();
            // Off the see page the tap opens a profile. On the see page it acts only when the
            // context is a LikersAct.
            if (!isSeePage) {
                // In see-and-boost mode the screen depends on device and UI flags. The optimized
                // profile opens if the device can use the new UI, NewProfileAct with buttons opens
                // when no new UI is active, and the classic ProfileAct opens otherwise. Outside
                // the mode, the classic ProfileAct always opens.
                if (UiExperiment.isSeeAndBoostMode()) {
                    Intent intent;
                    if (UiExperiment.canUseNewUiOnDevice()) {
                        // Both optimized-profile intents use LikersToProfileTransition. With likes
                        // or follow-profile on, the intent comes from newIntentWithHideUid with
                        // extra origin arguments.
                        if (UiExperiment.isLikesEnabled() || UiExperiment.isFollowProfile()) {
                            intent = NewProfileOptAct.newIntentWithHideUid((Act)cardView.getContext(), user.id, "likers", true, false, false, "", "ValueOriginFromSeeList");
                            ((Act)cardView.getContext()).startForResult(intent, 18, new LikersToProfileTransition(cardView));
                        } else {
                            intent = NewProfileOptAct.newIntent((Act)cardView.getContext(), user.id, "likers", true, false, false);
                            ((Act)cardView.getContext()).startForResult(intent, 18, new LikersToProfileTransition(cardView));
                        }
                    } else if (!UiExperiment.isAnyNewUi()) {
                        ((Act)cardView.getContext()).startForResult(NewProfileAct.newIntentWithButtons((Act)cardView.getContext(), user.id, "likers", true), 18, new LikersToProfileTransition2(cardView));
                    } else {
                        ((Act)cardView.getContext()).startForResult(ProfileAct.newIntent((Act)cardView.getContext(), user.id, "likers", true), 18, new ProfileTransition4(cardView));
                    }
                } else {
                    ((Act)cardView.getContext()).startForResult(ProfileAct.newIntent((Act)cardView.getContext(), user.id, "likers", true), 18, new ProfileTransition4(cardView));
                }
            } else if (((Act)cardView.getContext()) instanceof LikersAct) {
                LikersAct likersAct = (LikersAct)((Act)cardView.getContext());
                // A 300 ms guard on the activity's lastPurchaseClickTime stops repeated taps from
                // opening the purchase page twice. For example, a second tap 200 ms after the
                // first is dropped.
                if (SystemClock.elapsedRealtime() - likersAct.lastPurchaseClickTime >= 300L) {
                    PickCardFactory.showLikersPage(likersAct, "seepagePhotoClick");
                    // The timestamp is refreshed only after the page is shown, so dropped taps do
                    // not extend the window.
                    likersAct.lastPurchaseClickTime = SystemClock.elapsedRealtime();
                }
            }
        }

    }

    public ProfileClickListener8(LikersCardView cardView, dWz action, boolean isSeePage, UserProfile7 user) {
        this.cardView = cardView;
        this.action = action;
        this.isSeePage = isSeePage;
        this.user = user;
    }
}
