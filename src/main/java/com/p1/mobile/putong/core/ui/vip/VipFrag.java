/*
 * Runs the membership privileges page. It has a header with the current user's name, avatar images
 * and VIP icon, a tab strip over a pager whose pages list purchasable privileges, and one bottom
 * button whose label and purchase action follow the selected page. Variant flags (exclusive
 * privilege, picks, quick chat, premium, priority) choose the page count, tab titles, list
 * contents, descriptions and button for each position, so those switches must stay aligned
 * position by position. The constructor wires streams for the user, settings, memberships, photos,
 * config events, deep links and announcements, and their handlers update the views that
 * createContentView binds. Every purchase path goes through purchaseLauncher into the static
 * purchase method.
 */
package com.p1.mobile.putong.core.ui.vip;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import android.support.v4.view.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.core.ui.main.MainAct;
import com.p1.mobile.putong.core.ui.vip.promotion.GPVipPromotionAct;
import com.p1.mobile.putong.ui.AccessTokenWebViewAct;
import com.p1.mobile.putong.ui.WebViewAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.model.CollectionUtils;
import app.model.AlbumTitleView;
import l.Announcement;
import l.AnnouncementConfig;
import l.AnnouncementDialog;
import l.AnnouncementFilter;
import app.model.AppContextHolder;
import app.model.PutongApp;
import l.BoostOffer;
import l.BoostPopup;
import app.model.CloseEvent;
import l.ConfigHub;
import app.model.DeviceCheck;
import app.model.DisplayUtils;
import app.model.Drawables;
import app.model.ErrorTrace;
import app.model.FeatureSwitches;
import app.model.Gender;
import app.model.HeaderView;
import l.ImageLoading;
import app.model.LiveTracker;
import l.LoadableImageView;
import l.Market;
import l.MediaPagerBase;
import l.Membership;
import l.MembershipType;
import app.model.MomentPager;
import l.NearbyAccessAction;
import l.NearbyAccessFunc;
import app.model.NearbyClickListener;
import l.NearbyCombineFunc;
import l.NearbyFeature;
import l.NearbyItemView;
import l.NearbySettingsFunc;
import l.NearbyTitleAction;
import l.NearbyTitleFunc;
import app.model.DateUtils2;
import l.ObservableWrapper;
import app.model.OptionalValue;
import l.PageContext;
import l.PageIndexes;
import app.model.EventType2;
import app.model.TrackingEvent;
import l.Photo;
import l.PopupPolicy;
import l.PriorityFeature;
import app.model.PrivilegeHeaderView;
import app.model.PrivilegeItemView;
import app.model.VipHelper;
import app.model.ProductType;
import l.Promotions;
import l.PurchaseContext;
import l.PurchaseFlow;
import com.p1.mobile.putong.R;
import app.model.Region;
import app.model.RemoteImageView;
import app.model.UserSession;
import app.model.Settings;
import l.SettingsLoader;
import l.SvipStatus;
import app.model.Triple;
import app.model.TypedListAdapter;
import app.model.UserProfile7;
import app.model.Pair3;
import l.Variants;
import app.model.ViewUtils;
import l.VipCache;
import l.VipIconConfig;
import app.model.VipLevel;
import app.model.MembershipText;
import app.model.fNL;
import app.model.MainThreadSchedulers;
import app.model.fOJ;
import app.model.fOL;
import rx.internal.operators.OnSubscribeMap;
import l.fOT;
import app.model.fOY;
import app.model.fOe;
import l.fOk;
import app.model.SourceHidingOperator;
import app.model.RxBufferSize;
import app.model.fRd;
import app.model.fRh;
import app.model.ResultSubscriber;
public class VipFrag extends PutongFrag {

    /**
     * Set by createContentView from a fixed child position; refreshHeader writes the user's name
     * into it.
     */
    public AlbumTitleView titleView;

    /**
     * Shows the description returned by getTabTitle for the current page, or the online-match text
     * that onMembershipUpdate sets on quick-chat page 3.
     */
    public AlbumTitleView descriptionView;

    /**
     * Passed to updateVipIcon by refreshHeader with collapse and highlightProVip both true.
     */
    public HeaderView vipBadge;

    public TabLayout tabLayout;

    /**
     * Its currentItem is read by refreshHeader and onMembershipUpdate to pick the description and
     * button for the visible page.
     */
    public MomentPager viewPager;

    /**
     * Shared by every page: updateBottomButton and the set*Button helpers overwrite its text and
     * click listener each time the page settles or the user changes.
     */
    public AlbumTitleView bottomButton;

    public FrameLayout headerLayout;

    /**
     * Receives the plain first photo of the user; headerIconLeft receives the blurred copy of the
     * same image.
     */
    public RemoteImageView headerIconRight;
    public RemoteImageView headerIconLeft;

    public AlbumTitleView titleThirdView;

    /**
     * Latest membership from onMembershipUpdate; stays null until the first emission, and
     * getTabTitle passes it to the membership and online-match description builders.
     */
    private Membership membership;
    /**
     * Adapts the three-argument launcher shape to the static purchase method with this fragment,
     * so rows, buttons and deep links all start purchases the same way.
     */
    private fOk<VipHelper.PurchaseType, String, VipHelper.CardType> purchaseLauncher =
            (type, source, item) -> purchase(this, type, source, item);


    /**
     * Created with the field, so it exists before setupPagerAndTabs attaches it and before
     * onDataChanged can refresh it.
     */
    private VipPagerAdapter pagerAdapter = new VipPagerAdapter();

    private PurchaseContext pageTracker;//埋点

    /**
     * Fixed in the constructor and returned by VipPagerAdapter.getCount, so it bounds every
     * position passed to the per-position switches.
     */
    private int pageCount;
    /**
     * Set in the constructor to a lambda that calls refreshHeader; every user update path in this
     * class goes through it, so changing it changes how the header refreshes everywhere.
     */
    private fOe<UserProfile7> userInfoSubject;
    /**
     * Static, so one mapping is shared by all instances and kept until clearPageIndexMap empties
     * it.
     */
    private static Map<VipHelper.PurchaseType, Integer> pageIndexMap = new HashMap<>();

    /**
     * Builds the purchase-type-to-page map only when it is empty, so the variant flags are read on
     * the first call after creation or after clearPageIndexMap. Under picks every index shifts by
     * one because page 0 holds the picks list: VIP is 1, likers 2, boost 3. The
     * exclusive-privilege and default branches give the same 0, 1, 2 layout.
     */
    public static Map<VipHelper.PurchaseType, Integer> getPageIndexMap() {
        if (pageIndexMap.isEmpty()) {
            if (Variants.isExclusivePrivilege()) {
                pageIndexMap.put(VipHelper.PurchaseType.TYPE_GET_VIP, 0);
                pageIndexMap.put(VipHelper.PurchaseType.TYPE_GET_LIKERS, 1);
                pageIndexMap.put(VipHelper.PurchaseType.TYPE_GET_BOOST, 2);
            } else if (Variants.isPicks()) {
                pageIndexMap.put(VipHelper.PurchaseType.TYPE_GET_VIP, 1);
                pageIndexMap.put(VipHelper.PurchaseType.TYPE_GET_LIKERS, 2);
                pageIndexMap.put(VipHelper.PurchaseType.TYPE_GET_BOOST, 3);
            } else {
                pageIndexMap.put(VipHelper.PurchaseType.TYPE_GET_VIP, 0);
                pageIndexMap.put(VipHelper.PurchaseType.TYPE_GET_LIKERS, 1);
                pageIndexMap.put(VipHelper.PurchaseType.TYPE_GET_BOOST, 2);
            }
        }
        return pageIndexMap;
    }

    /**
     * Preselects the page that PageIndexes reports for "vip"; setupFragment reads the
     * "vip_selected_page" argument back and moves the pager there.
     */
    public static VipFrag newInstance() {
        VipFrag vipFrag = new VipFrag();
        Bundle arguments = new Bundle();
        arguments.putInt("vip_selected_page", PageIndexes.indexOf("vip"));
        vipFrag.setArguments(arguments);
        return vipFrag;
    }

    /**
     * Takes a raw pager position; no range check is made here, so the caller must pass a position
     * below pageCount.
     */
    public static VipFrag newInstance(int index) {
        VipFrag vipFrag = new VipFrag();
        Bundle arguments = new Bundle();
        arguments.putInt("vip_selected_page", index);
        vipFrag.setArguments(arguments);
        return vipFrag;
    }

    /**
     * Forces the next getPageIndexMap call to rebuild from the variant flags in effect at that
     * time.
     */
    public static void clearPageIndexMap() {
        pageIndexMap.clear();
    }

