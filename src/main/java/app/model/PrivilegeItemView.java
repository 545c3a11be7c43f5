/*
 * A privilege card row and the click routing behind it. After inflation the row finds its child
 * views by position. bind() fills them from the card data that PickCardFactory builds for a card
 * type, then installs a fresh click listener. The static handleClick() picks one outcome per
 * click: opening the likers screen, switching to a picks tab, starting a boost directly, opening
 * the VIP page, showing a privilege dialog, or showing the generic intro dialog. The static
 * purchase and dismiss callbacks report a source label through the caller's Action3, then close
 * the dialog they were given.
 */
package app.model;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.home.topview.TopSelectorAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.vip.LikersAct;
import com.p1.mobile.putong.ui.vip.VipFrag;

public class PrivilegeItemView extends FrameLayout
{
	public ButtonView titleView;
	public ButtonView descriptionView;
	public ImageView iconView;
	public ImageView discoveryIconView;
	public ButtonView tagView;
	public ImageView badgeView;

	public PrivilegeItemView(final Context context)
	{
		super(context);
	}

	public PrivilegeItemView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
	}

	public PrivilegeItemView(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onFinishInflate()
	{
		super.onFinishInflate();
		// The lookups assume a fixed layout. Child 0 is the icon. Child 1 is a group whose first
		// child is a row of title, badge and discovery icon, followed by the description and the
		// tag. Reordering the layout changes what these casts see and can throw
		// ClassCastException.
		iconView = (ImageView) super.getChildAt(0);
		titleView = (ButtonView) ((ViewGroup) ((ViewGroup) super.getChildAt(1)).getChildAt(0)).getChildAt(0);
		badgeView = (ImageView) ((ViewGroup) ((ViewGroup) super.getChildAt(1)).getChildAt(0)).getChildAt(1);
		discoveryIconView = (ImageView) ((ViewGroup) ((ViewGroup) super.getChildAt(1)).getChildAt(0)).getChildAt(2);
		descriptionView = (ButtonView) ((ViewGroup) super.getChildAt(1)).getChildAt(1);
		tagView = (ButtonView) ((ViewGroup) super.getChildAt(1)).getChildAt(2);
		// The description may wrap, but it is capped at two lines.
		descriptionView.setSingleLine(false);
		descriptionView.setMaxLines(2);
	}

	/**
	 * Fills the row for one card type. The guide card replaces the normal card only for boost
	 * purchase types while the SVIP-none experiment is on. If the factory returns null, the icon,
	 * title, description and tag keep their previous content. The badge, discovery icon and click
	 * listener are still updated below.
	 */
	public final void bind(final PickCardFactory.CardType cardType, final PickCardFactory.PurchaseType purchaseType, final Action3<PickCardFactory.PurchaseType, String, PickCardFactory.CardType> action3, final BoostController boostController, final LikersHost likersHost)
	{
		PrivacyItemData privacyItemData;
		if (AbTestUtils.isSvipNoneVipAny() && PickCardFactory.isBoostType(purchaseType)) {
			privacyItemData = PickCardFactory.buildGuideCard(cardType);
		}
		else {
			privacyItemData = PickCardFactory.buildCard(cardType);
		}
		if (privacyItemData != null) {
			// A typeValue of 0 means the card has no icon, and the old image stays. picks_vip_v3
			// treats maxLength as a drawable resource id. The two likers card types always use one
			// fixed drawable.
			if (privacyItemData.typeValue != 0) {
				if (PickCardFactory.CardType.see_who_likes_me != cardType && PickCardFactory.CardType.see_not_match_guide != cardType) {
					if (PickCardFactory.CardType.picks_vip_v3 == cardType) {
						iconView.setImageResource(privacyItemData.maxLength);
					}
					else {
						iconView.setImageDrawable(DrawableLoader.getDrawable((Act) getContext(), privacyItemData.typeValue));
					}
				}
				else {
					iconView.setImageDrawable(DrawableLoader.getDrawable((Act) getContext(), 2131233468));
				}
			}
			if (cardType == PickCardFactory.CardType.vip_super_like) {
				// The super like title is a formatted string with the count 5 filled in, in place
				// of the card's own title.
				titleView.setText(((Act) getContext()).getString(2131691369, 5));
			}
			else {
				titleView.setText(privacyItemData.title);
			}
			descriptionView.setText(privacyItemData.subtitle);
			// Visibility 0 is View.VISIBLE and 8 is View.GONE. The tag shows only for the two
			// listed card types, and only when there is a caption. Every other case removes it
			// from layout.
			if ((cardType == PickCardFactory.CardType.vip_badge || cardType == PickCardFactory.CardType.vip_super_like) && !TextUtils.isEmpty(privacyItemData.caption)) {
				tagView.setVisibility(0);
				tagView.setText(privacyItemData.caption);
			}
			else {
				tagView.setVisibility(8);
			}
		}
		if (cardType == PickCardFactory.CardType.vip_badge) {
			badgeView.setVisibility(0);
			if (AbTestUtils.isVip3or12Features()) {
				// For the VIP badge the experiment decides between two icons: one that follows the
				// current user's VIP level, or a fixed drawable.
				badgeView.setImageResource(VipFrag.getVipIconRes(PutongApp.userSession.SessionManager.getCurrentUser()));
			}
			else {
				badgeView.setImageResource(2131233558);
			}
		}
		else if (cardType == PickCardFactory.CardType.svip_badge) {
			badgeView.setVisibility(0);
			int vipBadgeIcon;
			if (AbTestUtils.isSvip30Any()) {
				vipBadgeIcon = 2131233305;
			}
			else {
				vipBadgeIcon = 2131233558;
			}
			badgeView.setImageResource(vipBadgeIcon);
		}
		else {
			badgeView.setVisibility(8);
		}
		// The discovery marker is shown only for the advanced discovery card and hidden for all
		// others, so a reused row never keeps a stale marker.
		if (PickCardFactory.CardType.membership_advanced_discovery == cardType) {
			discoveryIconView.setVisibility(0);
		}
		else {
			discoveryIconView.setVisibility(8);
		}
		// A new listener replaces the old one on every bind. A recycled row therefore always acts
		// on the card type, purchase type and collaborators of its latest bind.
		setOnClickListener(new BoostCardClickListener(this, cardType, purchaseType, boostController, likersHost, action3));
	}

	final void showIntroDialog(final PickCardFactory.PurchaseType purchaseType, final PickCardFactory.CardType cardType, final Action3<PickCardFactory.PurchaseType, String, PickCardFactory.CardType> action3, final BoostController boostController, final LikersHost likersHost)
	{
		// Builds a reveal-style dialog around an inflated VipCardContentView, which is bound to
		// the secondary card for this type. The Pair holds two tracking page names: first for
		// users who already have VIP, second for those who don't. Any unlisted type combination
		// gets empty names.
		final VipCardContentView vipCardContentView = (VipCardContentView) LayoutInflater.from((Act) getContext()).inflate(2131428285, (ViewGroup) null, false);
		final Act context = (Act) getContext();
		final Dialog2.Builder builder = new Dialog2.Builder(context);
		builder.activity = context;
		final Dialog2 dialog = builder.useRevealLayout().setCustomViewDeprecated(vipCardContentView).build();
		Pair<String, String> pair;
		if (purchaseType == PickCardFactory.PurchaseType.TYPE_GET_VIP && cardType == PickCardFactory.CardType.vip_badge) {
			pair = Pair.create("p_vip_badge_intro_has_vip_view", "p_vip_badge_intro_no_vip_view");
		}
		else if (purchaseType == PickCardFactory.PurchaseType.TYPE_GET_VIP && cardType == PickCardFactory.CardType.vip_super_like) {
			pair = Pair.create("p_vip_superlike_intro_has_vip_view", "p_vip_superlike_intro_no_vip_view");
		}
		else if (purchaseType == PickCardFactory.PurchaseType.TYPE_GET_VIP && cardType == PickCardFactory.CardType.vip_undo) {
			pair = Pair.create("p_vip_undo_intro_has_vip_view", "p_vip_undo_intro_no_vip_view");
		}
		else if (purchaseType == PickCardFactory.PurchaseType.TYPE_GET_VIP && cardType == PickCardFactory.CardType.vip_location) {
			pair = Pair.create("p_vip_location_change_intro_has_vip_view", "p_vip_location_change_intro_no_vip_view");
		}
		else if (purchaseType == PickCardFactory.PurchaseType.TYPE_GET_VIP && cardType == PickCardFactory.CardType.vip_unlimited_likes) {
			pair = Pair.create("p_vip_unlimited_likes_intro_has_vip_view", "p_vip_unlimited_likes_intro_no_vip_view");
		}
		else if (purchaseType == PickCardFactory.PurchaseType.TYPE_GET_BOOST && cardType == PickCardFactory.CardType.boost) {
			pair = Pair.create("p_boost_intro_has_boost_view", "p_boost_intro_no_boost_view");
		}
		else {
			pair = Pair.create("", "");
		}
		final TrackingEvent trackingEvent;
		// Only the VIP flag of the current user picks the name. For example, a non-VIP user
		// opening the boost intro is tracked as "p_boost_intro_no_boost_view".
		if (PutongApp.userSession.SessionManager.getCurrentUser().isVip()) {
			trackingEvent = PopupDialogs.newSelectionPayload((String) pair.first, dialog.getClass().getName());
		}
		else {
			trackingEvent = PopupDialogs.newSelectionPayload((String) pair.second, dialog.getClass().getName());
		}
		// The content view gets two actions that both hold this dialog: one for purchase and one
		// for dismissing. Each can close the dialog itself.
		vipCardContentView.bindCard((Act) getContext(), boostController, likersHost, PickCardFactory.buildSecondaryCard(cardType), purchaseType, new BoostRunnableAction(this, purchaseType, cardType, action3, dialog), new DismissDialogAction3(dialog));
		// The dismiss listener is attached before show(), so the tracking event is reported
		// however the dialog closes.
		dialog.setOnDismissListener(new VipDismissListener(trackingEvent));
		PopupDialogs.refreshConversation(trackingEvent);
		// This extra event is sent only for the VIP badge intro with TYPE_GET_VIP, whatever the
		// user's VIP state.
		if (purchaseType == PickCardFactory.PurchaseType.TYPE_GET_VIP && cardType == PickCardFactory.CardType.vip_badge) {
			PutongApp.EventTracker.track(true, "p_vip_badge_intro_no_vip_view", false, new Object[0]);
		}
		dialog.show();
		if (PickCardFactory.CardType.membership_advanced_discovery == cardType && AbTestUtils.isAdvancedDiscoveryVip()) {
			PutongApp.EventTracker.track(true, "myprivilege_vip_tab.advanced_discovery.click", false, new Object[0]);
		}
	}

	/**
	 * The branches are tested in order, and the first match wins. A see_who_likes_me card with no
	 * likers intro due opens LikersAct directly. A picks card under the picks experiment switches
	 * tabs. Boost types either start a boost or fall back to the intro dialog. VIP page types open
	 * the VIP page. Package or VIP types under the privilege dialog flag get the privilege dialog.
	 * Everything else gets the intro dialog.
	 */
	static void handleClick(final PrivilegeItemView itemView, final PickCardFactory.CardType cardType, final PickCardFactory.PurchaseType purchaseType, final BoostController boostController, final LikersHost likersHost, final Action3 action3, final View view)
	{
		final Act context = (Act) itemView.getContext();
		if (cardType == PickCardFactory.CardType.see_who_likes_me && !PickCardFactory.shouldShowLikersIntro()) {
			context.startActivity(new Intent((Act) itemView.getContext(), LikersAct.class));
		}
		else if (ExperimentFlags.isPicksAny() && (cardType == PickCardFactory.CardType.picks_vip_v3 || cardType == PickCardFactory.CardType.see_picks_v2)) {
			// Tab switching needs the host to be MainAct. Under any other activity the picks
			// branch does nothing.
			if (context instanceof MainAct) {
				// With the top selector on, the HOME tab is selected first and TopSelectorAct is
				// then started with argument 1. Otherwise the PICKS tab is selected instead.
				if (HomeFlags.isTopSelectorEnabled()) {
					((MainAct) itemView.getContext()).switchTabAction(true, HomeTabType.HOME).run();
					final Intent intent = TopSelectorAct.createIntent((Act) itemView.getContext(), 1);
					((Act) itemView.getContext()).startActivity(intent);
				}
				else {
					((MainAct) itemView.getContext()).switchTabAction(true, HomeTabType.PICKS).run();
				}
			}
		}
		else if (PickCardFactory.isBoostType(purchaseType)) {
			// A direct boost needs a controller, a host and the direct flag. The host is attached
			// before startBoost is called. If any of the three is missing, the intro dialog is
			// shown instead.
			if (boostController != null && likersHost != null && PickCardFactory.isBoostDirectEnabled()) {
				boostController.attachHost(likersHost);
				boostController.startBoost(likersHost);
			}
			else {
				itemView.showIntroDialog(purchaseType, cardType, action3, boostController, likersHost);
			}
		}
		else if (PickCardFactory.isVipPageType(purchaseType)) {
			VipNavigator.open((Act) itemView.getContext());
		}
		else if (AbTestUtils.isPrivilegeDialogEnabled() && (purchaseType == PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE || purchaseType == PickCardFactory.PurchaseType.TYPE_GET_VIP)) {
			final PrivilegeDialogView dialogView = (PrivilegeDialogView) LayoutInflater.from((Act) itemView.getContext()).inflate(2131428207, (ViewGroup) null, false);
			final Act dialogContext = (Act) itemView.getContext();
			final Dialog2.Builder builder = new Dialog2.Builder(dialogContext);
			builder.activity = dialogContext;
			final Dialog2 dialog = builder.useRevealLayout().setCustomViewDeprecated(dialogView).build();
			// The secondary card is assumed non-null here. For package purchases its title or
			// subtitle is overwritten before the dialog texts are set from it.
			final PrivacyItemData privacyItemData = PickCardFactory.buildSecondaryCard(cardType);
			if (AbTestUtils.isPrivilegeDialogEnabled()) {
				if (purchaseType == PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE && cardType == PickCardFactory.CardType.vip_super_like) {
					privacyItemData.title = ((Act) itemView.getContext()).getString(2131691369, 5);
					privacyItemData.subtitle = "\u63d0\u9ad8\u914d\u5bf9\u7387\u4e94\u500d\u4ee5\u4e0a\uff01\u5e2e\u4f60\u7a81\u51fa\u5e76\u5236\u5b9a\u5c55\u793a\uff0c\u8bb0\u5f97\u7559\u7ed9\u4f60\u6700\u559c\u6b22\u7684\u4eba\u54e6\uff0c\u83b7\u53d6\u8d85\u7ea7\u4f1a\u5458\u6bcf\u59295\u4e2a\u3002";
				}
				else if (purchaseType == PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE && cardType == PickCardFactory.CardType.vip_undo) {
					privacyItemData.subtitle = "\u7ecf\u5e38\u624b\u5feb\u5212\u9519\u4e86\uff1f\u7528\u8fd4\u56de\u8f7b\u677e\u627e\u56de\u4e0a\u4e00\u4e2a\u4eba\uff0c\u8ba9\u4f60\u62e5\u6709\u591a\u6b21\u673a\u4f1a\uff01\u83b7\u53d6\u4f1a\u5458\u4e0d\u9650\u91cf\uff01";
				}
			}
			final PrivilegePurchaseAction purchaseAction = new PrivilegePurchaseAction(itemView, action3, purchaseType, cardType, dialog);
			final DismissDialogAction3 dismissAction = new DismissDialogAction3(dialog);
			dialogView.titleText.setText(privacyItemData.title);
			dialogView.descriptionText.setText(privacyItemData.subtitle);
			// The section to show depends on the card's own privacyType, not on the cardType
			// argument. A type with no case shows no extra section.
			switch (privacyItemData.privacyType) {
				case svip_badge:
				case vip_badge: {
					final boolean isSvip = privacyItemData.privacyType == PickCardFactory.CardType.svip_badge;
					ViewUtils.setVisible(dialogView.badgeSection, true);
					final ButtonView nameView = (ButtonView) dialogView.findViewById(2131298872);
					final RemoteImageView avatarView = (RemoteImageView) dialogView.findViewById(2131298857);
					final IconImageView badgeIconView = (IconImageView) dialogView.findViewById(2131298866);
					final UserProfile7 user = PutongApp.userSession.SessionManager.getCurrentUser();
					// Requires at least one entry in the current user's media list. An empty URL
					// leaves the avatar unloaded.
					final String url = user.mediaList.get(0).getMedium().url;
					if (!TextUtils.isEmpty(url)) {
						PutongApp.imageLoader.load(avatarView, url);
					}
					badgeIconView.setImageResource(isSvip ? 2131233279 : 2131233414);
					// Bounds are set from the drawable's minimum size before it is attached.
					// setCompoundDrawables draws with whatever bounds are already present.
					final Drawable drawable = DrawableLoader.getDrawable(dialogView.getContext(), isSvip && AbTestUtils.isSvip30Any() ? 2131233305 : 2131233558);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					nameView.setCompoundDrawables(null, null, drawable, null);
					nameView.setText(user.name);
					break;
				}
				case svip_super_like:
				case vip_super_like: {
					ViewUtils.setVisible(dialogView.superLikeSection, true);
					final RemoteImageView avatarView = (RemoteImageView) dialogView.findViewById(2131298859);
					final RemoteImageView superLikeView = (RemoteImageView) dialogView.findViewById(2131298861);
					// The super like section takes its avatar from the first photo. It requires
					// the user to have at least one.
					PutongApp.imageLoader.load(avatarView, PutongApp.userSession.SessionManager.getCurrentUser().photos.get(0).getMedium().url);
					// A custom super like image URL takes priority. Without one, a bundled
					// drawable is loaded, chosen by icon style.
					if (PickCardFactory.hasCustomSuperLikeImage()) {
						PutongApp.imageLoader.load(superLikeView, PickCardFactory.getSuperLikeImageUrl());
						break;
					}
					final ImageLoader imageLoader = PutongApp.imageLoader;
					DrawableLoader.loadResourceImage(superLikeView, PickCardFactory.isNewIconStyle() ? 2131233282 : 2131233281, true);
					break;
				}
				case vip_undo:
				case svip_undo:
				case vip_unlimited_likes:
				case svip_unlimited_likes:
				case vip_location:
				case svip_location:
				case svip_boost:
				case svip_advanced_filter:
				case message_read_state:
				case privacy_membership:
				case privacy_membership_see_only:
				case privacy_membership_location:
				case privacy_membership_age:
				case privacy_membership_active_time: {
					ViewUtils.setVisible(dialogView.iconSection, true);
					// Each VIP type shares its icon with the SVIP type of the same name. Most
					// icons have an old and a new style picked by isNewIconStyle; location and
					// advanced filter always use one image.
					final PickCardFactory.CardType type = privacyItemData.privacyType;
					final IconImageView iconView = (IconImageView) dialogView.findViewById(com.p1.mobile.putong.R.id.icon);
					if (type == PickCardFactory.CardType.vip_undo || type == PickCardFactory.CardType.svip_undo) {
						iconView.setImageResource(PickCardFactory.isNewIconStyle() ? 2131233308 : 2131233307);
					}
					else if (type == PickCardFactory.CardType.vip_unlimited_likes || type == PickCardFactory.CardType.svip_unlimited_likes) {
						iconView.setImageResource(PickCardFactory.isNewIconStyle() ? 2131233310 : 2131233309);
					}
					else if (type == PickCardFactory.CardType.vip_location || type == PickCardFactory.CardType.svip_location) {
						iconView.setImageResource(2131233439);
					}
					else if (type == PickCardFactory.CardType.svip_boost) {
						iconView.setImageResource(PickCardFactory.isNewIconStyle() ? 2131233288 : 2131233287);
					}
					else if (type == PickCardFactory.CardType.svip_advanced_filter) {
						iconView.setImageResource(2131233278);
					}
					else if (type == PickCardFactory.CardType.message_read_state) {
						iconView.setImageResource(PickCardFactory.isNewIconStyle() ? 2131233304 : 2131233303);
					}
					else if (type == PickCardFactory.CardType.privacy_membership
							|| type == PickCardFactory.CardType.privacy_membership_see_only
							|| type == PickCardFactory.CardType.privacy_membership_location
							|| type == PickCardFactory.CardType.privacy_membership_age
							|| type == PickCardFactory.CardType.privacy_membership_active_time) {
						iconView.setImageResource(PickCardFactory.isNewIconStyle() ? 2131233298 : 2131233297);
					}
					break;
				}
				default:
					break;
			}
			// The purchase button background depends only on whether the purchase type is
			// TYPE_GET_VIP.
			if (purchaseType == PickCardFactory.PurchaseType.TYPE_GET_VIP) {
				dialogView.purchaseButton.setBackgroundResource(2131233098);
			}
			else {
				dialogView.purchaseButton.setBackgroundResource(2131233096);
			}
			// With a cancel option the dialog has two buttons: purchase and dismiss. Without one,
			// the cancel button is hidden and the purchase button gets fixed text and only closes
			// the dialog.
			if (PrivilegeDialogView.hasCancelOption(purchaseType)) {
				dialogView.purchaseButton.setOnClickListener(new ActionClickListener3(purchaseAction));
				dialogView.cancelButton.setOnClickListener(new ActionClickListener3(dismissAction));
			}
			else {
				ViewUtils.setVisible(dialogView.cancelButton, false);
				dialogView.purchaseButton.setText(2131689494);
				dialogView.purchaseButton.setOnClickListener(new ActionClickListener3(dismissAction));
			}
			dialog.show();
		}
		else {
			itemView.showIntroDialog(purchaseType, cardType, action3, boostController, likersHost);
		}
	}

	/**
	 * Reports the purchase source, then closes the dialog. TYPE_GET_SEE_PICKS_V2 reports
	 * "privilegeSeeIcon" for see_who_likes_me and "privilegePicksIcon" for any other card; every
	 * other purchase type reports "privilegeIcon". For example, TYPE_GET_BOOST with boost gives
	 * "privilegeIcon".
	 */
	static void onIntroPurchase(final PrivilegeItemView itemView, final Action3 action3, final PickCardFactory.PurchaseType purchaseType, final PickCardFactory.CardType cardType, final Dialog2 dialog)
	{
		action3.call4(purchaseType, PickCardFactory.PurchaseType.TYPE_GET_SEE_PICKS_V2 == purchaseType
				? cardType == PickCardFactory.CardType.see_who_likes_me ? "privilegeSeeIcon" : "privilegePicksIcon" : "privilegeIcon", cardType);
		// The callback runs before dismissal, so the dialog is still open while the caller handles
		// the purchase.
		dialog.dismiss();
	}

	static void dismissIntroDialog(final Dialog2 dialog)
	{
		dialog.dismiss();
	}

	/** The intro dialog closed: its page view is tracked and stored. */
	static void dismissIntroDialog(final TrackingEvent trackingEvent, final DialogInterface dialog)
	{
		PopupDialogs.markAndSyncConversation(trackingEvent);
	}

	/**
	 * Logs one tracking event for a few type and card pairs, then reports the same source label
	 * that onIntroPurchase uses and closes the dialog. Pairs outside the listed cases log nothing
	 * but are still reported.
	 */
	static void onPrivilegePurchase(final PrivilegeItemView itemView, final PickCardFactory.PurchaseType purchaseType, final PickCardFactory.CardType cardType, final Action3 action3, final Dialog2 dialog)
	{
		if (PickCardFactory.isReferralType(purchaseType)) {
			switch (cardType) {
				case vip_unlimited_likes:
					PutongApp.EventTracker.track(true, "vip_referral_vip_info_page_like_limit.vip_alert", true, new Object[0]);
					break;
				default:
					break;
			}
		}
		else if (PickCardFactory.isSeeLikersType(purchaseType)) {
			switch (cardType) {
				case see_who_likes_me:
					// The see alert event takes a different name under the new UI. Only one of the
					// two names is sent per click.
					if (UiFlags.isNewUi()) {
						PutongApp.EventTracker.track(true, "ui_v2s_my_privilege_page_see_tab_see_icon_click_see_alert", true, new Object[0]);
						break;
					}
					PutongApp.EventTracker.track(true, "my_privilege_page_see_tab_see_icon_click_see_alert", true, new Object[0]);
					break;
				default:
					break;
			}
		}
		else if (purchaseType == PickCardFactory.PurchaseType.TYPE_GET_BOOST) {
			switch (cardType) {
				case svip_boost:
				case boost:
					// Boost alerts are tracked only under the old UI. Under the new UI this case
					// sends nothing.
					if (!UiFlags.isNewUi()) {
						PutongApp.EventTracker.track(true, "my_privilege_page_boost_tab_boot_icon_click_boost_alert", true, new Object[0]);
					}
					break;
				default:
					break;
			}
		}
		action3.call4(purchaseType, PickCardFactory.PurchaseType.TYPE_GET_SEE_PICKS_V2 == purchaseType
				? cardType == PickCardFactory.CardType.see_who_likes_me ? "privilegeSeeIcon" : "privilegePicksIcon" : "privilegeIcon", cardType);
		dialog.dismiss();
	}

	static void dismissPrivilegeDialog(final Dialog2 dialog)
	{
		dialog.dismiss();
	}

	/**
	 * Forwards the dismissed dialog's tracking event. The DialogInterface argument is not used.
	 */
	static void onIntroDismissed(final TrackingEvent trackingEvent, final DialogInterface dialogInterface)
	{
		PopupDialogs.trackDismiss(trackingEvent);
	}

    /**
     * Same effect as dismissPrivilegeDialog: it only closes the given dialog.
     */
    static void dismissDialog(Dialog2 dialog) {
        dismissPrivilegeDialog(dialog);
    }
}
