/*
 * Opens a user's profile from a ranking card, either plainly or with a shared-element transition.
 * Nothing happens on a double tap, or when the user has a like state but no like info. Users in
 * the disliked or default state are stored as the pending super like and open the profile for
 * result under request 18. All other users open it without that request. The source label follows
 * the card's entrance direction, and the tracked event follows the adapter's direction.
 */
package app.model;

import android.content.Intent;
import android.view.View;

import com.p1.mobile.putong.ui.home.GiftRankingFrag;
import com.p1.mobile.putong.ui.profile.ProfileAct;

final class RankProfileAction implements Action2 {
    private final GiftRankingView.RankAdapter adapter;
    private final View view;

	public RankProfileAction(GiftRankingView.RankAdapter adapter, View view) {
		super();
		this.adapter = adapter;
		this.view = view;
	}

	@Override
	public final void call(Object first, Object second) {
		GiftRankingView.RankAdapter rankAdapter = this.adapter;
		View itemView = this.view;
		UserProfile7 user = (UserProfile7)first;
		Boolean withTransition = (Boolean)second;
		if(!GiftRankingView.isDoubleClick() && (user.hasNoLikeState() || user.likeInfo != null)) {
			// Only a user with a like state can take the for-result path.
			boolean forResult = !user.hasNoLikeState() && (user.conversationState.state == ChatState.disliked ||
					user.conversationState.state == ChatState.default_);
			GiftRankingFrag frag = rankAdapter.owner.frag;
			ProfileCardView5 card = (ProfileCardView5)itemView;
			boolean plainStart = !withTransition.booleanValue();
			Intent intent = null;
			// Users with no like state are passed on as unknown.
			ChatState state = user.hasNoLikeState() ? ChatState.unknown_ : user.conversationState.state;
			if(forResult) {
				// Stored on the controller before the profile screen starts.
				frag.animController.pendingSuperLike = user;
				if(plainStart) {
					frag.startActivityForResult(ProfileAct.createIntent(frag.getHostActivity(), user.id, card.entrance == GiftDirection.givenGift ? "gift_male_rank" : "gift_female_rank", 16, state, card.expanded), 18);
				}
				else {
					intent = ProfileAct.createIntent(frag.getHostActivity(), user.id, card.entrance == GiftDirection.givenGift ? "gift_male_rank" : "gift_female_rank", 16, state, card.expanded);
					// The two transition setups differ only in the fourth flag, which is set on
					// the for-result path.
					ProfileGiftTransition transition = new ProfileGiftTransition(card.photoView, false, false, true, true);
					frag.getHostActivity().startWithTransition(frag, intent, 18, transition);
				}
			}
			else if(plainStart) {
				// The for-result variants pass 16 here, while the plain ones pass a boolean that
				// is true only when a transition is used.
				frag.startActivity(ProfileAct.createIntent(frag.getHostActivity(), user.id, card.entrance == GiftDirection.givenGift ?
						"gift_male_rank" : "gift_female_rank", false, state, card.expanded));
			}
			else {
				intent = ProfileAct.createIntent(frag.getHostActivity(), user.id, card.entrance == GiftDirection.givenGift ?
						"gift_male_rank" : "gift_female_rank", true, state, card.expanded);
				ProfileGiftTransition transition = new ProfileGiftTransition(card.photoView, false, false, false, true);
				frag.getHostActivity().startWithTransition(frag, intent, -1, transition);
			}

			if(rankAdapter.rankType == GiftDirection.receivedGift) {
				PutongApp.eventTracker.trackEvent(false, "gift_top100_beauty_profile_page_show", false, new Object[0]);
			}
			else {
				PutongApp.eventTracker.trackEvent(false, "gift_top100_money_profile_page_show", false, new Object[0]);
			}
		}

	}
}