    /**
     * Sets up the page count and subscribes every data stream before any view exists, so each
     * handler it registers must cope with running while views are still unset or the activity is
     * gone.
     */
    public VipFrag() {
        // The restricted-device case is checked first, so a quick-chat build on a restricted
        // device with synced time still gets 3 pages; setupPagerAndTabs uses the same condition to
        // decide scrollable tabs.
        if ((DeviceCheck.isRestrictedDevice() || DeviceCheck.isRestrictedRom()) && DateUtils2.isSynced()) {
            pageCount = 3;
        } else if (Variants.isQuickChat()) {
            pageCount = 4;
        } else {
            pageCount = 3;
        }
        userInfoSubject = user -> refreshHeader(this, user);
        // setupFragment runs with the saved state through the view lifecycle hook, and clearCache
        // is registered as the second callback.
        registerViewLifecycle(bundle -> setupFragment(this, (Bundle) bundle), VipFrag::clearCache);

        // Membership reload is scheduled only when the feature switch is on or the quick-chat
        // variant is active; the tick value is ignored by reloadMembership.
        if (FeatureSwitches.reloadsMembershipOnOpen() || Variants.isQuickChat()) {
            fNL timer = bindToLifecycle(fNL.ˏ(450L, TimeUnit.MILLISECONDS));
            // ErrorTrace.tag gets a new Exception whose stack trace points at this constructor,
            // and the resulting tag goes to the ResultSubscriber; each subscription below repeats
            // this pattern.
            String tag = ErrorTrace.tag(new Exception());
            timer.ॱ(new ResultSubscriber(tag, tick -> reloadMembership((Long) tick)));
        }

        // Page show and hide events drive updateNestedPager, which turns nested paging on or off
        // in the main activity.
        fNL states = pageStates();
        String stateTag = ErrorTrace.tag(new Exception());
        states.ॱ(new ResultSubscriber(stateTag, state -> updateNestedPager(this, (EventType2) state)));

        // The current user's stream is connected to userInfoSubject, so each user emission
        // triggers refreshHeader.
        bindSource(VipFrag::observeCurrentUser).ˎ(userInfoSubject);

        // deep links handed over by the main activity
        fNL deepLinks = bindSource(() -> deepLinkSource(this));
        // Empty strings are dropped here, which removes both the "" fallback from deepLinkSource
        // and the "" that openDeepLink hands back after handling a link.
        fOJ nonEmptyLinks = new fOJ<>(deepLinks, link -> isNotEmpty((String) link));
        fNL links = new fNL<>(fRd.ॱ(nonEmptyLinks));
        String linkTag = ErrorTrace.tag(new Exception());
        links.ॱ(new ResultSubscriber(linkTag, link -> openDeepLink(this, (String) link)));

        // Settings are mapped to their boost value, passed through the fOY operator, then mapped
        // to the current user, whose update refreshes the header and resets the nearby refresh
        // time in onUserUpdate.
        fNL settings = bindSource(VipFrag::loadSettings);
        OnSubscribeMap boostValues = new OnSubscribeMap<>(settings, value -> boostValue((Settings) value));
        fNL boostValueStream = new fNL<>(fRd.ॱ(boostValues));
        fOY distinctValues = fOY.ˊ();
        fOL distinctValueLift = new fOL<>(boostValueStream.ॱ, distinctValues);
        fNL distinctValueStream = new fNL<>(fRd.ॱ(distinctValueLift));
        // The boost value itself is discarded; only the current user from the repository reaches
        // onUserUpdate.
        OnSubscribeMap valueUsers = new OnSubscribeMap<>(distinctValueStream, value -> userForBoostValue((Double) value));
        fNL valueUserStream = new fNL<>(fRd.ॱ(valueUsers));
        String valueTag = ErrorTrace.tag(new Exception());
        valueUserStream.ॱ(new ResultSubscriber(valueTag, user -> onUserUpdate(this, (UserProfile7) user)));

        // Same shape as the boost-value chain but keyed on VipHelper.boostCount, and its users go
        // to pushUser, which refreshes the header without touching the nearby refresh time.
        fNL countSettings = bindSource(VipFrag::loadSettingsForCount);
        OnSubscribeMap boostCounts = new OnSubscribeMap<>(countSettings, value -> boostCount((Settings) value));
        fNL boostCountStream = new fNL<>(fRd.ॱ(boostCounts));
        fOY distinctCounts = fOY.ˊ();
        fOL distinctCountLift = new fOL<>(boostCountStream.ॱ, distinctCounts);
        fNL distinctCountStream = new fNL<>(fRd.ॱ(distinctCountLift));
        OnSubscribeMap countUsers = new OnSubscribeMap<>(distinctCountStream, count -> userForBoostCount((Integer) count));
        fNL countUserStream = new fNL<>(fRd.ॱ(countUsers));
        String countTag = ErrorTrace.tag(new Exception());
        countUserStream.ॱ(new ResultSubscriber(countTag, user -> pushUser(this, (UserProfile7) user)));

        // Each user emission is reduced to the first photo at 42dp and loaded into both header
        // icons; this chain is bound to the lifecycle.
        fNL userStream = PutongApp.repos.users.observe(PutongApp.session.account.userId());
        OnSubscribeMap photos = new OnSubscribeMap<>(userStream, user -> firstPhoto((UserProfile7) user));
        fNL photoStream = bindToLifecycle(new fNL(fRd.ॱ(photos)));
        String photoTag = ErrorTrace.tag(new Exception());
        photoStream.ॱ(new ResultSubscriber(photoTag, image -> loadHeaderImages(this, (Photo.Image) image)));

        // Config events are lifted through SourceHidingOperator, observed via the main-thread
        // scheduler helper, and each one makes the pager adapter rebuild its pages through
        // onDataChanged.
        fNL events = ConfigHub.get().events(1);
        SourceHidingOperator buffer = SourceHidingOperator.ˊ();
        fOL eventLift = new fOL<>(events.ॱ, buffer);
        fNL eventStream = bindToLifecycle(new fNL(fRd.ॱ(eventLift)).ˋ(MainThreadSchedulers.ˏ(), false, RxBufferSize.ॱ));
        String eventTag = ErrorTrace.tag(new Exception());
        eventStream.ॱ(new ResultSubscriber(eventTag, event -> onDataChanged(this, (CloseEvent) event)));

        // The membership stream is subscribed only when one of these switches is on, and only for
        // a known membership type.
        if (FeatureSwitches.showsMembershipInfo() || Variants.isMembershipRefresh() || Variants.isQuickChat()) {
            // Picks is checked before quick chat, so a build with both flags watches the picks
            // membership; without picks, quick chat or any premium variant the type stays unknown_
            // and nothing is subscribed.
            MembershipType membershipType;
            if (Variants.isPicks()) {
                membershipType = MembershipType.picksMembership;
            } else if (Variants.isQuickChat()) {
                membershipType = MembershipType.quickchatMembership;
            } else if (!Variants.isPremiumV1() && !Variants.isPremiumV2() && !Variants.isPremiumV3()) {
                membershipType = MembershipType.unknown_;
            } else {
                membershipType = MembershipType.premiumMembership;
            }
            if (membershipType != MembershipType.unknown_) {
                fNL memberships = bindSource(() -> observeMembership(membershipType));
                String membershipTag = ErrorTrace.tag(new Exception());
                memberships.ॱ(new ResultSubscriber(membershipTag,
                        value -> onMembershipUpdate(this, (Membership) value)));
            }
        }

        // Announcements wait 450 ms, then are combined with the shown flag in observeAnnouncement
        // and filtered by canShowAnnouncement before showAnnouncement displays one.
        if (FeatureSwitches.hasAnnouncements()) {
            fNL delayed = bindToLifecycle(fNL.ˏ(450L, TimeUnit.MILLISECONDS).ˎ(delay -> {
                return observeAnnouncement((Long) delay);
            }));
            fNL wrapped = (fNL) ObservableWrapper.instance.ˊ(delayed);
            // The Triple's third value is the shown flag, so once showAnnouncement sets it to
            // true, later emissions fail this filter.
            fOJ showable = new fOJ<>(wrapped, triple -> canShowAnnouncement(this, (Triple) triple));
            fNL announcements = new fNL<>(fRd.ॱ(showable));
            String announcementTag = ErrorTrace.tag(new Exception());
            announcements.ॱ(new ResultSubscriber(announcementTag,
                    triple -> showAnnouncement(this, (Triple) triple)));
        }
    }

    /**
     * Narrows the host activity to Act; every getActivity use in this class assumes that type.
     */
    @Override
    public final Act getAct() {
        return (Act) getActivity();
    }

