/*
 * Handles a tap on a ranking row once that row's user profile is known. Taps inside the
 * double-click window are ignored. For the given ranking, the tap shows a notice, opens the chat,
 * reports an existing like, or sends a super like. For the received ranking, it shows a notice,
 * opens the chat, explains the gift order state, offers VIP when likes are used up, warns when
 * offline, or opens the gift showcase.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

final class RankItemClickAction implements Action1 {
    private final GiftRankingView.RankAdapter adapter;
    /**
     * Row item captured at bind time. Its order status at detail 1 decides the received-gift path.
     */
    private final GiftPriceFormatter item;

	public RankItemClickAction(GiftRankingView.RankAdapter adapter, GiftPriceFormatter item) {
		super();
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void call(Object value) {
		GiftRankingView.RankAdapter rankAdapter = this.adapter;
		GiftPriceFormatter rankItem = this.item;
		UserProfile7 user = (UserProfile7)value;
		// Checked before anything else. A rejected tap does nothing, and an accepted one stamps
		// the shared click time.
		if(!GiftRankingView.isDoubleClick()) {
			switch(rankAdapter.rankType) {
			case givenGift: {
				// A user with no like state gets only a notice. The tracked event name depends on
				// the multi-gift test flag.
				if(user.hasNoLikeState()) {
					ToastUtil.showToast(((Act) rankAdapter.owner.getContext()).getString(2131690255), true, true);
					if(AbTestUtils.isMultiGift4Any()) {
						PutongApp.eventTracker.trackEvent(true, "top_male.superlike.click", false, new Object[0]);
					}
					else {
						PutongApp.eventTracker.trackEvent(false, "gift_top100_money_superlike_click", false, new Object[0]);
					}

					break;
				}

				// An empty profile or an existing match opens the chat screen instead, with
				// nothing tracked. The last argument is 10 here and 9 on the received side.
				if(UserProfile7.isEmptyProfile(user) || user.conversationState != null && user.conversationState.state == ChatState.matched) {
					((Act) rankAdapter.owner.getContext()).startActivity(MessagesAct.createIntent(((Act) rankAdapter.owner.getContext()), user.id, false, false, 10));
					break;
				}

				// Already liked: the notice is filled with a word chosen by gender, and nothing is
				// tracked.
				if(user.conversationState != null && user.conversationState.state == ChatState.liked) {
					ToastUtil.showToast(rankAdapter.owner.getContext().getString(
							2131690244, new Object[]{((user.gender == Gender.female ? "\u5979" : "\u4ed6"))}), true, true);
					break;
				}

				// Otherwise a super like is sent through the fragment's animation controller and
				// tracked in the same way as the no-like case.
				rankAdapter.owner.frag.animController.superLike(user, true, true, null, 1);
				if(AbTestUtils.isMultiGift4Any()) {
					PutongApp.eventTracker.trackEvent(true, "top_male.superlike.click", false, new Object[0]);
				}
				else {
					PutongApp.eventTracker.trackEvent(false, "gift_top100_money_superlike_click", false, new Object[0]);
				}

				break;
			}
			case receivedGift: {
				// On the received side, no like state shows an error toast. This path, the chat
				// path and the final gift path all record the same click event, while the
				// order-state notices below record nothing.
				if(user.hasNoLikeState()) {
					ToastUtil.showErrorToast(2131690252);
					PutongApp.eventTracker.trackEvent(false, "gift_top100_beauty_gift_click", false, new Object[0]);
					break;
				}

				if(UserProfile7.isEmptyProfile(user) || user.conversationState != null && user.conversationState.state == ChatState.matched) {
					((Act) rankAdapter.owner.getContext()).startActivity(MessagesAct.createIntent(((Act) rankAdapter.owner.getContext()), user.id, false, false, 9));
					PutongApp.eventTracker.trackEvent(false, "gift_top100_beauty_gift_click", false, new Object[0]);
					break;
				}

				// The order state at detail 1 is checked in this order: pending, then user
				// refunded, then expired or system refunded. Each state shows its own notice and
				// stops here.
				if(rankItem.sender.giftDetails.get(1).status == OrderStatus2.pending) {
					ToastUtil.showToast(((Act) rankAdapter.owner.getContext()).getString(
							user.gender == Gender.female ? 2131690249 : 2131690250), true, true);
					break;
				}

				if(rankItem.sender.giftDetails.get(1).status == OrderStatus2.userRefunded) {
					ToastUtil.showToast(((Act) rankAdapter.owner.getContext()).getString(2131690251), true, true);
					break;
				}

				if(rankItem.sender.giftDetails.get(1).status == OrderStatus2.expired || rankItem.sender.giftDetails.get(1).status == OrderStatus2.systemRefunded) {
					ToastUtil.showToast(((Act) rankAdapter.owner.getContext()).getString(2131690245), true, true);
					break;
				}

				// Only an order in some other state reaches the gift flow.
				LikeController likeHelper = rankAdapter.owner.frag.animController;
				UserProfile7 currentUser = PutongApp.userSession.feedRepository.loadCurrentUserData();
				LikeQuota likeQuota = PutongApp.userSession.likeQuota;
				LikeQuota likeLimit;
				if (likeQuota == null) {
					likeLimit = null;
				} else {
					likeLimit = likeQuota;
				}
				// Out of likes until the limit resets: offer the VIP page instead of the gift showcase.
				if (likeLimit != null && likeLimit.remaining == 0 && likeLimit.resetSeconds * 1000 + likeLimit.lastResetTime - PutongApp.clock.now() > 0L
						&& AbTestUtils.isLikeLimitEnabled() && currentUser != null && !currentUser.isVip()) {
					// Worked check: with remaining 0, resetSeconds 3600, lastResetTime 1000 and
					// now 2000000, the reset falls at 3601000, which is still ahead. So a non-VIP
					// user with the test enabled sees this purchase dialog.
					PurchaseDialog.Builder builder = new PurchaseDialog.Builder(likeHelper.activity);
					PickCardFactory.PurchaseType page = PickCardFactory.vipPurchaseType();
					VipHelper.VipFeature feature = VipHelper.VipFeature.vip_unlimited_likes;
					builder.purchaseType = page;
					builder.feature = feature;
					builder.showClose = false;
					builder.source = "likeLimit";
					builder.build().show();
				} else if (!NetworkUtil.isConnected()) {
					// Offline users get a short notice, and the showcase is not opened.
					ToastUtil.showShortToast(2131690151);
				} else {
					// The target is stored on the controller before the showcase opens. The result
					// subscription is created only while a container exists and no subscription is
					// held yet.
					likeHelper.giftTarget = user;
					if (likeHelper.container != null && likeHelper.giftSubscription == null) {
						// Pending results from the gift repository are mapped by GiftResultFunc
						// and handled by GiftResultAction. Because the subscription is kept in
						// giftSubscription, later taps skip creating another.
						OnSubscribeMap giftResults = new OnSubscribeMap<>(PutongApp.userSession.giftRepository.pendingResult, new GiftResultFunc(likeHelper));
						likeHelper.giftSubscription = Observable.unsafeCreate(giftResults).subscribe(new GiftResultAction(likeHelper, 0));
					}
					// Opens the showcase for this user, with a female flag taken from gender and a
					// fixed source tag.
					likeHelper.activity.startActivity(GiftShowcaseAct.createIntent(likeHelper.activity, user.id, user.gender == Gender.female,
							"top100Female"));
				}
				PutongApp.eventTracker.trackEvent(false, "gift_top100_beauty_gift_click", false, new Object[0]);
				break;
			}
			default:
				break;
			}
		}

	}
}
