/*
 * Walks a fixed priority list of home-screen popups and shows the first one that applies: discount
 * purchase dialogs, expiry reminders, feature guides, promotion pages and the home card check. It
 * returns true when something was shown or started. Once-only popups are gated by
 * BooleanPreference flags. Each flag's key ends with the current user id, and for the discount
 * dialogs also with the experiment variant, so flags persist across restarts and stay separate per
 * account and per variant. showNextPopup is the single entry point: it runs the V5 and then V4
 * discount helpers first, and uses showPrivacyMembershipGuide to build one branch's dialog. Guide
 * dialogs share a one-element boolean array between their button handlers and their dismiss
 * listener, and the callback wz travels with whatever is shown.
 */
package app.model;

import android.graphics.Typeface;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.main.MainBaseAct;
import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;
import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import v.VPagerCircleIndicator;
import v.VPager;
import v.VText;
import rx.Observable;
import rx.Scheduler;
import rx.internal.operators.OnSubscribeFilter;
import rx.subjects.BehaviorSubject;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Its state is the persisted flags, one in-memory session flag and the home fragment. Keys are
 * built from the user id read when the instance is created, so an instance keeps using the keys of
 * the account that was active at that moment.
 */
public final class HomePopupController {
    /**
     * Each key is a fixed prefix plus the user id, with default false. These two flags are read
     * and set only by the see-limit expiry branch of showNextPopup.
     */
    public BooleanPreference seeExpiredAlert24hShown = new BooleanPreference("has_shown_see_expired_alert_24h" + PutongApp.accountManager.getUserId(), false);
    public BooleanPreference seeExpiredAlert72hShown = new BooleanPreference("has_shown_see_expired_alert_72h" + PutongApp.accountManager.getUserId(), false);
    /**
     * Both VIP expiry flags are read and set by the VIP expiry branches. The one named 48h guards
     * the branch that fires from 259,200,000 ms (three days) after expiry.
     */
    public BooleanPreference vipExpiredAlert24hShown = new BooleanPreference("has_shown_vip_expired_alert_24h" + PutongApp.accountManager.getUserId(), false);
    public BooleanPreference vipExpiredAlert48hShown = new BooleanPreference("has_shown_vip_expired_alert_48h" + PutongApp.accountManager.getUserId(), false);
    BooleanPreference globalBoostAndSeeIntroShown = new BooleanPreference("has_global_boost_and_see_intro_shown" + PutongApp.accountManager.getUserId(), false);
    BooleanPreference firstGiftAlertShown = new BooleanPreference("has_shown_first_gift_alert_" + PutongApp.accountManager.getUserId(), false);
    public BooleanPreference giftSendTipsShown = new BooleanPreference("gift_send_tips_shown_" + PutongApp.accountManager.getUserId(), false);
    public BooleanPreference giftReceivedTipsShown = new BooleanPreference("gift_received_tips_shown_" + PutongApp.accountManager.getUserId(), false);
    /**
     * One flag is shared by three gift-guide branches, so whichever of them shows first suppresses
     * the other two for this user.
     */
    public BooleanPreference giftV3FirstIntroShown = new BooleanPreference("gift_v3_first_intro_shown_" + PutongApp.accountManager.getUserId(), false);
    public BooleanPreference giftV3SendTipsShown = new BooleanPreference("gift_v3_send_tips_shown_" + PutongApp.accountManager.getUserId(), false);
    public BooleanPreference giftV3ReceivedTipsShown = new BooleanPreference("gift_v3_received_tips_shown_" + PutongApp.accountManager.getUserId(), false);
    private BooleanPreference picksIntroShown = new BooleanPreference("has_picks_intro_shown_" + PutongApp.accountManager.getUserId(), false);

    /**
     * Kept in memory only, so it starts false for every new controller. When picksIntroShown is
     * also true, it makes the boost-and-see branch return false without showing anything.
     */
    private boolean picksIntroShownThisSession = false;
    public BooleanPreference privateSecretIntroShown = new BooleanPreference("private_secret_intro_shown" + PutongApp.accountManager.getUserId(), false);

    BooleanPreference privilegePackageShown = new BooleanPreference("privilege_package_shown_" + PutongApp.accountManager.getUserId(), false);
    /**
     * These keys also embed the low-price variant, so a user moved to another variant finds these
     * four dialogs eligible again.
     */
    private BooleanPreference lowPriceV4VipFirstDlgShown = new BooleanPreference("low_price_v4_vip_first_dlg_shown_" + AbTestUtils.getLowPriceAndroidVariant() + "_" + PutongApp.accountManager.getUserId(), false);
    private BooleanPreference lowPriceV4SeeFirstDlgShown = new BooleanPreference("low_price_v4_see_first_dlg_shown_" + AbTestUtils.getLowPriceAndroidVariant() + "_" + PutongApp.accountManager.getUserId(), false);
    private BooleanPreference lowPriceV4VipCountdownDlgShown = new BooleanPreference("low_price_v4_vip_countdown_dlg_shown_" + AbTestUtils.getLowPriceAndroidVariant() + "_" + PutongApp.accountManager.getUserId(), false);
    private BooleanPreference lowPriceV4SeeCountdownDlgShown = new BooleanPreference("low_price_v4_see_countdown_dlg_shown_" + AbTestUtils.getLowPriceAndroidVariant() + "_" + PutongApp.accountManager.getUserId(), false);