    /**
     * Adds terms and feedback items whose clicks route through the static handlers to openTerms
     * and openFeedback, and hides the main tabs' own menu when hosted by MainAct before asking the
     * activity to refresh its menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.add(((Act) getActivity()).getString(R.string.vip_menu_terms))
                .setOnMenuItemClickListener(item -> onTermsMenuClick(this, item));
        menu.add(((Act) getActivity()).getString(R.string.vip_menu_feedback))
                .setOnMenuItemClickListener(item -> onFeedbackMenuClick(this, item));
        if (getActivity() instanceof MainAct) {
            ((MainAct) getActivity()).mainTabs.setMenuVisible(false);
        }
        ((Act) getActivity()).refreshOptionsMenu();
    }

    /**
     * The address depends on two checks: a domestic non-Google-Play build uses the string
     * resource, otherwise a US region gets one fixed page and every other region gets another.
     * Returning true marks the click as handled.
     */
    private boolean openTerms(MenuItem item) {
        ((Act) getActivity())
                .startActivity(WebViewAct.createIntent((Context) getActivity(),
                ((Act) getActivity()).wrapTitle(getString(R.string.vip_menu_terms)),
                !FeatureSwitches.isInternational() && !Market.isGooglePlay()
                        ? ((Act) getActivity()).getString(R.string.vip_terms_url)
                        : Region.isUs() ? "http://lp.app.example/google_play_mian_us/"
                        : "http://lp.app.example/google_play_mian/"));
        return true;
    }

    /**
     * US users get a fixed feedback address with a locale parameter, everyone else gets the string
     * resource; returning true consumes the menu click.
     */
    private boolean openFeedback(MenuItem item) {
        startActivity(AccessTokenWebViewAct.createIntent((Act) getActivity(),
                ((Act) getActivity()).getString(R.string.vip_menu_feedback),
                Region.isUs() ? "https://feedback.app.example/feedback-mobile?locale=us"
                : ((Act) getActivity()).getString(R.string.feedback_url)));
        return true;
    }

    /**
     * Gives the description text for a pager position and returns "" for positions no branch
     * covers. The premium variants are checked first, so they take precedence over picks and quick
     * chat. Premium position 1 joins two parts with a newline: with a non-empty premium
     * description "A" and membership text "B" the result is "A\nB", and with an empty one it is
     * just "B".
     */
    public final String getTabTitle(int position) {
        String title = "";
        if (Variants.isPremiumV1() || Variants.isPremiumV2() || Variants.isPremiumV3()) {
            switch (position) {
                case 0:
                    title = MembershipText.vipDescription((Act) getActivity());
                    break;
                case 1:
                    // May read a null membership before onMembershipUpdate has run; the text
                    // builder receives it as it is.
                    String content = MembershipText.premiumDescription();
                    if (TextUtils.isEmpty(content)) {
                        content = MembershipText.membershipDescription(membership);
                    } else {
                        content = content + "\n" + MembershipText.membershipDescription(membership);
                    }
                    title = content;
                    break;
                case 2:
                    title = MembershipText.boostDescription((Act) getActivity());
                    break;
                default:
                    break;
            }
        } else if (Variants.isPicks()) {
            switch (position) {
                case 0:
                    title = MembershipText.vipDescription((Act) getActivity());
                    break;
                case 1:
                    title = MembershipText.seeDescription((Act) getActivity());
                    break;
                case 2:
                    title = MembershipText.boostDescription((Act) getActivity());
                    break;
                default:
                    break;
            }
        } else if (Variants.isQuickChat()) {
            switch (position) {
                case 0:
                    title = MembershipText.vipDescription((Act) getActivity());
                    break;
                case 1:
                    title = MembershipText.seeDescription((Act) getActivity());
                    break;
                case 2:
                    title = MembershipText.boostDescription((Act) getActivity());
                    break;
                // Position 3 depends on the membership set by onMembershipUpdate, which also
                // writes this same text straight into descriptionView when page 3 is visible.
                case 3:
                    if (Variants.isQuickChat()) {
                        title = MembershipText.onlineMatchDescription((Act) getActivity(), membership);
                    }
                    break;
                default:
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    title = MembershipText.vipDescription((Act) getActivity());
                    break;
                case 1:
                    title = MembershipText.seeDescription((Act) getActivity());
                    break;
                case 2:
                    title = MembershipText.boostDescription((Act) getActivity());
                    break;
                default:
                    break;
            }
        }
        return title;
    }

