/*
 * Friend-list row that finds its child views by position once inflated, then fills itself from a
 * user stream. bindUser first picks the place record, either the one passed in or one looked up by
 * user id. It then subscribes through the adapter, and each emitted UserProfile7 re-renders the
 * name, the distance and last-seen line, the description, the dot, the avatar and at most one
 * badge, chosen by an ordered chain of checks. Both click handlers read data and friendInfo at
 * click time and do nothing until the first emission has set data. A tap on the avatar opens the
 * profile; a tap on the row opens the chat. Both record the same tracking event.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

import app.model.dWB;

public class FriendItemView extends LinearLayout {
	/**
	 * The casts depend on the layout's fixed shape. Child 0 holds the avatar, badge and gift image
	 * in that order. Child 1 holds a row with the distance text and the name text, then the
	 * description, then the dot. Reordering the layout breaks these casts with a
	 * ClassCastException.
	 */
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		this.avatar = (ZoomLayout) ((ViewGroup) ((ViewGroup) this).getChildAt(0)).getChildAt(0);
		this.actionBadge = (ProgressRingView) ((ViewGroup) ((ViewGroup) this).getChildAt(0)).getChildAt(1);
		this.giftImage = (ZoomLayout) ((ViewGroup) ((ViewGroup) this).getChildAt(0)).getChildAt(2);
		this.distanceText = (EmoticonTextView) ((ViewGroup)
				((ViewGroup) ((ViewGroup) this).getChildAt(1)).getChildAt(0)).getChildAt(0);
		this.nameText = (EmoticonTextView) ((ViewGroup) 
				((ViewGroup) ((ViewGroup) this).getChildAt(1)).getChildAt(0)).getChildAt(1);
		this.descText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this).getChildAt(1)).getChildAt(1);
		this.dotView = ((ViewGroup) ((ViewGroup) this).getChildAt(1)).getChildAt(2);

		// Distance comes from friendInfo only when it exists and is non-zero; otherwise it comes
		// from the user's placeInfo. Time comes from friendInfo whenever it exists. For example, a
		// friendInfo with distance 0.0 logs placeInfo.distance but still logs friendInfo's
		// location.updatedTime.
		this.avatar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// the user is bound asynchronously
				if (FriendItemView.this.data == null) {
					return;
				}
				PutongApp.EventTracker.track(false,"relation_myfriend_list.click" ,false, new Object[] { "other_user_id",
						FriendItemView.this.data.id, "distance", FriendItemView.this.friendInfo != null && FriendItemView.this.friendInfo.distance != 0.0D
								? String.valueOf(FriendItemView.this.friendInfo.distance)
								: String.valueOf(FriendItemView.this.data.placeInfo.distance),
						"time", Double.valueOf(FriendItemView.this.friendInfo != null ? FriendItemView.this.friendInfo.location.updatedTime : FriendItemView.this.data.placeInfo.lastSeen) });
				((PutongAct) FriendItemView.this.getContext())
						.startActivity(ProfileAct.createIntent((PutongAct) FriendItemView.this.getContext(), FriendItemView.this.data.id, "", false));
			}
		});
		
		// Same guard and the same tracking values as the avatar handler, but it opens the messages
		// screen for the user instead of the profile.
		this.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// the user is bound asynchronously
				if (FriendItemView.this.data == null) {
					return;
				}
				PutongApp.EventTracker.track(false,"relation_myfriend_list.click" ,false, new Object[] { "other_user_id",
						FriendItemView.this.data.id, "distance", FriendItemView.this.friendInfo != null && FriendItemView.this.friendInfo.distance != 0.0D
								? String.valueOf(FriendItemView.this.friendInfo.distance)
								: String.valueOf(FriendItemView.this.data.placeInfo.distance),
						"time", Double.valueOf(FriendItemView.this.friendInfo != null ? FriendItemView.this.friendInfo.location.updatedTime : FriendItemView.this.data.placeInfo.lastSeen) });
				((PutongAct) FriendItemView.this.getContext())
						.startActivity(MessagesAct.createIntent((PutongAct) FriendItemView.this.getContext(), FriendItemView.this.data.id, false, false));
			}
		});
	}

	/**
	 * Null until the subscription first emits. The click guards use this to ignore taps on a row
	 * that is still loading.
	 */
	UserProfile7 data;
	public ZoomLayout avatar;
	public View dotView;
	public ProgressRingView actionBadge;
	public ZoomLayout giftImage;
	public EmoticonTextView distanceText;
	public EmoticonTextView nameText;
	public EmoticonTextView descText;
	/**
	 * Replaced on every bind. When it is null, the user's own placeInfo supplies both distance and
	 * time.
	 */
	public PlaceVisit friendInfo;

	public FriendItemView(Context context) {
		super(context);
	}

	public FriendItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FriendItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Passes every argument unchanged to bindUser.
	 */
	public final void bind(ViewRecycleAdapter<Object> adapter,
			String user, boolean showDot, PlaceVisit defaultPlaceInfo, boolean hasSpecialTag) {
		bindUser(adapter, user, showDot, defaultPlaceInfo, hasSpecialTag);
	}

	/**
	 * user is the id used both to look up the place record and to open the session stream. The
	 * view's context must be a PutongAct, since the callback casts it to resolve strings.
	 */
	public final void bindUser(ViewRecycleAdapter<Object> adapter,
			String user, final boolean showDot, PlaceVisit defaultPlaceInfo, final boolean hasSpecialTag) {
		// Caller-supplied place info takes priority over the stored record. Because the field is
		// reassigned on every call, a recycled row does not keep the previous user's record.
		if (defaultPlaceInfo != null) {
			this.friendInfo = defaultPlaceInfo;
		} else {
			UserSession session = PutongApp.userSession;
			this.friendInfo = PageSyncManager.fetchRecord(user);
		}

		UserSession session2 = PutongApp.userSession;
		// The row re-renders completely on each emission, so every view touched below is set
		// explicitly on each pass.
		adapter.bindUntilRecycled(
				(PutongAct) this.getContext(), session2.eventBus.getSessionFor(user))
				.subscribe(new dWB() {

					@Override
					public void call(Object data) {
						// Assigned before any view is touched, so the click handlers work from
						// this point on.
						UserProfile7 user = (UserProfile7) data;
						FriendItemView.this.data = user;
						FriendItemView.this.nameText.setText(user.name);
						
						//deal with distance and last time online. 
						if (!hasSpecialTag || user.isHidden()) {
							FriendItemView.this.distanceText.setText("");
						} else {
							// Starts from the user's own values. friendInfo always overrides the
							// last-online time, but overrides distance only when non-zero. The int
							// cast truncates, so 1234.9 becomes 1234.
							double lastOnline = user.placeInfo.lastSeen;
							int distance = user.placeInfo.distance;
							if (friendInfo != null) {
								lastOnline = friendInfo.location.updatedTime;
								if (friendInfo.distance != 0.0) {
									distance = (int)friendInfo.distance;
								}
							}
							
							String time = "";
							// With the privacy-membership flag on, users for which hasZeroValue is
							// true get no time text. With the flag off, the time is always
							// formatted.
							if (AbTestUtils.isPrivacyMembershipOn()) {
								UserSession session = PutongApp.userSession;
								if (MembershipRepository.hasZeroValue(user)) {
									time = "";
								} else {
									time = ((PutongAct) getContext()).getString(
											2131690792,
											DateUtils2.formatTime( lastOnline));
								}
							} else {
								time = ((PutongAct) getContext()).getString(
										2131690792,
										DateUtils2.formatTime( lastOnline)); 
							}
							
							String distanceString = "";
							// The same flag gate applies here: with the flag on, an unknown
							// location gives an empty distance string.
							if (AbTestUtils.isPrivacyMembershipOn()) {
								UserSession session = PutongApp.userSession;
								if (MembershipRepository.isLocationUnknown(user)) {
									distanceString = "";
								} else {
									distanceString = DateUtils2.formatDistance(distance, true);
								}
							} else {
								distanceString = DateUtils2.formatDistance(distance, true);
							}
							
							// With the flag on: only a distance gives just the distance string;
							// both values give the combined template; no distance leaves the time
							// alone, possibly empty. With the flag off, any non-empty distance
							// goes through the combined template.
							if (AbTestUtils.isPrivacyMembershipOn()) {
								if (!TextUtils.isEmpty(distanceString)) {
									if (TextUtils.isEmpty(time)) {
										time = String.valueOf(distanceString);
									} else {
										time = ((PutongAct) getContext()).getString( 2131690822, distanceString, time);
									}
								}
							} else if (!TextUtils.isEmpty(distanceString)) {
								time = ((PutongAct) getContext()).getString(2131690822, distanceString, time);
							}
							
							FriendItemView.this.distanceText.setText(time);
						}
						
						// Description and dot are set whatever hasSpecialTag is.
						FriendItemView.this.descText.setText(user.description);

						ViewUtils.setVisibleOrGone(FriendItemView.this.dotView, showDot);

						// Reads the first media entry, so the user needs at least one; List.get(0)
						// throws on an empty list.
						PutongApp.ImageLoader
								.load(FriendItemView.this.avatar, user.mediaList.get(0)
										.getUrl().resize(DisplayUtils.dpToPx(42.0F)), true);
						
						// Hidden on every pass so a recycled row does not keep it. Only the gift
						// branch below shows it again.
						FriendItemView.this.giftImage.setVisibility(View.GONE);

						// Only the first matching branch runs. A premium user never reaches the
						// tag checks: a premium user who is not picked gets a GONE badge even if
						// tagged.
						if (user.isPremiumUser()) {
							if (user.isPicked()) {
								FriendItemView.this.actionBadge.setVisibility(View.VISIBLE);
								FriendItemView.this.actionBadge.setEmpty(true);
								FriendItemView.this.actionBadge.setBordersize(0.0F);
								FriendItemView.this.actionBadge.setBackgroundResource(2131232083);
							}else {
								FriendItemView.this.actionBadge.setVisibility(View.GONE);
							}
						} else if (user.isSuperLike()) {
							FriendItemView.this.actionBadge.setVisibility(View.VISIBLE);
							FriendItemView.this.actionBadge.setBordersize(0.0F);
							FriendItemView.this.actionBadge.setEmpty(true);
							FriendItemView.this.actionBadge.setButtonColorAngle(0);
							FriendItemView.this.actionBadge.setBackgroundResource(2131232086);
						}
						else if (AbTestUtils.isGiftFeatureOn() && user.conversationState != null && user.conversationState.tags.contains(MatchTag.gift)) {
							FriendItemView.this.actionBadge.setVisibility(View.GONE);
							FriendItemView.this.giftImage.setVisibility(View.VISIBLE);

							GiftInfo giftConfig = PutongApp.userSession.giftRepository.settings
									.getInviteConfig(GiftConfig2.getInstance().getGiftType());
							String url = giftConfig == null ? null : giftConfig.matchIcon.android;
							
							if (!TextUtils.isEmpty(url)) {
								PutongApp.ImageLoader.loadUrl(FriendItemView.this.giftImage, url);
							}
							
						} else if (AbTestUtils.isRedpacketAny() && user.conversationState != null && user.conversationState.tags.contains(MatchTag.redPacket)) {
							FriendItemView.this.actionBadge.setVisibility(View.VISIBLE);
							FriendItemView.this.actionBadge.setBordersize(0.0F);
							FriendItemView.this.actionBadge.setEmpty(true);
							FriendItemView.this.actionBadge.setButtonColorAngle(0);
							FriendItemView.this.actionBadge.setBackgroundResource(2131232080);
						} else if (AbTestUtils.isLetterAny() && user.conversationState != null && user.conversationState.tags.contains(MatchTag.letter)) {
							FriendItemView.this.actionBadge.setVisibility(View.VISIBLE);
							FriendItemView.this.actionBadge.setBordersize(0.0F);
							FriendItemView.this.actionBadge.setEmpty(true);
							FriendItemView.this.actionBadge.setButtonColorAngle(0);
							FriendItemView.this.actionBadge.setBackgroundResource(2131233506);
						} else if (user.conversationState != null && user.conversationState.tags.contains(MatchTag.picks)) {
							FriendItemView.this.actionBadge.setVisibility(View.VISIBLE);
							FriendItemView.this.actionBadge.setBordersize(DisplayUtils.dpToPx(1.5F));
							FriendItemView.this.actionBadge.setEmpty(false);
							FriendItemView.this.actionBadge.setButtonColorAngle(0);
							int iconRes = 2131232789;
							int color1 = ((PutongAct) FriendItemView.this.getContext()).getResources().getColor(2131100051);
							int color2 = ((PutongAct) FriendItemView.this.getContext()).getResources().getColor(2131100051);
							if ((ExperimentFlags.isPicksV2Any()) || (ExperimentFlags.isPicksSeeAny())) {
								iconRes = 2131232790;
								color1 = ((PutongAct) FriendItemView.this.getContext()).getResources().getColor(2131100055);
								color2 = ((PutongAct) FriendItemView.this.getContext()).getResources().getColor(2131100054);
							}
							FriendItemView.this.actionBadge.setIcon(FriendItemView.this.getResources().getDrawable(iconRes));
							FriendItemView.this.actionBadge.setButtonColorStart(color1);
							FriendItemView.this.actionBadge.setButtonColorEnd(color2);
							FriendItemView.this.actionBadge.setBackgroundResource(0);

						} else if (AbTestUtils.isSayHiEnabled() && user.conversationState != null && user.conversationState.tags.contains(MatchTag.sayhi)) {
							FriendItemView.this.actionBadge.setVisibility(View.VISIBLE);
							FriendItemView.this.actionBadge.setBordersize(DisplayUtils.dpToPx(1.5F));
							FriendItemView.this.actionBadge.setEmpty(false);
							FriendItemView.this.actionBadge.setButtonColorAngle(0);
							FriendItemView.this.actionBadge.setIcon(FriendItemView.this.getResources().getDrawable(2131233139));
							FriendItemView.this.actionBadge.setButtonColorStart(((PutongAct) FriendItemView.this.getContext()).getResources().getColor(2131100451));
							FriendItemView.this.actionBadge.setButtonColorEnd(((PutongAct) FriendItemView.this.getContext()).getResources().getColor(2131100450));
							FriendItemView.this.actionBadge.setBackgroundResource(0);
						} else if (user.conversationState != null && user.conversationState.tags.contains(MatchTag.superLiked)) {
							FriendItemView.this.actionBadge.setVisibility(View.VISIBLE);
							FriendItemView.this.actionBadge.setBordersize(DisplayUtils.dpToPx(1.5F));
							FriendItemView.this.actionBadge.setEmpty(false);
							FriendItemView.this.actionBadge.setButtonColorAngle(0);
							FriendItemView.this.actionBadge.setIcon(FriendItemView.this.getResources().getDrawable(2131233277));
							FriendItemView.this.actionBadge.setButtonColorStart(((PutongAct) FriendItemView.this.getContext()).getResources().getColor(2131100519));
							FriendItemView.this.actionBadge.setButtonColorEnd(((PutongAct) FriendItemView.this.getContext()).getResources().getColor(2131100518));
							FriendItemView.this.actionBadge.setBackgroundResource(0);
						} else if (ExperimentFlags.isQuickChatV5D() && user.isQuickChatEligible()) {
							FriendItemView.this.actionBadge.setVisibility(View.VISIBLE);
							FriendItemView.this.actionBadge.setBordersize(0.0F);
							FriendItemView.this.actionBadge.setEmpty(true);
							FriendItemView.this.actionBadge.setButtonColorAngle(0);
							FriendItemView.this.actionBadge.setBackgroundResource(2131232086);
						} else if (user.conversationState != null && user.conversationState.tags.contains(MatchTag.secretcrush)) {
							FriendItemView.this.actionBadge.setVisibility(View.VISIBLE);
							FriendItemView.this.actionBadge.setBordersize(0.0F);
							FriendItemView.this.actionBadge.setEmpty(true);
							FriendItemView.this.actionBadge.setBackgroundResource(2131231703);
						} else if (user.conversationState != null && user.conversationState.tags.contains(MatchTag.xmasActivity) && PutongApp.xmasManager.isActive()) {
							FriendItemView.this.actionBadge.setVisibility(View.VISIBLE);
							FriendItemView.this.actionBadge.setBordersize(0.0F);
							FriendItemView.this.actionBadge.setEmpty(true);
							FriendItemView.this.actionBadge.setBackgroundResource(2131231127);
						} else if (user.conversationState != null && user.conversationState.tags.contains(MatchTag.boosted)) {
							FriendItemView.this.actionBadge.setVisibility(View.VISIBLE);
							FriendItemView.this.actionBadge.setBordersize(0.0F);
							FriendItemView.this.actionBadge.setEmpty(true);
							FriendItemView.this.actionBadge.setButtonColorAngle(0);
							FriendItemView.this.actionBadge.setBackgroundResource(2131231035);
						} else if (FriendItemView.showBoostBadge(user)) {
							FriendItemView.this.actionBadge.setVisibility(View.VISIBLE);
							FriendItemView.this.actionBadge.setBordersize(0.0F);
							FriendItemView.this.actionBadge.setEmpty(true);
							FriendItemView.this.actionBadge.setButtonColorAngle(0);
							FriendItemView.this.actionBadge.setBackgroundResource(2131232275);
						} else if (user.isPicked()) {
							FriendItemView.this.actionBadge.setVisibility(View.VISIBLE);
							FriendItemView.this.actionBadge.setBordersize(DisplayUtils.dpToPx(1.5F));
							FriendItemView.this.actionBadge.setEmpty(false);
							FriendItemView.this.actionBadge.setButtonColorAngle(0);
							FriendItemView.this.actionBadge.setIcon(FriendItemView.this.getResources().getDrawable(2131232084));
							FriendItemView.this.actionBadge.setButtonColorStart(((PutongAct) FriendItemView.this.getContext()).getResources().getColor(2131100519));
							FriendItemView.this.actionBadge.setButtonColorEnd(((PutongAct) FriendItemView.this.getContext()).getResources().getColor(2131100518));
							FriendItemView.this.actionBadge.setBackgroundResource(0);
						} else {
							FriendItemView.this.actionBadge.setBackgroundResource(0);
							FriendItemView.this.actionBadge.setEmpty(true);
							FriendItemView.this.actionBadge.setVisibility(View.INVISIBLE);
						}
					}
				});
	}

	/**
	 * Returns true only when the user is not the signed-in account, is not hidden, the dating/VIP
	 * flag is on, and the conversation tags contain boostBadge. A null conversationState gives
	 * false.
	 */
	static boolean showBoostBadge(final UserProfile7 user) {
		if (!user.id.equals(PutongApp.accountManager.getUserId()) && !user.isHidden()) {
			if (!AbTestUtils.isDatingOrVipEnabled()) {
				return false;
			}else {
				if(user.conversationState != null && user.conversationState.tags.contains(MatchTag.boostBadge)){
					return true;
				}else {
					return false;
				}
			}
		}
		return false;
	}
}
