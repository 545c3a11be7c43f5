/*
 * Handles a tap on the card's follow button, choosing one of three paths from experiment flags and
 * the follow status captured when the listener was built. With likes enabled it logs and sends a
 * like, but only if the card's canLike check passes. For a user already followed or matched it
 * shows a confirm dialog that carries an UnfollowAction. Otherwise it logs a follow event for live
 * moments, then sends a follow unless the user's privacy settings block it.
 */
package app.model;

import android.text.TextUtils;
import android.view.View;

import com.p1.mobile.android.app.Act;

final class FollowClickListener3 implements View.OnClickListener {
    private final MomentUserCardView card;
    /**
     * Status as of the renderUser call that built this listener; it is null whenever renderUser
     * skipped the list follow branch, so such a tap takes the follow path.
     */
    private final FollowStatus2 followState;
    private final boolean fromList;

    public FollowClickListener3(MomentUserCardView card, FollowStatus2 followState, boolean fromList) {
        this.card = card;
        this.followState = followState;
        this.fromList = fromList;
    }

    @Override
    public final void onClick(View view) {
        if (UiExperiment.isLikesEnabled()) {
            if (card.canLike()) {
                PutongApp.eventTracker.track(true, "like.click", false, new Object[]{"source", "nearby"});
                LikeFlow.likeUser((Act) card.getContext(), card.user, true, false, null, null, null);
            }
        } else if (followState == FollowStatus2.following || followState == FollowStatus2.matched) {
            PopupDialogs.showConfirmDialog((Act) card.getContext(), card.getResources().getString(2131689681),
                    new UnfollowAction(card));
        } else {
            if (card.moment.isLive) {
                String entranceType;
                // TextUtils.isEmpty also covers a null source, which keeps the switch below from
                // throwing on null.
                if (TextUtils.isEmpty(card.source)) {
                    entranceType = "other";
                } else {
                    // For example "recommend_multiple" gives "recommend", "push" gives "other",
                    // and any unlisted source such as "original_moments" gives "album".
                    switch (card.source) {
                        case "recommend_falls":
                        case "recommend_multiple":
                        case "recommend_only_video":
                            entranceType = "recommend";
                            break;
                        case "from_nearby_falls_feed":
                            entranceType = "nearby";
                            break;
                        case "from_nearby_focus":
                            entranceType = "relation";
                            break;
                        case "from_activities_moment":
                            entranceType = "history";
                            break;
                        case "aggregate_page":
                            entranceType = "music";
                            break;
                        case "push":
                        case "push_new_moment":
                            entranceType = "other";
                            break;
                        default:
                            entranceType = "album";
                            break;
                    }
                }

                // The entrance type is logged under the key "lpage" for list cards and "page"
                // otherwise.
                PutongApp.eventTracker.track(true, "moment.follow.click", false, new Object[]{"moment_id", card.moment.id, "owner_id", card.moment.userId, fromList ? "lpage" : "page", entranceType, "momentType", "live"});
            }

            // A toast appears only when the user restricts follows and canFollow says no; in every
            // other case the follow update is sent with the third argument true.
            if (card.user.settings.privacy.restrictFollow && !UserProfile7.canFollow(card.user)) {
                ToastUtil.showToast(2131689526);
            } else {
                PutongApp.userSession.relationManager.updateFollow(PutongApp.accountManager.currentUserId(), card.user, true, false);
            }
        }
    }
}