    /**
     * Maps the settled page to its button label and purchase action; the branches test exclusive
     * privilege first, then picks and quick chat, while getTabTitle tests premium first, so the
     * two are aligned only per variant flag.
     */
    private void updateBottomButton(UserProfile7 currentUser, int position) {
        // The background is reset on every call, before any branch, so each page starts with the
        // active selector.
        bottomButton.setBackgroundResource(R.drawable.im_btn_active_selector);
        if (Variants.isExclusivePrivilege()) {
            switch (position) {
                case 0: {
                    setDefaultButton(currentUser);
                    break;
                }
                case 1: {
                    setPremiumButton();
                    break;
                }
                case 2: {
                    setPriorityButton();
                    break;
                }
                default:
                    break;
            }
        } else if (Variants.isPicks()) {
            switch (position) {
                case 0: {
                    setPicksButton();
                    break;
                }
                case 1: {
                    setDefaultButton(currentUser);
                    break;
                }
                case 2: {
                    setSeeButton(null);
                    break;
                }
                case 3:
                    setPriorityButton();
                    break;
                default:
                    break;
            }
        } else if (Variants.isQuickChat()) {
            switch (position) {
                case 0: {
                    setDefaultButton(currentUser);
                    break;
                }
                case 1: {
                    setSeeButton("privilegeBuySee");
                    break;
                }
                case 2: {
                    setPriorityButton();
                    break;
                }
                case 3: {
                    if (Variants.isQuickChat()) {
                        bottomButton.setText(R.string.vip_buy_online_match);
                        bottomButton.setOnClickListener(v -> onOnlineMatchClick(this, v));
                    }
                    break;
                }
                default:
                    break;
            }
        } else {
            switch (position) {
                case 0: {
                    setDefaultButton(currentUser);
                    break;
                }
                case 1: {
                    setSeeButton("privilegeButton");
                    break;
                }
                case 2: {
                    setPriorityButton();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Chooses between two fixed labels: the first when a premium membership with a non-zero end
     * time exists, otherwise the second. The listener always goes to onPremiumClick.
     */
    private void setPremiumButton() {
        Membership membership = PutongApp.repos.memberships.get(MembershipType.premiumMembership);
        if (membership != null && membership.period.endTime != 0L) {
            bottomButton.setText("续费专属特权");
        } else {
            bottomButton.setText("获取专属特权");
        }
        bottomButton.setOnClickListener(v -> onPremiumClick(this, v));
    }

    /**
     * Same rule as setPremiumButton but for the picks membership, with clicks going to
     * onPicksClick.
     */
    private void setPicksButton() {
        Membership picks = PutongApp.repos.memberships.get(MembershipType.picksMembership);
        if (picks != null && picks.period.endTime != 0L) {
            bottomButton.setText("续费精选特权");
        } else {
            bottomButton.setText("获取精选特权");
        }
        bottomButton.setOnClickListener(v -> onPicksClick(this, v));
    }

    /**
     * PriorityFeature wins over super boost, and the boost string resource is the fallback; the
     * click handler is the same in all three cases.
     */
    private void setPriorityButton() {
        if (PriorityFeature.isEnabled()) {
            bottomButton.setText("获取优先推荐");
        } else if (FeatureSwitches.hasSuperBoost()) {
            bottomButton.setText("使用超级曝光");
        } else {
            bottomButton.setText(R.string.vip_get_boost);
        }
        bottomButton.setOnClickListener(v -> onPriorityClick(this, v));
    }

    /**
     * Users who are VIP now or were before get the renew label, so the label never falls back to
     * the first-purchase text after an earlier VIP purchase.
     */
    private void setDefaultButton(UserProfile7 currentUser) {
        if (currentUser.isVip() || currentUser.hasVipHistory()) {
            bottomButton.setText(R.string.vip_renew_vip);
        } else {
            bottomButton.setText(R.string.vip_get_vip);
        }
        bottomButton.setOnClickListener(v -> onVipClick(this, v));
    }

    /**
     * A non-zero see end time selects the renew text; trackPosition is captured by the listener
     * and forwarded to the purchase flow, and it may be null.
     */
    private void setSeeButton(String trackPosition) {
        if (VipHelper.seeEndTime() != 0L) {
            bottomButton.setText(R.string.vip_renew_see);
        } else {
            bottomButton.setText(R.string.vip_get_see);
        }
        bottomButton.setOnClickListener(v -> onSeeClick(this, trackPosition, v));
    }

    /**
     * The hint view is shown only for users who are not VIP, and the status text switches between
     * the active and inactive strings.
     */
    public static void bindVipStatus(UserProfile7 user, TextView statusView, TextView hintView) {
        ViewUtils.setVisible(hintView, !user.isVip());
        statusView.setText(user.isVip() ? R.string.vip_status_active : R.string.vip_status_inactive);
    }

    /**
     * Closes the page-view tracking event when the fragment is hidden and restarts it when shown
     * again; an empty page name skips both so no unnamed event is sent.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // viewTracker is called again inside each branch, so both calls must return the same
        // tracker for the end and start to match.
        if (viewTracker() != null) {
            if (hidden) {
                TrackingEvent tracker = viewTracker();
                if (!TextUtils.isEmpty(tracker.pageInfo.name)) {
                    // The end time is stamped just before the event is built and sent.
                    tracker.endTime = System.currentTimeMillis();
                    LiveTracker.send(tracker.buildEvent());
                }
            } else {
                TrackingEvent tracker = viewTracker();
                if (!TextUtils.isEmpty(tracker.pageInfo.name)) {
                    // Marking the tracker as resumed before start(false) lets the restarted event
                    // be told apart from the first view.
                    tracker.resumed = true;
                    tracker.start(false);
                }
            }
        }
    }

    /**
     * The page is turned off entirely while the device is in limited mode.
     */
    @Override
    public final boolean isPageEnabled() {
        return !DeviceCheck.isLimitedMode();
    }

    /**
     * Fixed page name used for tracking.
     */
    @Override
    public final String getPageName() {
        return "p_privileges_view";
    }

    /**
     * Binds the fields by child position rather than by id, so the vip_frag layout must keep this
     * exact order or the casts throw ClassCastException.
     */
    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.vip_frag, group, false);
        ViewGroup root = (ViewGroup) view;
        // Child 0 is the header: its children 0 and 1 are the two icons, and child 2 is a group
        // holding a title row (title, badge), the description and the third title.
        headerLayout = (FrameLayout) root.getChildAt(0);
        headerIconLeft = (RemoteImageView) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        headerIconRight = (RemoteImageView) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        titleView = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2))
                .getChildAt(0)).getChildAt(0);
        vipBadge = (HeaderView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2))
                .getChildAt(0)).getChildAt(1);
        descriptionView = (AlbumTitleView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(1);
        titleThirdView = (AlbumTitleView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(2);
        // Children 1, 2 and 3 of the root are the tab strip, the pager and the bottom button.
        tabLayout = (TabLayout) root.getChildAt(1);
        viewPager = (MomentPager) root.getChildAt(2);
        bottomButton = (AlbumTitleView) root.getChildAt(3);
        return view;
    }

    @Override
    public final void setupPagerAndTabs(Bundle savedInstanceState) { //加载pager
        // Scrollable tabs are used only for picks or quick chat outside the restricted-device
        // case, where those variants can need more than three tabs; both branches make the tab
        // strip visible.
        if ((Variants.isPicks() || Variants.isQuickChat())
                && !((DeviceCheck.isRestrictedDevice() || DeviceCheck.isRestrictedRom()) && DateUtils2.isSynced())) {
            tabLayout.setVisibility(View.VISIBLE);

            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }

        // The adapter must be set before setupWithViewPager below so the tabs can read the page
        // titles.
        viewPager.setAdapter(pagerAdapter);

        // Keeps up to two pages on each side alive, so with three pages every page stays created
        // once the middle one is visible.
        viewPager.setOffscreenPageLimit(2);

        // The bottom button and description follow the page here rather than on tab selection, so
        // swiping and tapping update them the same way.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A zero pixel offset means the pager is resting exactly on a page; updating only
                // then avoids rewriting the button on every scroll frame.
                if (positionOffsetPixels == 0) {
                    updateBottomButton(PutongApp.repos.users.current(), position);
                    descriptionView.setText(getTabTitle(position));
                }
            }
        });

        // Links tabs and pager so each tab takes its title from VipPagerAdapter.getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        // Tab selection only sends tracking events; the visible state is updated by the page
        // listener above.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Positions 2 and 1 are tracked under boost and see event names for every variant,
                // whatever those tabs hold.
                if (position == 2) {
                    PutongApp.tracker.track(true, "my_privilege_page_boost_tab_click", true, new Object[0]);
                } else if (position == 1) {
                    PutongApp.tracker.track(true, "my_privilege_page_see_tab_click", true, new Object[0]);
                }
                // Only quick chat has a fourth tab, so its show event is gated on the same flag.
                if (Variants.isQuickChat() && position == 3) {
                    PutongApp.tracker.track(true, "privileges_page.online_match_purchase_button.show", false,
                            new Object[0]);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Before Lollipop the tab strip gets an explicit background color.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            tabLayout.setBackgroundColor(
                    getAct().getResources().getColor(R.color.to_Blue));
        }
    }

    /**
     * Loads a blurred copy sized to the screen width and 130dp high, with the header overlay color
     * and a 4dp value passed to the image loader.
     */
    public static void loadBlurredHeader(LoadableImageView view, Photo.Image image) {
        PutongApp.images.loadBlurred(view, image, DisplayUtils.screenSize().x, DisplayUtils.dp(130.0F),
                AppContextHolder.context.getResources().getColor(R.color.vip_header_overlay), DisplayUtils.dp(4.0F),
                true);
    }

    /**
     * Every purchase path ends here: a PageContext tagged "vip" with the host activity is handed
     * to PurchaseFlow with the type, source and item, any of which may be null.
     */
    public static void purchase(VipFrag frag, VipHelper.PurchaseType type, String source, VipHelper.CardType item) {
        Act activity = (Act) frag.getActivity();
        PageContext context = new PageContext();
        context.activity = activity;
        context.page = "vip";
        PurchaseFlow.start(activity, type, source, item, context);
    }

    /**
     * Lists one privilege page; each row becomes a product row, a header row or the nearby row
     * depending on its card type.
     */
    final class PrivilegeListAdapter extends TypedListAdapter {

        private VipHelper.PurchaseType type;
        ArrayList<VipHelper.CardType> items = new ArrayList<>();

        /**
         * View type codes; getItemViewType returns only these three values, and inflateItem treats
         * any value other than header and nearby as a product row.
         */
        private int typeItem = 1;

        private int typeHeader = 2;
        private int typeNearby = 3;

        /**
         * The purchase type is stored once and passed to every product row, so a row's buy action
         * always uses the purchase type of the page it belongs to.
         */
        PrivilegeListAdapter(VipHelper.PurchaseType type) {
            this.type = type;
        }

        /**
         * Header and nearby rows get their own layouts; every other type falls through to the
         * product layout.
         */
        @Override
        public View inflateItem(ViewGroup parent, int viewType) {
            if (typeHeader == viewType) {
                return LayoutInflater.from(getAct()).inflate(R.layout.vip_center_item_header, parent, false);
            }
            if (typeNearby == viewType) {
                return LayoutInflater.from(getAct()).inflate(R.layout.vip_frag_nearby_item, parent, false);
            }
            return LayoutInflater.from(getAct()).inflate(R.layout.vip_center_item_product, parent, false);
        }

        /**
         * Header rows bind to this adapter and the fragment, product rows bind with the page's
         * purchase type, the shared launcher and pageTracker, and the nearby row builds its
         * content by hand.
         */
        @Override
        public void bindItem(View view, Object obj, int viewType, int position) {
            // Every row's object is cast to VipHelper.CardType, including header and nearby rows, so
            // items must hold only VipHelper.CardType values.
            VipHelper.CardType item = (VipHelper.CardType) obj;
            if (typeHeader == viewType) {
                ((PrivilegeHeaderView) view).bind(this, VipFrag.this);
            } else if (typeNearby == viewType) {
                NearbyItemView headerView = (NearbyItemView) view;
                VipFrag frag = VipFrag.this;
                // Before Lollipop the avatar gets a 2dp padding on every side.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    int padding = DisplayUtils.dp(2.0F);
                    headerView.avatar.setPadding(padding, padding, padding, padding);
                }
                headerView.badge.setVisibility(View.INVISIBLE);
                headerView.title.setText("查看擦肩而过的人");
                headerView.subtitle.setText(NearbyItemView.subtitleText());
                int headerImageResId;
                // The placeholder image depends on the current user's gender; the same resource id
                // is also given to NearbyTitleAction.
                if (PutongApp.repos.users.current().gender == Gender.female) {
                    headerImageResId = R.drawable.more_global_nv_nor120;
                } else {
                    headerImageResId = R.drawable.more_global_nan_nor120;
                }
                ImageLoading.loadResource(headerView.avatar, headerImageResId, true);
                // Each bind of the nearby row starts two subscriptions bound to the fragment: one
                // on the user's access to the feature and one on the combined nearby updates and
                // settings that produce the title.
                fNL access = bindTo(frag, PutongApp.repos.users.observe(PutongApp.session.account.userId()), true)
                        .ˊ(NearbyAccessFunc.INSTANCE);
                String accessTag = ErrorTrace.tag(new Exception());
                access.ॱ(new ResultSubscriber(accessTag, new NearbyAccessAction(headerView)));
                fNL nearbyUpdates = PutongApp.repos.nearby.updates;
                fOT latest = fOT.ॱ();
                fOL latestLift = new fOL<>(nearbyUpdates.ॱ, latest);
                fNL latestUpdates = new fNL<>(fRd.ॱ(latestLift));
                UserSession repos = PutongApp.repos;
                // Combines the nearby updates lifted through fOT with the loaded settings, turns
                // them into the row title, and binds the result to the fragment.
                fNL titles = bindTo(frag, fNL.ˊ(latestUpdates,
                        repos.settingsCache.load(new SettingsLoader(repos)).ॱ(NearbySettingsFunc.INSTANCE),
                        NearbyCombineFunc.INSTANCE).ʽ(NearbyTitleFunc.INSTANCE), true);
                String titleTag = ErrorTrace.tag(new Exception());
                titles.ॱ(new ResultSubscriber(titleTag, new NearbyTitleAction(headerView, headerImageResId)));
                headerView.title.requestLayout();
                // The row's click handler gets both the row view and this adapter.
                headerView.setOnClickListener(new NearbyClickListener(headerView, this));
            } else {
                // Product rows receive pageTracker, which stays null until setupFragment has run.
                PrivilegeItemView itemView = (PrivilegeItemView) view;
                itemView.bind(item, type, purchaseLauncher, pageTracker);
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * The nearby card is matched first; header cards become header rows unless exclusive
         * privilege is on, where they are drawn as plain product rows.
         */
        @Override
        public int getItemViewType(int position) {
            if (getItem(position) == VipHelper.CardType.see_who_nearby) {
                return typeNearby;
            }
            return VipHelper.isHeaderItem(items.get(position)) && !Variants.isExclusivePrivilege()
                    ? typeHeader : typeItem;
        }
    }

    /**
     * Pager adapter for the privilege tabs; each page is a list of privileges.
     */
    public final class VipPagerAdapter extends MediaPagerBase {

        /**
         * Last offer seen by updateBoostBadge; it stays null until an offer is present, and
         * onBoostBadgeClick passes it to the popup as it is.
         */
        private BoostOffer boostInfo = null;

        VipPagerAdapter() {
        }

        /**
         * pageCount is fixed in the constructor, so the number of pages never changes while the
         * fragment lives.
         */
        @Override
        public int getCount() {
            return pageCount;
        }

        /**
         * createPage returns the page view itself as its key, so identity is the right test.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return object == view;
        }

        /**
         * Titles per position follow the same variant order as createPage, except for the
         * PriorityFeature branch, which only renames position 2.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            // Positions not listed fall to the default, so position 0 and any out-of-range
            // position get the default title of the branch.
            if (Variants.isExclusivePrivilege()) {
                switch (position) {
                    case 1:
                        return "专属特权";
                    case 2:
                        return getAct().getString(R.string.vip_tab_boost);
                    default:
                        return getAct().getString(R.string.vip_tab_vip);
                }
            } else if (Variants.isPicks()) {
                switch (position) {
                    case 1:
                        return getAct().getString(R.string.vip_tab_vip);
                    case 2:
                        return getAct().getString(R.string.vip_tab_see);
                    case 3:
                        return getAct().getString(R.string.vip_tab_boost);
                    default:
                        return "精选特权";
                }
            } else if (Variants.isQuickChat()) {
                switch (position) {
                    case 1:
                        return getAct().getString(R.string.vip_tab_see);
                    case 2:
                        return getAct().getString(R.string.vip_tab_boost);
                    case 3:
                        return getAct().getString(R.string.vip_tab_online_match);
                    default:
                        return getAct().getString(R.string.vip_tab_vip);
                }
            } else if (PriorityFeature.isEnabled()) {
                switch (position) {
                    case 1:
                        return getAct().getString(R.string.vip_tab_see);
                    case 2:
                        return "优先推荐";
                    default:
                        return getAct().getString(R.string.vip_tab_vip);
                }
            } else {
                switch (position) {
                    case 1:
                        return getAct().getString(R.string.vip_tab_see);
                    case 2:
                        return getAct().getString(R.string.vip_tab_boost);
                    default:
                        return getAct().getString(R.string.vip_tab_vip);
                }
            }
        }

        /**
         * Builds one page as a list view bound to a new PrivilegeListAdapter for that position's
         * purchase type and card list, adds it to the container and returns it as the page key.
         */
        @Override
        public Object createPage(ViewGroup container, int position) {
            // The list is inflated without attaching so each branch can decide whether it goes
            // straight into the container or inside a wrapper.
            ListView list = (ListView) LayoutInflater.from(getAct()).inflate(R.layout.vip_frag_list, container, false);
            // Each case sets items after the adapter is attached and then notifies it, so the list
            // draws with the new items.
            if (Variants.isExclusivePrivilege()) {
                switch (position) {
                    case 0: {
                        PrivilegeListAdapter adapter = new PrivilegeListAdapter(VipHelper.vipType());
                        list.setAdapter(adapter);
                        adapter.items = VipHelper.vipItems();
                        adapter.notifyDataSetChanged();
                        break;
                    }
                    case 1: {
                        PrivilegeListAdapter adapter =
                                new PrivilegeListAdapter(VipHelper.PurchaseType.TYPE_GET_SEE_PICKS_V2);
                        list.setAdapter(adapter);
                        adapter.items = VipHelper.seePicksItems();
                        adapter.notifyDataSetChanged();
                        break;
                    }
                    case 2: {
                        PrivilegeListAdapter adapter = new PrivilegeListAdapter(VipHelper.PurchaseType.TYPE_GET_BOOST);
                        list.setAdapter(adapter);
                        adapter.items = VipHelper.boostItems();
                        adapter.notifyDataSetChanged();
                        break;
                    }
                    default:
                        break;
                }
            } else if (Variants.isPicks()) {
                switch (position) {
                    case 0: {
                        PrivilegeListAdapter adapter = new PrivilegeListAdapter(VipHelper.PurchaseType.TYPE_GET_PICKS_V3);
                        list.setAdapter(adapter);
                        adapter.items = VipHelper.picksItems();
                        adapter.notifyDataSetChanged();
                        break;
                    }
                    case 1: {
                        PrivilegeListAdapter adapter = new PrivilegeListAdapter(VipHelper.vipType());
                        list.setAdapter(adapter);
                        adapter.items = VipHelper.vipItems();
                        adapter.notifyDataSetChanged();
                        break;
                    }
                    case 2: {
                        PrivilegeListAdapter adapter = new PrivilegeListAdapter(VipHelper.seeType());
                        list.setAdapter(adapter);
                        adapter.items = VipHelper.seeItems();
                        adapter.notifyDataSetChanged();
                        break;
                    }
                    case 3: {
                        PrivilegeListAdapter adapter = new PrivilegeListAdapter(VipHelper.PurchaseType.TYPE_GET_BOOST);
                        list.setAdapter(adapter);
                        adapter.items = VipHelper.boostItems();
                        adapter.notifyDataSetChanged();
                        break;
                    }
                    default:
                        break;
                }
            } else if (Variants.isQuickChat()) {
                if (position == 0) {
                    PrivilegeListAdapter adapter = new PrivilegeListAdapter(VipHelper.vipType());
                    list.setAdapter(adapter);
                    adapter.items = VipHelper.vipItems();
                    adapter.notifyDataSetChanged();
                } else if (position == 1) {
                    PrivilegeListAdapter adapter = new PrivilegeListAdapter(VipHelper.seeType());
                    list.setAdapter(adapter);
                    adapter.items = VipHelper.seeItems();
                    adapter.notifyDataSetChanged();
                } else if (position == 2) {
                    PrivilegeListAdapter adapter = new PrivilegeListAdapter(VipHelper.PurchaseType.TYPE_GET_BOOST);
                    list.setAdapter(adapter);
                    adapter.items = VipHelper.boostItems();
                    adapter.notifyDataSetChanged();
                } else if (Variants.isQuickChat()) {
                    PrivilegeListAdapter adapter = new PrivilegeListAdapter(
                            VipHelper.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS);
                    list.setAdapter(adapter);
                    adapter.items = VipHelper.onlineMatchItems();
                    adapter.notifyDataSetChanged();
                }
            } else if (FeatureSwitches.hasBoostBadge()) {
                if (position == 0) {
                    PrivilegeListAdapter adapter = new PrivilegeListAdapter(VipHelper.vipType());
                    list.setAdapter(adapter);
                    adapter.items = VipHelper.vipItems();
                    adapter.notifyDataSetChanged();
                } else if (position == 1) {
                    PrivilegeListAdapter adapter = new PrivilegeListAdapter(VipHelper.seeType());
                    list.setAdapter(adapter);
                    adapter.items = VipHelper.seeItems();
                    adapter.notifyDataSetChanged();
                } else {
                    PrivilegeListAdapter adapter =
                            new PrivilegeListAdapter(VipHelper.PurchaseType.TYPE_GET_BOOST);
                    list.setAdapter(adapter);
                    adapter.items = VipHelper.boostItems();
                    adapter.notifyDataSetChanged();
                    // The wrapper fills the page so the list keeps its full size under the badge.
                    FrameLayout boostLayout = new FrameLayout(container.getContext());
                    boostLayout.setLayoutParams(
                            new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    boostLayout.addView(list);

                    // The badge sits at the bottom right corner over the list.
                    FrameLayout.LayoutParams badgeParams =
                            new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    badgeParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    // The dp margins become pixels through the display density: at density 2.0 the
                    // 20dp bottom margin is 40px and the 10dp right margin 20px.
                    badgeParams.bottomMargin =
                            Math.round(
                                    TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_DIP,
                                            20.0F,
                                            container.getContext().getResources().getDisplayMetrics()));
                    badgeParams.rightMargin =
                            Math.round(
                                    TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_DIP,
                                            10.0F,
                                            container.getContext().getResources().getDisplayMetrics()));

                    ImageView boostBadgeView = new ImageView(container.getContext());

                    boostBadgeView.setImageResource(R.drawable.boost_badge_ic);
                    boostBadgeView.setLayoutParams(badgeParams);
                    // The badge starts hidden; updateBoostBadge shows it only for an active
                    // discount.
                    ViewUtils.setShown(boostBadgeView, false);

                    boostLayout.addView(boostBadgeView);

                    // A badge click opens the boost popup with the offer stored in boostInfo.
                    boostBadgeView.setOnClickListener(this::onBoostBadgeClick);

                    // Every emission of the boost offer updates the badge and may show the popup.
                    fNL offers = observeFor(VipFrag.this, PutongApp.repos.promotions.boostOffer);
                    String offerTag = ErrorTrace.tag(new Exception());
                    offers.ॱ(new ResultSubscriber(offerTag,
                            offer -> updateBoostBadge(boostBadgeView, (OptionalValue) offer)));

                    // With a countdown switch on, discount offers are unwrapped and timed by
                    // countdown, and when the timer fires the promotions are refreshed, which can
                    // emit a new offer to the subscription above.
                    if (FeatureSwitches.hasBoostCountdown() || FeatureSwitches.hasBoostDiscountCountdown()) {
                        fNL countdownOffers = observeFor(VipFrag.this, PutongApp.repos.promotions.boostOffer);
                        // isBoostDiscount applies the same three checks as updateBoostBadge, so
                        // the countdown runs only for offers that can show the badge.
                        fOJ discounts = new fOJ<>(countdownOffers, offer -> isBoostDiscount((OptionalValue) offer));
                        fNL discountStream = new fNL<>(fRd.ॱ(discounts));
                        OnSubscribeMap discountOffers = new OnSubscribeMap<>(discountStream, offer -> ((OptionalValue) offer).get());
                        fNL countdowns = new fNL<>(fRd.ॱ(discountOffers)).ˎ(offer -> {
                            return countdown((BoostOffer) offer);
                        });
                        String countdownTag = ErrorTrace.tag(new Exception());
                        countdowns.ॱ(new ResultSubscriber(countdownTag, tick -> onBoostRefresh(tick)));
                    }
                    // Returning here skips the shared addView below, because the wrapper, not the
                    // list, must be the page view and the key.
                    container.addView(boostLayout);
                    return boostLayout;
                }
            } else {
                if (position == 0) {
                    PrivilegeListAdapter adapter = new PrivilegeListAdapter(VipHelper.vipType());
                    list.setAdapter(adapter);
                    adapter.items = VipHelper.vipItems();
                    adapter.notifyDataSetChanged();
                } else if (position == 1) {
                    PrivilegeListAdapter adapter = new PrivilegeListAdapter(VipHelper.seeType());
                    list.setAdapter(adapter);
                    adapter.items = NearbyFeature.isEnabled()
                            ? CollectionUtils.arrayListOf(new VipHelper.CardType[]{
                            VipHelper.CardType.see_who_likes_me, VipHelper.CardType.see_who_nearby})
                            : VipHelper.seeItems();
                    adapter.notifyDataSetChanged();
                } else {
                    PrivilegeListAdapter adapter = new PrivilegeListAdapter(VipHelper.PurchaseType.TYPE_GET_BOOST);
                    list.setAdapter(adapter);
                    adapter.items = VipHelper.boostItems();
                    adapter.notifyDataSetChanged();
                }
            }
            // Shared exit for every other page: the bare list is both the added view and the key.
            container.addView(list);
            return list;
        }

        /**
         * Removes the same view that createPage returned.
         */
        @Override
        public void removePage(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        void onBoostBadgeClick(View view) {
            BoostPopup.show(VipFrag.this.getAct(), boostInfo, "boostIcon");
        }

        /**
         * The tick value is ignored; each timer emission triggers a refresh of the promotions.
         */
        void onBoostRefresh(Object obj) {
            PutongApp.repos.promotions.refresh();
        }

        /**
         * Stores the offer for the badge click, then shows a popup at most once per promotion
         * start and sets the badge visibility. An absent offer or one that is not an active boost
         * discount hides the badge.
         */
        void updateBoostBadge(ImageView badgeView, OptionalValue valueObj) {
            if (valueObj.isPresent()) {
                boostInfo = (BoostOffer) valueObj.get();
                if (TextUtils.equals(boostInfo.config.promotion.type, "discount")
                        && boostInfo.product == ProductType.boost
                        && boostInfo.status == 1) {
                    // Example: with startTime 1,000,000,000 and a last popup time of 0 the gap
                    // exceeds the default threshold of 604800000, so the popup opens; the start
                    // time is then stored, so the next check for the same promotion gives 0 and
                    // stays silent.
                    double startTime = boostInfo.config.promotion.startTime;
                    double lastPopupTime = ((Long) PutongApp.repos.promotions.lastBoostPopup.get()).longValue();
                    // The threshold comes from ConfigHub under "REV_boostPro" / "DURATION", with
                    // 604800000 as the default.
                    if (startTime - lastPopupTime > ConfigHub.getValue("REV_boostPro", "DURATION", 604800000)) {
                        BoostPopup.show(VipFrag.this.getAct(), boostInfo, "boostPop");
                        // The stored value is the promotion start time truncated to a long, which
                        // is the same scale used in the comparison above.
                        PutongApp.repos.promotions.lastBoostPopup.set(
                                Double.valueOf(boostInfo.config.promotion.startTime).longValue());
                    }
                    // The badge is shown only when a countdown switch is on and the promotion has
                    // not ended yet.
                    if (FeatureSwitches.hasBoostCountdown() || FeatureSwitches.hasBoostDiscountCountdown()) {
                        double endTime = boostInfo.config.promotion.endTime;
                        double now = DateUtils2.now();
                        if (endTime - now > 0.0) {
                            ViewUtils.setShown(badgeView, true);
                        }
                    }
                } else {
                    ViewUtils.setShown(badgeView, false);
                }
            } else {
                ViewUtils.setShown(badgeView, false);
            }
        }

        /**
         * Checks presence first so get() is only reached on a present value; the three offer
         * checks repeat those in updateBoostBadge and must stay identical to them.
         */
        Boolean isBoostDiscount(OptionalValue valueObj) {
            return valueObj.isPresent()
                    && TextUtils.equals(((BoostOffer) valueObj.get()).config.promotion.type, "discount")
                    && ((BoostOffer) valueObj.get()).product == ProductType.boost
                    && ((BoostOffer) valueObj.get()).status == 1;
        }

        // emits once the discount has ended, or right away if it already has
        fNL countdown(BoostOffer offer) {
            // Both times are read as doubles and the difference is truncated toward zero: an end
            // of 5000.9 with now at 2000 gives 3000 ms.
            double endTime = offer.config.promotion.endTime;
            double now = DateUtils2.now();
            long remaining = Double.valueOf(endTime - now).longValue();
            // A non-positive remainder emits 1 at once; otherwise the timer waits the remaining
            // milliseconds and is observed via the main-thread scheduler helper.
            return remaining <= 0L ? fNL.ˏ(Long.valueOf(1L))
                    : fNL.ˏ(remaining, TimeUnit.MILLISECONDS).ˋ(MainThreadSchedulers.ˏ(), false, RxBufferSize.ॱ);
        }
    }

    /**
     * Sets the VIP icon for a user: hidden by a config gate, chosen among active, pro and plain
     * icons depending on svip state and highlightProVip, or hidden. collapse picks GONE over
     * INVISIBLE when no icon is shown, so the space is released or kept.
     */
    public static void updateVipIcon(
            Act act, UserProfile7 data, ImageView imageView, boolean collapse, boolean highlightProVip) {
        // With the gate switch on and the icon config disabled, the view is removed and nothing
        // else runs.
        if (FeatureSwitches.gatesVipIcon()
                && !VipIconConfig.get().isEnabled()) {
            imageView.setVisibility(View.GONE);
            return;
        }
        // The view is made visible first; later branches hide it again when no icon applies.
        ViewUtils.setVisible(imageView, true);
        // The icon logic runs only when icons are always shown, the user is VIP, or the device is
        // in limited mode; otherwise the final else hides it.
        if (FeatureSwitches.showsVipIconAlways()
                || data.isVip()
                || DeviceCheck.isLimitedMode()) {
            if (FeatureSwitches.usesLargeVipIcon()) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // A user with a large icon gets the large size and a fixed drawable, and the
                // method returns here, skipping every svip and VIP check below.
                if (data.hasLargeIcon()) {
                    layoutParams.width = DisplayUtils.largeIconWidth;
                    layoutParams.height = DisplayUtils.largeIconHeight;

                    imageView.setImageDrawable(
                            Drawables.get(act, R.drawable.friends_list_grid_photo_add));
                    return;
                } else {
                    // Other users get the normal icon size, applied before the icon is chosen.
                    layoutParams.width = DisplayUtils.iconWidth;
                    layoutParams.height = DisplayUtils.iconHeight;
                    imageView.setLayoutParams(layoutParams);
                }
            }

            // The svip flag on the user is checked before the svip level, so users with both
            // follow this branch.
            if (FeatureSwitches.hasSvip() && data.isSvip()) {
                // An inactive svip status falls back to the base VIP icon whatever highlightProVip
                // is.
                if (!SvipStatus.isActive()) {
                    imageView.setImageDrawable(
                            Drawables.get(act, R.drawable.vip_icon));
                } else {
                    // When highlighting, the order is active VIP, then pro, then plain VIP; with
                    // none of them the view is removed with GONE regardless of collapse.
                    if (highlightProVip) {
                        if (data.isVip()) {
                            imageView.setImageDrawable(
                                    Drawables.get(act, VipHelper.activeVipIconRes()));
                        } else if (SvipStatus.hasPro()) {
                            imageView.setImageDrawable(Drawables.get(act, R.drawable.vip_pro_icon));
                        } else if (data.hasPlainVip()) {
                            imageView.setImageDrawable(Drawables.get(act, VipHelper.plainVipIconRes()));
                        } else {
                            imageView.setImageDrawable(null);
                            imageView.setVisibility(View.GONE);
                        }
                    } else {
                        // Without highlighting only active VIPs get an icon, and others are hidden
                        // by the collapse rule.
                        if (data.isVip()) {
                            imageView.setImageDrawable(Drawables.get(act, VipHelper.activeVipIconRes()));
                        } else {
                            imageView.setImageDrawable(null);
                            imageView.setVisibility(collapse ? View.GONE : View.INVISIBLE);
                        }
                    }
                }
            } else if (FeatureSwitches.hasSvip() && data.hasLevel(VipLevel.svip)) {
                // A lapsed svip level shows the base VIP icon; otherwise the same highlight rules
                // as the svip flag branch apply.
                if (data.isLevelLapsed(VipLevel.svip)) {
                    imageView.setImageDrawable(
                            Drawables.get(act, R.drawable.vip_icon));
                } else {
                    if (highlightProVip) {
                        if (data.isVip()) {
                            imageView.setImageDrawable(Drawables.get(act, VipHelper.activeVipIconRes()));
                        } else {
                            if (data.hasLevel(VipLevel.svip)) {
                                imageView.setImageDrawable(Drawables.get(act, R.drawable.vip_pro_icon));
                            } else {
                                if (data.hasPlainVip()) {
                                    imageView.setImageDrawable(Drawables.get(act, VipHelper.plainVipIconRes()));
                                } else {
                                    imageView.setImageDrawable(null);
                                    imageView.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        if (data.isVip()) {
                            imageView.setImageDrawable(Drawables.get(act, VipHelper.activeVipIconRes()));
                        } else {
                            imageView.setImageDrawable(null);
                            imageView.setVisibility(collapse ? View.GONE : View.INVISIBLE);
                        }
                    }
                }
            } else if (data.isVip() && (!UserProfile7.limitsVipIcon() || highlightProVip)) {
                // Reached for VIP users without svip when icons are not limited or highlighting is
                // requested.
                imageView.setImageDrawable(Drawables.get(act, VipHelper.activeVipIconRes()));
            } else {
                // A plain VIP level gets its icon only when highlighting; otherwise the drawable
                // is cleared and the view hidden by the collapse rule.
                if (data.vip.level == VipLevel.vip) {
                    if (highlightProVip) {
                        imageView.setImageDrawable(Drawables.get(act, VipHelper.plainVipIconRes()));
                    } else {
                        imageView.setImageDrawable(null);
                        imageView.setVisibility(collapse ? View.GONE : View.INVISIBLE);
                    }

                } else {
                    imageView.setVisibility(collapse ? View.GONE : View.INVISIBLE);
                }
            }
        } else {
            // With collapse true the icon takes no space (GONE); with false it keeps its space but
            // is invisible.
            imageView.setVisibility(collapse ? View.GONE : View.INVISIBLE);
        }
    }

    /**
     * Registered in the constructor as the second view lifecycle callback; it empties the shared
     * VIP cache.
     */
    public static void clearCache() {
        VipCache.get().clear();
    }

    /**
     * The tick from the 450 ms timer is unused; each tick asks the membership repository to
     * refresh.
     */
    public static void reloadMembership(Long tick) {
        PutongApp.repos.memberships.refresh();
    }

    /**
     * Refreshes everything tied to the user: name, button and description for the current page,
     * the activity title and the VIP badge.
     */
    public static void refreshHeader(VipFrag self, UserProfile7 user) {
        // Streams can emit while the fragment is detached, so nothing is touched without an
        // activity.
        if ((Act) self.getActivity() == null) {
            return;
        }
        self.titleView.setText(user.name);
        // The button and description use the pager's current item, so they match the page visible
        // at that moment.
        self.updateBottomButton(user, self.viewPager.currentItem);
        self.descriptionView.setText(self.getTabTitle(self.viewPager.currentItem));
        String pageTitle = MembershipText.pageTitle(user);
        ((Act) self.getActivity()).setPageTitle(pageTitle, true);
        updateVipIcon(((Act) self.getActivity()), user, self.vipBadge, true, true);

        // For premium and picks variants the premium or picks button then replaces what
        // updateBottomButton set, on every page.
        if (Variants.isPremiumV1() || Variants.isPremiumV2() || Variants.isPremiumV3()) {
            self.setPremiumButton();
        } else if (Variants.isPicks()) {
            self.setPicksButton();
        }
    }

    public static void setupFragment(VipFrag self, Bundle savedInstanceState) { //初始化
        // Enables the options menu, hides the main tabs' title when hosted by MainAct and sets the
        // page title from the current user.
        self.setHasOptionsMenu(true);
        if (self.getActivity() instanceof MainAct) {
            ((MainAct) self.getActivity()).mainTabs.setTitleVisible(false);
        }
        UserProfile7 user = PutongApp.repos.users.current();
        String activeLabel = MembershipText.pageTitle(user);
        ((Act) self.getActivity()).setPageTitle(activeLabel, true);
        // The preselected page comes from newInstance, with 0 when the argument is missing.
        Bundle bundle = self.getArguments();
        if (bundle != null) {
            int selectedPage = bundle.getInt("vip_selected_page", 0);
            self.viewPager.setCurrentItem(selectedPage);
        }

        // pageTracker is created here, after the views exist; product rows bound earlier receive
        // null.
        PageContext context = new PageContext();
        context.activity = (Act) self.getActivity();
        context.page = "vip";
        self.pageTracker = context;
    }

    /**
     * While the page is shown inside MainAct, the outer pager allows nested paging and ignores
     * this fragment's pager, so horizontal swipes move the inner tabs; hiding undoes both.
     */
    public static void updateNestedPager(VipFrag self, EventType2 event) {
        if (self.getActivity() instanceof MainAct) {
            MainAct act = (MainAct) self.getActivity();

            if (event == EventType2.SHOWN) {
                act.mainTabs.pager.setNestPagerSupported(true);
                act.addIgnoredView(self.viewPager);

                // Setting the nearby refresh time to 0 on show happens along with the pager
                // change.
                PutongApp.repos.nearby.setRefreshTime(0L);

            } else if (event == EventType2.HIDDEN) {
                act.mainTabs.pager.setNestPagerSupported(false);
                act.removeIgnoredView(self.viewPager);
            }
        }

        // The shown event is tracked whatever the host activity is.
        if (event == EventType2.SHOWN) {
            PutongApp.tracker.track(true, "vip_info_page_shown", true, new Object[0]);
        }
    }

    /**
     * Stream of the signed-in user's profile, keyed by the session's user id.
     */
    public static fNL observeCurrentUser() {
        return PutongApp.repos.users.observe(PutongApp.session.account.userId());
    }

    /**
     * Outside MainAct there is no link source, so a single "" is used, which the empty filter
     * drops.
     */
    public static fNL deepLinkSource(VipFrag frag) {
        return frag.getActivity() instanceof MainAct ? ((MainAct) frag.getActivity()).deepLinks : fNL.ˏ("");
    }

    /**
     * Boxed result so it can serve as the filter predicate for the link stream.
     */
    public static Boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    // links of the form "<tab>/buy" select the tab and open its purchase flow
    public static void openDeepLink(VipFrag frag, String link) {
        ((MainAct) frag.getActivity()).deepLinks.ˋ("");
        // Links without the "/buy" suffix are ignored; for "see/buy" the first segment "see"
        // starts the see purchase and moves to page 1. The tab pages are fixed at 0, 1 and 2 here
        // whatever the variant.
        if (link.endsWith("/buy")) {
            // Only the first segment counts, so "vip/extra/buy" still starts a VIP purchase.
            String tab = link.split("/")[0];
            switch (tab) {
                case "vip":
                    frag.purchaseLauncher.ˎ(VipHelper.vipType(), null, null);
                    frag.viewPager.setCurrentItem(0);
                    break;
                case "see":
                    frag.purchaseLauncher.ˎ(VipHelper.seeType(), null, null);
                    frag.viewPager.setCurrentItem(1);
                    break;
                case "boost":
                    frag.purchaseLauncher.ˎ(VipHelper.PurchaseType.TYPE_GET_BOOST, null, null);
                    frag.viewPager.setCurrentItem(2);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Loads settings through the shared cache with a loader built on the repository.
     */
    public static fNL loadSettings() {
        UserSession repos = PutongApp.repos;
        return repos.settingsCache.load(new SettingsLoader(repos));
    }

    /**
     * Only the boost value of the settings feeds the header refresh chain.
     */
    public static Double boostValue(Settings settings) {
        return settings.boost.value;
    }

    /**
     * The value is ignored; the chain only needs the current user at the time the value arrives.
     */
    public static UserProfile7 userForBoostValue(Double value) {
        return PutongApp.repos.users.current();
    }

    /**
     * Refreshes the header with the new user and sets the nearby refresh time to 0.
     */
    public static void onUserUpdate(VipFrag self, UserProfile7 user) {
        self.userInfoSubject.ॱ(user);

        PutongApp.repos.nearby.setRefreshTime(0L);
    }

    /**
     * Same load as loadSettings, used by the boost-count chain.
     */
    public static fNL loadSettingsForCount() {
        UserSession repos = PutongApp.repos;
        return repos.settingsCache.load(new SettingsLoader(repos));
    }

    /**
     * Delegates the count to VipHelper; the chain reacts to changes in this count.
     */
    public static Integer boostCount(Settings settings) {
        return VipHelper.boostCount(settings);
    }

    /**
     * Ignores the count and returns the current user.
     */
    public static UserProfile7 userForBoostCount(Integer count) {
        return PutongApp.repos.users.current();
    }

    /**
     * Refreshes the header without resetting the nearby refresh time, unlike onUserUpdate.
     */
    public static void pushUser(VipFrag self, UserProfile7 user) {
        self.userInfoSubject.ॱ(user);
    }

    /**
     * Expects at least one media entry, since it reads index 0; the image is requested at 42dp.
     */
    public static Photo.Image firstPhoto(UserProfile7 user) {
        return user.mediaList.get(0).source().atSize(DisplayUtils.dp(42.0F));
    }

    /**
     * The same image feeds both header icons: plain on the right, blurred on the left.
     */
    public static void loadHeaderImages(VipFrag frag, Photo.Image image) {
        PutongApp.images.load(frag.headerIconRight, image, true, true, null, null);
        loadBlurredHeader(frag.headerIconLeft, image);
    }

    /**
     * Rebuilds the pager pages on each config event; the event content is not read.
     */
    public static void onDataChanged(VipFrag self, CloseEvent event) {
        self.pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Stream of the membership for one type, chosen in the constructor.
     */
    public static fNL observeMembership(MembershipType type) {
        return PutongApp.repos.memberships.observe(type);
    }

    /**
     * Stores the membership for getTabTitle, then updates the description: every page when
     * membership info is shown, otherwise only quick-chat page 3.
     */
    public static void onMembershipUpdate(VipFrag self, Membership membership) {
        self.membership = membership;
        if (FeatureSwitches.showsMembershipInfo()) {
            self.descriptionView.setText(self.getTabTitle(self.viewPager.currentItem));
        } else if (self.viewPager.currentItem == 3
                && (Variants.isQuickChat())) {
            self.descriptionView.setText(MembershipText.onlineMatchDescription((Act) self.getActivity(), membership));
        }

        // With membership refresh on, the current user is passed through userInfoSubject so the
        // header and button reflect the new membership.
        if (Variants.isMembershipRefresh()) {
            self.userInfoSubject.ॱ(PutongApp.repos.users.current());
        }
    }

    /**
     * Filters the promotion announcements with AnnouncementFilter and combines each result with
     * the shown flag into a Triple through toTriple; the delay value is not used.
     */
    public static fNL observeAnnouncement(Long delay) {
        Promotions promotions = PutongApp.repos.promotions;
        fRh announcements = promotions.announcements;
        AnnouncementFilter filter = new AnnouncementFilter(promotions);
        fOJ filtered = new fOJ<>(announcements, filter);
        return fNL.ˊ(new fNL(fRd.ॱ(filtered)), PutongApp.repos.promotions.announcementShown,
                (pair, shown) -> toTriple((Pair3) pair, (Boolean) shown));
    }

    /**
     * An announcement passes only if none was shown yet, the activity is not stopped and the popup
     * policy allows it.
     */
    public static Boolean canShowAnnouncement(VipFrag frag, Triple triple) {
        return !(Boolean) triple.third && !((Act) frag.getActivity()).isStopped() && PopupPolicy.canShow();
    }

    public static void showAnnouncement(VipFrag frag, Triple triple) {
        // The shown flag is set before the dialog opens, so the combined stream emits a Triple
        // that canShowAnnouncement rejects.
        PutongApp.repos.promotions.announcementShown.ˋ(Boolean.valueOf(true));
        AnnouncementDialog.show((Act) frag.getActivity(), (Announcement) triple.first,
                (AnnouncementConfig) triple.second, null);
    }

    /**
     * Exclusive privilege buys the v2 see-picks type with the group card; other variants buy the
     * older type with no card.
     */
    public static void onPremiumClick(VipFrag frag, View view) {
        if (Variants.isExclusivePrivilege()) {
            frag.purchaseLauncher.ˎ(VipHelper.PurchaseType.TYPE_GET_SEE_PICKS_V2, "privilegeButton",
                    VipHelper.CardType.see_picks_group);
        } else {
            frag.purchaseLauncher.ˎ(VipHelper.PurchaseType.TYPE_GET_SEE_PICKS, "privilegeButton", null);
        }
    }

    /**
     * Starts the picks v3 purchase with the see-picks group card and no source.
     */
    public static void onPicksClick(VipFrag frag, View view) {
        frag.purchaseLauncher.ˎ(VipHelper.PurchaseType.TYPE_GET_PICKS_V3, null, VipHelper.CardType.see_picks_group);
    }

    /**
     * Tracks the click, then starts a boost purchase with the "privilegeButton" source.
     */
    public static void onPriorityClick(VipFrag frag, View view) {
        PutongApp.tracker.track(true, "my_privilege_page_boost_tab_buy_boost_button_click_boost_alert", true,
                new Object[0]);
        frag.purchaseLauncher.ˎ(VipHelper.PurchaseType.TYPE_GET_BOOST, "privilegeButton", null);
    }

    /**
     * The click is tracked even when quick chat is off, but the purchase starts only under quick
     * chat.
     */
    public static void onOnlineMatchClick(VipFrag frag, View view) {
        PutongApp.tracker.track(true, "privileges_page.online_match_purchase_button.click", false, new Object[0]);
        if (Variants.isQuickChat()) {
            frag.purchaseLauncher.ˎ(VipHelper.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS, "quickchat_privileges_page",
                    null);
        }
    }

    /**
     * In promotion mode the VIP button opens the promotion screen instead of the purchase flow;
     * otherwise it tracks the click and buys VIP.
     */
    public static void onVipClick(VipFrag frag, View view) {
        Promotions.Mode mode = Promotions.Mode.PROMOTION;
        if (mode == Promotions.modeFor(VipHelper.vipType())) {
            ((Act) frag.getActivity())
                    .startActivity(GPVipPromotionAct.createIntent((Act) frag.getActivity(), "oldUI",
                    "myPrivilegeVIP", "privilage_button"));
        } else {
            PutongApp.tracker.track(true, "vip_info_page_button", true, new Object[0]);
            frag.purchaseLauncher.ˎ(VipHelper.vipType(), "privilegeButton", null);
        }
    }

    /**
     * Tracks the click and starts a see purchase with the tracking position captured by
     * setSeeButton.
     */
    public static void onSeeClick(VipFrag frag, String trackPosition, View view) {
        PutongApp.tracker.track(true, "my_privilege_page_see_tab_buy_see_button_click_see_alert", true,
                new Object[0]);
        frag.purchaseLauncher.ˎ(VipHelper.seeType(), trackPosition, null);
    }

    /**
     * Keeps the pair's two values as first and second and the shown flag as third, the layout that
     * canShowAnnouncement and showAnnouncement read.
     */
    public static Triple toTriple(Pair3 pair, Boolean shown) {
        Object first = pair.first;
        Object second = pair.second;
        return new Triple<>(first, second, shown);
    }

    /**
     * Static bridge so the menu listener can reach the private openFeedback.
     */
    public static boolean onFeedbackMenuClick(VipFrag frag, MenuItem item) {
        return frag.openFeedback(item);
    }

    /**
     * Static bridge so the menu listener can reach the private openTerms.
     */
    public static boolean onTermsMenuClick(VipFrag frag, MenuItem item) {
        return frag.openTerms(item);
    }

}