    /**
     * Same scheme for the V5 dialogs, keyed by the V5 variant.
     */
    private BooleanPreference lowPriceV5VipFirstDlgShown = new BooleanPreference("low_price_v5_vip_first_dlg_shown_" + AbTestUtils.getLowPriceV5Variant() + "_" + PutongApp.accountManager.getUserId(), false);
    private BooleanPreference lowPriceV5SeeFirstDlgShown = new BooleanPreference("low_price_v5_see_first_dlg_shown_" + AbTestUtils.getLowPriceV5Variant() + "_" + PutongApp.accountManager.getUserId(), false);
    private BooleanPreference lowPriceV5VipCountdownDlgShown = new BooleanPreference("low_price_v5_vip_countdown_dlg_shown_" + AbTestUtils.getLowPriceV5Variant() + "_" + PutongApp.accountManager.getUserId(), false);
    private BooleanPreference lowPriceV5SeeCountdownDlgShown = new BooleanPreference("low_price_v5_see_countdown_dlg_shown_" + AbTestUtils.getLowPriceV5Variant() + "_" + PutongApp.accountManager.getUserId(), false);

    private BooleanPreference placesGuideShown = new BooleanPreference("has_places_guide_show" + PutongApp.accountManager.getUserId(), false);
    public BooleanPreference placesBubbleGuideShown = new BooleanPreference("has_places_bubble_guide_show" + PutongApp.accountManager.getUserId(), false);
    BooleanPreference sayHiGuideShown = new BooleanPreference("sayhi_guide_show" + PutongApp.accountManager.getUserId(), false);
    BooleanPreference privacyMembershipIntroShown = new BooleanPreference("privacy_membership_intro_shown_" + PutongApp.accountManager.getUserId(), false);
    public BooleanPreference heartConfessionIntroShown = new BooleanPreference("heart_confession_intro_shown_" + PutongApp.accountManager.getUserId(), false);
    public BooleanPreference svipGuideShown = new BooleanPreference("svip_guide_shown_" + PutongApp.accountManager.getUserId(), false);

    /**
     * Null when the no-argument constructor is used. The redpacket, recommend-tab and svip-test
     * branches and the final fallback dereference it.
     */
    HomeBaseFrag homeFrag;

    public HomePopupController() {

    }

    public HomePopupController(HomeBaseFrag frag) {
        this.homeFrag = frag;
    }


