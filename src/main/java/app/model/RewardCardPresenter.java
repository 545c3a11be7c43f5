/*
 * Adapts a single reward card into the home card stack. createView and bindView build the card
 * with an opposite-gender badge and a fixed red background. onSwipeAction turns a right or up
 * swipe into the new-user coupon-center dialog and a left swipe into giving up the coupon, and
 * onRefresh swipes the card right itself. isEmpty never reports empty.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.vip.NewUserCouponCenterDialog;

public final class RewardCardPresenter implements CardContainerView.CardAdapter {
    HomeBaseFrag homeFrag;

    public RewardCardPresenter(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.discover_card_reward, viewGroup, false);
    }

    @Override
    public final void bindView(View view, int index) {
        TextView genderViewDeprecated = (TextView) view.findViewById(R.id.gender_deprecated);
        UserProfile currentUser = PutongApp.userSession.sessionManager.getCurrentUser();
        // Shows the gender opposite to the user's: a male user sees female, and any other value,
        // female included, gives male.
        Gender genderForDisplay = (currentUser.gender != Gender.male ? Gender.male : Gender.female);
        SwipeCardView.bindGenderBadge(genderViewDeprecated, genderForDisplay, 18, false, false, false);
        ImageLoader2.loadResourceImage((ShowcaseResult) view.findViewById(R.id.image), R.drawable.reward_card_red_bg, true);
        // Only the first position logs the show event.
        if (index == 0) {
            PutongApp.eventTracker.track(true, "rewardcard.show", false);
        }
    }

    @Override
    public final CardStackView.SwipeResult onSwipeAction(SwipeCardView2.Direction direction) {
        switch (direction) {
            case RIGHT:
            case UP: {
                NewUserCouponCenterDialog dialog = NewUserCouponCenterDialog.newInstance();
                dialog.callback = new ReminderAction(this);
                Act activity = (MainAct) homeFrag.getActivity();
                // The fragment tag keeps a second dialog from stacking on the first, and it
                // matches what CouponStateManager.isCouponDialogShowing checks.
                if (activity.getSupportFragmentManager().findFragmentByTag("NewUserCouponCenterDialog") == null) {
                    dialog.showDialog(activity.getSupportFragmentManager(), "NewUserCouponCenterDialog");
                }
                PutongApp.eventTracker.track(true, "rewardcard.like", false);
                return CardStackView.SwipeResult.pass;
            }
            case LEFT:
                PutongApp.eventTracker.track(true, "rewardcard.dislike", false);
                // Marking the coupon dropped makes isNewUserCouponAvailableToday return false for
                // this user from then on.
                CouponStateManager.getInstance().couponDropped.set(true);
                return CardStackView.SwipeResult.pass;
            // Every direction lets the card pass; only the side effects differ.
            default:
                return CardStackView.SwipeResult.pass;
        }
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final void onRefresh() {
        homeFrag.getCardStack().swipeCard(SwipeCardView2.Direction.RIGHT);
    }
}