    /**
     * Tries each popup in priority order and returns true as soon as one is shown or scheduled, or
     * false when none applies. Some branches set their shown flag here. Others hand the flag or
     * this controller to the dialog's click handlers instead, so that branch repeats on later
     * calls until those handlers record it. wz is passed to the dialog that is shown.
     */
    public final boolean showNextPopup(final MainBaseAct act, final VoidCallback2 wz) {
        // V5 discount dialogs take precedence over V4 ones, and both come before every other
        // popup.
        if (showLowPriceV5Popup(act, wz)) return true;
        if (showLowPriceV4Popup(act, wz)) return true;

        //付费到期弹窗
        PickCardFactory.PurchaseType likersTypeForUser = PickCardFactory.getLikersTypeForUser();
        // An empty or null feature label skips the see-limit expiry checks and goes on to the VIP
        // checks.
        final String pendingLikers = PutongApp.userSession.subscriptionManager.getFeatureLabel(likersTypeForUser);
        if (!TextUtils.isEmpty(pendingLikers)) {
            final UserLimits userLimits = PutongApp.userSession.userLimits;
            // Qualifies only when the see limit is used up (count zero or below) and has a
            // positive expiry time.
            final boolean b = userLimits != null && userLimits.seeLimit.count <= 0 && userLimits.seeLimit.expireTime > 0.0;
            if (b) {
                // Milliseconds since the see limit expired. For example, expiry 30 hours ago gives
                // 108,000,000, which lies inside the first window.
                final double n = PutongApp.timeSource.currentTime() - userLimits.seeLimit.expireTime;
                // b2 covers one to two days after expiry, [86,400,000, 172,800,000). b3 covers
                // three days (259,200,000) and later. Between two and three days neither fires.
                final boolean b2 = !(Boolean) this.seeExpiredAlert24hShown.get() && n >= 8.64E7 && n < 1.728E8;
                final boolean b3 = !(Boolean) this.seeExpiredAlert72hShown.get() && n >= 2.592E8;
                if (b2 || b3) {
                    // The two windows don't overlap, so only one flag is set per call. A user
                    // first reaching this check at day four sets only the 72h flag and never sees
                    // the 24h reminder.
                    if (b2) {
                        this.seeExpiredAlert24hShown.set(true);
                    } else {
                        this.seeExpiredAlert72hShown.set(true);
                    }
                    PutongApp.EventTracker.track(true, "see_expired_see_alert", true);
                    // The repay experiment chooses the detain popup, which is not given wz, over a
                    // closeable non-fullscreen purchase dialog. Both are tagged seeExpired.
                    if (AbTestUtils.isRepayExp1Or2()) {
                        DetainPopups.showLikersPopup(act, true, null, "seeExpired");
                    } else {
                        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act);
                        builder.purchaseType = PickCardFactory.getLikersTypeForUser();
                        builder.pendingItem = null;
                        builder.closeable = true;
                        builder.fullScreen = false;
                        builder.callback = wz;
                        builder.from = "seeExpired";
                        builder.build().show();
                    }
                    return true;
                }
            }
        }
        final UserProfile currentUser = PutongApp.userSession.SessionManager.getCurrentUser();
        final boolean vip = currentUser.isVip();
        // This is now minus the VIP expiry time in milliseconds, positive once VIP has expired.
        // For example, expiry 36 hours ago gives 129,600,000, which is in the first window; 2.5
        // days gives 216,000,000, which is in neither window.
        final long n2 = -(currentUser.getVipExpireTime() - PutongApp.timeSource.currentTime());
        // Requires isVip() and a window of one to two days since expiry, shown at most once via
        // the 24h flag.
        if (vip && !(Boolean) this.vipExpiredAlert24hShown.get() && n2 >= 86400000L && n2 < 172800000L) {
            this.vipExpiredAlert24hShown.set(true);
            if (AbTestUtils.isRepayExp1Or2()) {
                DetainPopups.showVipDetainPopup(act, PutongApp.userSession.SessionManager.getCurrentUser(), null, true, "vipExpired");
            } else {
                // Outside the repay experiment, isSvipNoneVipAny picks the privilege-package
                // purchase type instead of the user's VIP type. Either way the source is
                // vipExpired.
                if (AbTestUtils.isSvipNoneVipAny()) {
                    PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act);
                    builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE;
                    builder.pendingItem = null;
                    builder.closeable = true;
                    builder.fullScreen = false;
                    builder.callback = wz;
                    builder.from = "vipExpired";
                    builder.build().show();
                } else {
                    PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act);
                    builder.purchaseType = PickCardFactory.getVipTypeForUser();
                    builder.pendingItem = null;
                    builder.closeable = true;
                    builder.fullScreen = false;
                    builder.callback = wz;
                    builder.from = "vipExpired";
                    builder.build().show();
                }
            }
            // Logged for every variant of this branch, after the dialog has been shown.
            PutongApp.EventTracker.track(true, "vip_referral_rebuy_limit_reached", true);
            return true;
        } else if (vip && !(Boolean) this.vipExpiredAlert48hShown.get() && n2 >= 259200000L) {
            this.vipExpiredAlert48hShown.set(true);

            if (AbTestUtils.isRepayExp1Or2()) {
                DetainPopups.showVipDetainPopup(act, PutongApp.userSession.SessionManager.getCurrentUser(), null, true, "vipExpired");
            } else {
                if (AbTestUtils.isSvipNoneVipAny()) {
                    PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act);
                    builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE;
                    builder.pendingItem = null;
                    builder.closeable = true;
                    builder.fullScreen = false;
                    builder.callback = wz;
                    builder.from = "vipExpired";
                    builder.build().show();
                } else {
                    PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act);
                    builder.purchaseType = PickCardFactory.getVipTypeForUser();
                    builder.pendingItem = null;
                    builder.closeable = true;
                    builder.fullScreen = false;
                    builder.callback = wz;
                    builder.from = "vipExpired";
                    builder.build().show();
                }
            }

            PutongApp.EventTracker.track(true, "vip_referral_rebuy_limit_reached", true);
            return true;
        } else if (AbTestUtils.isAnyPrivateQuestion() && !privateSecretIntroShown.get() && currentUser.hasPendingSeeLike()) {
            PopupDialogs.showPrivateSecretIntro(act, true, new GuideLaterClick(this),
                    new GuideCompleteClick(this), wz);
            return true;
        } else if (ExperimentFlags.isPicksAny() && !ExperimentFlags.isPicksSeeAny() && !AbTestUtils.isServerGiftOn() && !picksIntroShown.get()) {
            PutongApp.EventTracker.track(true, "swipe.picks_guide_card_page.show", false);
            picksIntroShownThisSession = true;
            // Shared with PicksGuideClick and the dismiss listener.
            boolean[] enable = {false};

            GuideDialog onboardingIntro = new GuideDialog(act);
            String partnerLabel = PicksUtils.getPartnerLabel();
            int price = PicksUtils.pickRandomIcon(null);
            int position = ExperimentFlags.isPicksV2Any() ? 2131232779 : 2131232778;

            String title;
            PrivacyItemData secondaryItem;
            // false while the region name is looked up; the geocoder callbacks show the dialog then
            boolean showNow = true;

            // Only the legacy picks variant tries to put a region name in the subtitle. Other
            // variants use fixed text.
            if (ExperimentFlags.isPicksLegacy()) {
                String regionalTitle = "";

                //has cached contact
                ContactInfo cachedProfile = PutongApp.userSession.SessionManager.getCurrentUser().searchPreferences.searchLocation;
                // The cached region name is read only when a search location exists whose
                // coordinates equal a freshly created DoublePair.
                if (cachedProfile != null && DoublePair.create().equals(cachedProfile.coordinates)) {
                    regionalTitle = PicksUtils.getCachedName();
                    GeoLocation lastLocation = PutongApp.locationProvider.getLastLocation();
                    // With no cached name but a last known location, an asynchronous place lookup
                    // starts. Its success and error handlers both receive the dialog, price, label
                    // and image, so this method leaves showing to them.
                    if (TextUtils.isEmpty(regionalTitle) && lastLocation != null) {
                        DoublePair loc = DoublePair.create();
                        loc.first = lastLocation.getLatitude();
                        loc.second = lastLocation.getLongitude();
                        new GeocoderPlaceLookup(PutongApp.applicationContext).lookup(loc.first, loc.second).subscribe(
                                new CityRecommendShare(loc, partnerLabel, price, position, onboardingIntro),
                                new ShowTipDialogAction(price, partnerLabel, position, onboardingIntro));
                        showNow = false;
                    }
                }
                // An empty region name falls back to a fixed word; otherwise the name follows a
                // prefix. On the lookup path regionalTitle is still empty here, and the page built
                // below is never added.
                String regionTitle2 = TextUtils.isEmpty(regionalTitle) ? "周围" : "全" + regionalTitle;
                PrivilegeItemPool privilegeItem = PrivilegeItemPool.obtain();
                privilegeItem.price = price;
                privilegeItem.count = 2131100520;
                privilegeItem.title = "每天享受10个" + PicksUtils.pageTitle;
                privilegeItem.subtitle = regionTitle2 + "最好看的" + partnerLabel + "都在这儿啦！每24小时刷新！";
                privilegeItem.position = position;
                secondaryItem = privilegeItem.toItem();
                title = PicksUtils.pageTitle;
            } else {
                // The rate wording follows isPicksThree. The refresh interval in the V2 text is 12
                // hours under isPicksV2Nine and 24 otherwise.
                String strA1K = ExperimentFlags.isPicksThree() ? "匹配率" : "对话率";
                String description = ExperimentFlags.isPicksV2Any() ?
                        "最好看的" + partnerLabel + "，只为你精挑细选！匹配率提高3倍！每" + (ExperimentFlags.isPicksV2Nine() ? "12" : "24") + "小时刷新！" :
                        "依赖强大的人工智能算法，只为你精挑细选！" + strA1K + "提高3倍！每24小时刷新！";
                PrivilegeItemPool privilegeItem = PrivilegeItemPool.obtain();
                privilegeItem.price = price;
                privilegeItem.count = 2131100520;
                privilegeItem.title = "每天享受10个" + "专属精选";
                privilegeItem.subtitle = description;
                privilegeItem.position = position;
                secondaryItem = privilegeItem.toItem();
                title = "专属精选";
            }

            // The persisted flag, the activity, the shared array and wz go to the finish handler,
            // which is bound by method reference below.
            PicksGuideClick picksClick = new PicksGuideClick(picksIntroShown, act, enable, wz);
            onboardingIntro.nextButtonText = "立即体验";
            onboardingIntro.finishCallback = picksClick::call;
            onboardingIntro.buttonBackground = 2131232798;
            // Finish and next buttons start disabled, and the page indicator is hidden because the
            // guide has a single page.
            onboardingIntro.finishEnabled = false;
            onboardingIntro.descriptionText = title;
            onboardingIntro.showIndicator = false;

            String linksSecondaryText = act.getString(2131690834);
            EnableCallback secondaryClickListener = new EnableCallback(picksIntroShown);
            onboardingIntro.lastButtonText = linksSecondaryText;
            onboardingIntro.resultCallback = secondaryClickListener::call;
            onboardingIntro.dismissCallback = new PicksGuideDismissListener(enable, wz);
            onboardingIntro.nextEnabled = false;
            // Only the synchronous path adds the page and shows the dialog here.
            if (showNow) {
                onboardingIntro.pages.add(secondaryItem);
                onboardingIntro.buildDialog().show();
            }
            // Returns true even when the dialog will appear later from the place lookup.
            return true;
        } else if (ExperimentFlags.isRevPicksSee() && !(Boolean) privilegePackageShown.get()) {
            PickCardFactory.CardType revCardType;
            // Always see_who_likes_me, because the enclosing branch already required
            // isRevPicksSee.
            if (ExperimentFlags.isRevPicksSee()) {
                revCardType = PickCardFactory.CardType.see_who_likes_me;
            } else {
                revCardType = null;
            }

            // The same array goes to both button handlers and to the dismiss wrapper.
            boolean enabled[] = new boolean[]{false};
            LikersPagerAdapterHolder holder = new LikersPagerAdapterHolder(act, revCardType);

            //top button
            String linksPrimaryText = act.getString(2131689504);
            PremiumGuideBuyClick primaryCallback = new PremiumGuideBuyClick(this, enabled, act, revCardType, wz);
            holder.confirmText = linksPrimaryText;
            holder.negativeCallback = primaryCallback::call;

            int fillColor = act.getResources().getColor(2131100603);
            holder.optionsVisible = true;

            //bottom button
            String linksSecondaryText = act.getString(2131690834);
            PremiumResultHandler secondaryListener = new PremiumResultHandler(this, enabled, act, revCardType, wz);
            holder.secondaryText = linksSecondaryText;
            holder.positiveCallback = secondaryListener::call;
            holder.enabled = false;
            // Card data is preloaded before the dialog's pager adapter reads holder.items.
            PickCardFactory.preloadCards();
            UnlessFlaggedCall dismissListener = new UnlessFlaggedCall(enabled, wz);

            // builds the privilege dialog and binds its views to the holder
            Act activity = holder.activity;
            Dialog2.Builder dialogBuilder = new Dialog2.Builder(activity);
            dialogBuilder.lifecycleCallback = activity;
            // cancelable receives holder.enabled, which is false at this point. The listener on
            // show is a shared singleton.
            Dialog2 dialog = dialogBuilder.customView(2131428092).noTitle().cancelable(holder.enabled)
                    .onShow(PrivilegeDialogShowListener.INSTANCE).build();
            View customView = dialog.getCustomView();
            ViewGroup group = (ViewGroup) customView;
            // These views are found by child position as well as by id. Root child 0 holds a row
            // whose child 0 is the icon, root child 0's child 1 is the count text, and root
            // children 1 and 2 are the buttons. A layout change breaks these casts.
            holder.linearContainer = (LinearLayout) ((ViewGroup) group.getChildAt(0)).getChildAt(0);
            holder.iconView = (ImageView) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(0)).getChildAt(0);
            VText titleView = (VText) customView.findViewById(2131299115);
            VText countView = (VText) ((ViewGroup) group.getChildAt(0)).getChildAt(1);
            holder.container = (FrameLayout) customView.findViewById(2131298179);
            holder.pagerAdapterRef = (CardPager) customView.findViewById(2131298176);
            holder.pageIndicator = (VPagerCircleIndicator) customView.findViewById(2131297426);
            holder.primaryButtonView = (StyledCompoundButton) group.getChildAt(1);
            holder.secondaryButtonView = (EmoticonTextView) group.getChildAt(2);
            // The title is fixed text, bold and recoloured under the rev-picks flag; otherwise it
            // would be set to null.
            String headerTitle = ExperimentFlags.isRevPicksSee() ? "专属特权" : null;
            titleView.setText(headerTitle);
            if (ExperimentFlags.isRevPicksSee()) {
                titleView.setTypeface(Typeface.defaultFromStyle(1));
                titleView.setTextColor(holder.activity.getResources().getColor(2131100540));
            }
            // Takes the first item accepted by the badge filter. When one exists, the count shows
            // items.size() - 1, so 5 items display 4. Its icon is shown only when badgeIcon is
            // non-zero.
            PrivacyItemData badgeItem = (PrivacyItemData) CollectionUtils.findFirst((Collection) holder.items, (Func1) HasBadgeFilter.INSTANCE);
            if (badgeItem != null) {
                ViewUtils.setVisible(countView, true);
                countView.setText(String.format("（%d项特权）", Integer.valueOf(holder.items.size() - 1)));
                if (badgeItem.badgeIcon != 0) {
                    ViewUtils.setVisible(holder.iconView, true);
                    holder.iconView.setImageResource(badgeItem.badgeIcon);
                }
            }
            LikersPagerAdapterHolder.CardPagerAdapter adapter = holder.new CardPagerAdapter();
            holder.pagerAdapterRef.setAdapter(adapter);
            // The offscreen limit equals the item count, so every page stays built while the
            // dialog is open.
            holder.pagerAdapterRef.setOffscreenPageLimit(holder.items.size());
            holder.pageIndicator.setViewPager(holder.pagerAdapterRef, holder.pagerAdapterRef.currentPage);
            holder.pageIndicator.setFillColor(fillColor);
            holder.primaryButtonView.setBackgroundResource(2131233075);
            // The indicator is shown only when there is more than one page.
            ViewUtils.setShown(holder.pageIndicator, holder.items.size() > 1);
            holder.pageIndicator.setOnPageChangeListener(new PagerPageChangeListener(holder));
            holder.primaryButtonView.setOnClickListener(new NextPageClickListener(holder, dialog));
            holder.secondaryButtonView.setOnClickListener(new SubmitClickListener(holder, dialog));
            // Sets the initial button state for the current page before the adapter refresh and
            // show.
            holder.updateButtons(holder.pagerAdapterRef.currentPage, holder.items.size());
            adapter.notifyDataSetChanged();
            // The dismiss wrapper passes the shared array and wz on when the dialog closes.
            dialog.setOnDismissListener(new DismissCallbackListener2(dismissListener));
            dialog.show();
            PutongApp.EventTracker.trackAction("premium_membership_guidance_card.show");
            return true;
        } else if (AbTestUtils.isGiftAnyVariant() && !firstGiftAlertShown.get()) {
            boolean[] enable = new boolean[]{false};

            GuideDialog onboardingIntro = new GuideDialog(act);
            PrivilegeItemPool privilegeItem = PrivilegeItemPool.obtain();
            privilegeItem.imageUrl = GiftConfig2.getGiftLottieUrl();
            privilegeItem.price = 2131233482;
            privilegeItem.count = 2131100520;
            privilegeItem.title = GiftConfig2.getGiftActionText();
            privilegeItem.subtitle = GiftConfig2.getGiftSendText();
            PrivacyItemData secondaryItem = privilegeItem.toItem();
            // A single page built from the gift config's animation URL and texts.
            onboardingIntro.pages.add(secondaryItem);

            //top button
            String linksPrimaryText = act.getString(2131689504);
            GiftOrCoinOnResult primaryCallback = new GiftOrCoinOnResult(this, enable, act, wz);
            onboardingIntro.nextButtonText = linksPrimaryText;
            onboardingIntro.finishCallback = primaryCallback::call;
            // Finish is enabled, while next stays disabled below.
            onboardingIntro.finishEnabled = true;

            //bottom button
            String linksSecondaryText = act.getString(2131690834);
            GetGiftOnResult secondaryCallback = new GetGiftOnResult(this, enable, act, wz);
            onboardingIntro.lastButtonText = linksSecondaryText;
            onboardingIntro.resultCallback = secondaryCallback::call;
            onboardingIntro.dismissCallback = new UnlessFlaggedCallCopy(enable, wz)::call;
            onboardingIntro.nextEnabled = false;
            onboardingIntro.buildDialog().show();
            PutongApp.EventTracker.trackEvent("gift_guide_show");
            return true;
        } else if (AbTestUtils.isMultiGiftTtbAny() && !giftV3FirstIntroShown.get()) {
            PopupDialogs.showGiftGuide(act, new OpenCoinPageAction(act), new NotifyFrameThenRun(this, wz));
            giftV3FirstIntroShown.set(true);
            PutongApp.EventTracker.track(false, "popup.gift_guide.show", false);
            return true;
        } else if ((AbTestUtils.isMultiGiftOneAny() || (AbTestUtils.isMultiGift4Any() && !AbTestUtils.isMultiGift4Limit12Or30())) && !giftV3FirstIntroShown.get()) {
            PopupDialogs.showGiftGuide(act, new OpenCoinPageAction2(act), new NotifyHomeThenRun(this, wz));
            giftV3FirstIntroShown.set(true);
            PutongApp.EventTracker.track(false, "popup.gift_guide.show", false);
            return true;
        } else if (AbTestUtils.isPrivacyMembershipOn() && !AbTestUtils.isSvipAny() && !(Boolean) privacyMembershipIntroShown.get()) {
            // privacyMembershipIntroShown is left to the guide's handlers.
            showPrivacyMembershipGuide(act, wz);
            return true;
        } else if (AbTestUtils.isSayHiMale() && !sayHiGuideShown.get() && (!AbTestUtils.isSayHi2Any() || !InviteState.getInstance().isCreatedToday())) {
            PopupDialogs.showSayHiGuide(act, new SayHiAction(this, wz), new ResetMainAction(this, wz));
            return true;
        } else if (!act.fromSignUp && AbTestUtils.isDatingOrVipEnabled()
                && !AbTestFlags.isPopupClearB() && !AbTestFlags.isPopupClearD()
                && !globalBoostAndSeeIntroShown.get()
                && !AbTestUtils.isServerGiftOn()
                && !ExperimentFlags.isRevPicksSee()
                && !OldUserPopupHelper.getInstance().shouldShowPopup()) {
            // Stops the whole chain with false when the picks guide was shown through this
            // controller and has been recorded. For example, the picks guide shown on the first
            // call makes the next call end here.
            if (ExperimentFlags.isPicksAny() && this.picksIntroShown.get() && picksIntroShownThisSession) {
                return false;
            }
            // Because && binds tighter than ||, the created-today test applies only under
            // isSkipGuideForNewUser. Suppressed or disabled guide popups also return false.
            if (AbTestUtils.isSkipGuideForNewUser() && DateUtils2.isToday((long) PutongApp.userSession.SessionManager.getCurrentUser().createdTime)
                    || AbTestFlags.isPopupSuppressed() || MiscFlags.isGuidePopupDisabled()) {
                return false;
            }
            boolean[] enable = {false};
            GuideDialog onboardingIntro = new GuideDialog(act);
            // The page-view event starts before the dialog is built and is tracked after it is
            // shown. The dismiss handler also receives it.
            TrackingEvent pageView = PopupDialogs.startPageView("p_new_users_see_purchase_guide_see_view", GuideDialog.class.getName());

            PrivilegeItemPool firstItem = PrivilegeItemPool.obtain();
            // The first page's image depends on the user's gender.
            firstItem.price = PutongApp.userSession.SessionManager.getCurrentUser().gender == Gender.female ? 2131233295 : 2131233296;
            firstItem.count = 2131100520;
            firstItem.title = PutongApp.applicationContext.getString(2131690961);
            firstItem.subtitle = PutongApp.applicationContext.getString(2131690963);
            PrivacyItemData firstPage = firstItem.toItem();
            onboardingIntro.pages.add(firstPage);

            PrivilegeItemPool secondItem = PrivilegeItemPool.obtain();
            secondItem.price = 2131233283;
            secondItem.count = 2131100520;
            secondItem.title = PutongApp.applicationContext.getString(2131689633);
            secondItem.subtitle = PutongApp.applicationContext.getString(2131689644);
            PrivacyItemData secondPage = secondItem.toItem();
            onboardingIntro.pages.add(secondPage);

            //top button
            String linksPrimaryText = act.getString(2131689504);
            SvipBuyNowResult primaryCallback = new SvipBuyNowResult(this, enable, act, wz);
            onboardingIntro.nextButtonText = linksPrimaryText;
            onboardingIntro.finishCallback = primaryCallback::call;
            onboardingIntro.fillColor = act.getResources().getColor(2131100603);
            onboardingIntro.finishEnabled = true;
            // Logs when the second page is reached.
            onboardingIntro.pageChangeListener = new SvipGuidePageListener(this);

            //bottom button
            String linksSecondaryText = act.getString(2131690834);
            SvipBuyNowAction secondaryCallback = new SvipBuyNowAction(this, enable, act, wz);
            onboardingIntro.lastButtonText = linksSecondaryText;
            onboardingIntro.resultCallback = secondaryCallback::call;
            onboardingIntro.dismissCallback = new DismissAndGatedCall(pageView, enable, wz)::call;
            onboardingIntro.nextEnabled = false;
            onboardingIntro.buildDialog().show();
            PopupDialogs.trackPageView(pageView);
            // Always true here, because the branch condition already required it.
            if (AbTestUtils.isDatingOrVipEnabled()) {
                PutongApp.EventTracker.trackEvent("svip_v1_guide_card_page_show");
            }
            return true;
        } else if (AbTestUtils.isMultiGift4Limit12Or30() && !giftV3FirstIntroShown.get()) {
            PopupDialogs.showGiftGuide(act, new OpenGiftCoinAction(act), new NotifyPageThenRun(this, wz));
            giftV3FirstIntroShown.set(true);
            PutongApp.EventTracker.track(false, "popup.gift_guide.show", false);
            return true;
        } else if (AbTestUtils.isRedpacketAny() && GiftConfig2.shouldShowGiftGuide()
                && !PutongApp.userSession.giftState.hasReceivedGift.get()
                && !PutongApp.userSession.giftState.hasSentGift.get()
                && PutongApp.userSession.SessionManager.getCurrentUser().gender == Gender.male
                && (!AbTestUtils.isGiftOtherVariant() || !PutongApp.isFirstLaunch())) {
            // Emits on the fragment's boostEvents instead of showing a dialog here.
            homeFrag.boostEvents.onNext(Signal.VALUE);
            return true;
        } else if (AbTestUtils.isSvipAny() && !(Boolean) svipGuideShown.get() && DateUtils2.withinDays(DateUtils2.now(), (long) currentUser.createdTime, 1)) {
            svipGuideShown.set(true);
            PopupDialogs.showVipOnlinePopup(act);
            return true;
        } else if (AbTestUtils.isAdvancedDiscoveryVip12() && !(Boolean) PutongApp.userSession.guideState.recommendTabShown.get()) {
            HomeBaseFrag frag = this.homeFrag;
            BehaviorSubject<MainBaseAct.MainTab> pageEvents = ((MainAct) frag.getActivity()).pageEvents;
            ObservableSupplier pageEventSource = new ObservableSupplier(frag, pageEvents);
            Observable tabStream = Observable.create(new BindingOnSubscribe(frag, pageEventSource));
            RecommendTabFilter tabFilter = new RecommendTabFilter(frag);
            OnSubscribeFilter tabFiltered = new OnSubscribeFilter<>(tabStream, tabFilter);
            // take(1) ends each chain after its first match, so each action runs at most once per
            // call.
            Observable.unsafeCreate(tabFiltered).take(1).subscribe(new RecommendTabShowAction(frag));

            BehaviorSubject<MainBaseAct.MainTab> pageEvents2 = ((MainAct) frag.getActivity()).pageEvents;
            ObservableSupplier pageEventSource2 = new ObservableSupplier(frag, pageEvents2);
            Observable guideStream = Observable.create(new BindingOnSubscribe(frag, pageEventSource2));
            RecommendGuideFilter guideFilter = new RecommendGuideFilter(frag);
            OnSubscribeFilter guideFiltered = new OnSubscribeFilter<>(guideStream, guideFilter);
            Observable.unsafeCreate(guideFiltered).take(1).subscribe(new RecommendGuideShowAction(frag));

            Observable lifecycleEvents = frag.lifecycleEvents;
            Scheduler scheduler = AndroidSchedulers.mainThread();
            // Lifecycle events are delivered on the Android main thread before being filtered.
            Observable observed = lifecycleEvents.observeOn(scheduler);
            Observable observedStream = observed;
            HomeResumedFilter resumeFilter = HomeResumedFilter.INSTANCE;
            OnSubscribeFilter resumeFiltered = new OnSubscribeFilter<>(observedStream, resumeFilter);
            Observable.unsafeCreate(resumeFiltered).take(1).subscribe(new RecommendResumeAction(frag));
            return true;
        } else if (AbTestUtils.isSvipTestEnabled() && MembershipRepository.isMembershipExpired(PerkType.svipTest201904)
                && !(Boolean) PutongApp.userSession.guideState.svipTestGuideShown.get()
                && (Long) PutongApp.userSession.guideState.svipTestStartTime.get() > 0L
                && DateUtils2.withinDays(DateUtils2.now(), ((Long) PutongApp.userSession.guideState.svipTestStartTime.get()).longValue(), 1)) {
            PopupDialogs.showMatchingPurposeFilter(((MainAct) homeFrag.getActivity()));
            PutongApp.userSession.guideState.svipTestGuideShown.set(true);
            return true;
        } else if (ExperimentFlags.isGoPlacesV2() && !placesGuideShown.get()) {
            placesGuideShown.set(true);
            PopupDialogs.showFindFriendDialog(act);
            return true;
        } else if (ExperimentFlags.isQuickChatV5B() && OnlineMatchHelper.shouldShowGuide()) {
            OnlineMatchHelper.showQuickchatPopup(act);
            PutongApp.EventTracker.trackAction("IntroPopup.OnlineMatchPage.Show");
            return true;
        }
        // Requires likesSubject to already hold a value, since the result is unboxed. Shown at
        // most once a day: shown time + 86,400,000 ms must be before now. The shown time is not
        // updated here; the VIP promotion page records it in lastFetchMillis when it opens.
        if (PutongApp.userSession.subscriptionManager.canUseFeature(PickCardFactory.getVipTypeForUser())) {
            Object latest = act.likesSubject.getValue();
            if (!(Boolean) (latest)
                    && PutongApp.userSession.subscriptionManager.lastFetchMillis.get() + TimeUnit.DAYS.toMillis(1) < DateUtils2.now()) {
                act.startActivity(GPVipPromotionAct.createIntent(act, null));
                return true;
            }
        }
        // The same pattern applies to the likers promotion. visibleSubject must hold a value that
        // is false, and seePromotionShownTime plus 86,400,000 ms must be before now. That time is
        // not updated here.
        if (PutongApp.userSession.subscriptionManager.isLikersAvailable(PickCardFactory.getLikersTypeForUser())) {
            Object latest = act.visibleSubject.getValue();
            if (!(Boolean) (latest)
                    && PutongApp.userSession.subscriptionManager.seePromotionShownTime.get() + TimeUnit.DAYS.toMillis(1) < DateUtils2.now()) {
                act.startActivity(GPSeePromotionAct.createIntent(act, null));
                return true;
            }
        }
        // When the dating or VIP flag is on and the fragment accepts a card for wz, that counts as
        // shown.
        if (AbTestUtils.isDatingOrVipEnabled() && homeFrag.isCardAllowed(wz)) {
            return true;
        } else {
            HomeBaseFrag frag = this.homeFrag;
            // Otherwise, if location has not yet been checked, a settings check starts through the
            // main activity; nothing counts as shown.
            if (!HomeBaseFrag.isLocationChecked) {
                LocationTracker.checkSettings(((MainAct) frag.getActivity()), HomeFragTask15.INSTANCE, null, 53);
            }
            return false;
        }
    }

    /**
     * Checks four once-only V4 discount dialogs in this order: see countdown (likers test A), see
     * first (likers test B), VIP countdown (VIP test A) and VIP first (VIP test B). The VIP ones
     * are skipped under isLowPriceAndroidF. Each flag is set only after show() returns. Returns
     * false when none applies.
     */
    private boolean showLowPriceV4Popup(MainBaseAct act, VoidCallback2 wz) {
        PickCardFactory.PurchaseType purchaseType;

        if (!this.lowPriceV4SeeCountdownDlgShown.get() && PickCardFactory.isLikersTestA()) {
            purchaseType = PickCardFactory.PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V4;
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act).withType(purchaseType);
            builder.callback = wz;
            builder.from = "seeLowPricePopup";
            builder.build().show();
            this.lowPriceV4SeeCountdownDlgShown.set(true);
            return true;
        } else if (!this.lowPriceV4SeeFirstDlgShown.get() && PickCardFactory.isLikersTestB()) {
            purchaseType = PickCardFactory.PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V4;
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act).withType(purchaseType);
            builder.callback = wz;
            builder.from = "seeLowPricePopup";
            builder.build().show();
            this.lowPriceV4SeeFirstDlgShown.set(true);
            return true;
        } else if (!(Boolean) this.lowPriceV4VipCountdownDlgShown.get() && !AbTestUtils.isLowPriceAndroidF() && PickCardFactory.isVipTestA()) {
            purchaseType = PickCardFactory.PurchaseType.TYPE_GET_VIP_LOW_PRICE_V4;
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act).withType(purchaseType);
            builder.callback = wz;
            builder.from = "vipLowPricePopup";
            builder.build().show();
            this.lowPriceV4VipCountdownDlgShown.set(true);
            return true;
        } else if (!(Boolean) this.lowPriceV4VipFirstDlgShown.get() && !AbTestUtils.isLowPriceAndroidF() && PickCardFactory.isVipTestB()) {
            purchaseType = PickCardFactory.PurchaseType.TYPE_GET_VIP_LOW_PRICE_V4;
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act).withType(purchaseType);
            builder.callback = wz;
            builder.from = "vipLowPricePopup";
            builder.build().show();
            this.lowPriceV4VipFirstDlgShown.set(true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same four-step order for the V5 variants, delegating display to PickCardFactory. A flag is
     * set after its dialog is shown, so an exception while showing leaves it false and the dialog
     * is tried again on the next call.
     */
    private boolean showLowPriceV5Popup(MainBaseAct act, VoidCallback2 wz) {
        if (!this.lowPriceV5SeeCountdownDlgShown.get() && PickCardFactory.isLikersCountdownTest()) {
            PickCardFactory.showLikersDialog(act, wz, "seeLowPricePopup");
            this.lowPriceV5SeeCountdownDlgShown.set(true);
            return true;
        } else if (!this.lowPriceV5SeeFirstDlgShown.get() && PickCardFactory.isLikersTestC()) {
            PickCardFactory.showLikersDialog(act, wz, "seeLowPricePopup");
            this.lowPriceV5SeeFirstDlgShown.set(true);
            return true;
        } else if (!(Boolean) this.lowPriceV5VipCountdownDlgShown.get() && PickCardFactory.isVipCountdownTest()) {
            PickCardFactory.showVipDialog(act, "vipLowPricePopup", wz);
            this.lowPriceV5VipCountdownDlgShown.set(true);
            return true;
        } else if (!(Boolean) this.lowPriceV5VipFirstDlgShown.get() && PickCardFactory.isVipTestC()) {
            PickCardFactory.showVipDialog(act, "vipLowPricePopup", wz);
            this.lowPriceV5VipFirstDlgShown.set(true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a four-page guide, one page per privacy-membership card type in the fixed order
     * below, then wires both buttons and the dismiss wrapper to one shared array. The intro flag
     * is not set here; the handlers receive this controller.
     */
    private void showPrivacyMembershipGuide(MainBaseAct act, VoidCallback2 wz) {
        boolean[] enableHolder = new boolean[]{false};
        GuideDialog privacyGuideDialog = new GuideDialog(act);
        Iterator iterator = CollectionUtils.arrayListOf(new PickCardFactory.CardType[]{
                PickCardFactory.CardType.privacy_membership_see_only,
                PickCardFactory.CardType.privacy_membership_location,
                PickCardFactory.CardType.privacy_membership_age,
                PickCardFactory.CardType.privacy_membership_active_time}).iterator();
        while (iterator.hasNext()) {
            PrivacyItemData privacyItem = PickCardFactory.buildSecondaryCard((PickCardFactory.CardType) iterator.next());
            privacyGuideDialog.pages.add(privacyItem);
        }

        //top button
        String linksPrimaryText = act.getString(2131689504);
        PrivacyMembershipResult primaryCallback = new PrivacyMembershipResult(this, enableHolder, act, wz);
        privacyGuideDialog.nextButtonText = linksPrimaryText;
        privacyGuideDialog.finishCallback = primaryCallback::call;
        // A fixed hex colour for the page indicator, parsed on every call.
        privacyGuideDialog.fillColor = ColorUtils.parseColor("#7e94ec");
        privacyGuideDialog.finishEnabled = true;

        //bottom button
        String linksSecondaryText = act.getString(2131690834);
        PrivacyMembershipPurchase secondaryCallback = new PrivacyMembershipPurchase(this, enableHolder, act, wz);
        privacyGuideDialog.lastButtonText = linksSecondaryText;
        privacyGuideDialog.resultCallback = secondaryCallback::call;
        privacyGuideDialog.dismissCallback = new UnlessFlaggedCallCopy2(enableHolder, wz)::call;
        privacyGuideDialog.nextEnabled = false;
        privacyGuideDialog.buildDialog().show();
        PutongApp.EventTracker.track(true, "privacyMembership_guide_page.show", false);
    }
}
