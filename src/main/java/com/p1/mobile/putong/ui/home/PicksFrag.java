/*
 * Shows the daily picks as a two-column card grid under a header row, lets the user swipe or tap
 * cards to like, super like or pass, and opens purchase dialogs when picks are locked or used up.
 * The constructor subscribes to session streams (picks, memberships, the user's profile, network,
 * lifecycle), each through a handler object that holds this fragment; the many public static
 * methods below take the fragment as an argument and carry out most state changes. Loaded picks
 * land in picks and picksCount through onPicksLoaded, which chooses between the card list and the
 * empty countdown state and starts the periodic timers. While the guide swipe animation runs,
 * isAnimating is set and adapter refreshes are parked in pendingRefresh until onCountdownEnd
 * replays them. Views are taken by child position in createView and dropped in releaseViews.
 */
package com.p1.mobile.putong.ui.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;
import com.p1.mobile.putong.ui.home.topview.TopSelectorFrag;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.main.MainBaseAct;
import com.p1.mobile.putong.ui.match.MatchAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.model.EventType2;
import app.model.AnimatorFactory2;
import app.model.AutoRenewMapper;
import app.model.BadgeResetAction;
import app.model.BooleanPreference;
import app.model.ChatState;
import app.model.CollectionUtils;
import app.model.ContactInfo;
import app.model.ContainerView;
import app.model.ConversationState;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.ExperimentFlags;
import app.model.ExpiringPickFilter;
import app.model.AbTestUtils;
import app.model.DoublePair;
import app.model.GeocodeErrorAction;
import app.model.GeoPlace;
import app.model.GeocoderPlaceLookup;
import app.model.PutongApp;
import app.model.GuideLauncher;
import app.model.LetterInfo;
import app.model.LoadingView;
import app.model.MatchTag;
import app.model.PerkType;
import app.model.NetworkUtil;
import app.model.Panel;
import app.model.PickCardFactory;
import app.model.PicksFragConsumer7;
import app.model.PicksBlockCallback;
import app.model.PicksBounceRunnable;
import app.model.PicksButtonClickListener;
import app.model.PicksCard;
import app.model.PicksFragResultAction;
import app.model.PicksClickRunnable;
import app.model.PicksCountDialogCloseAction;
import app.model.PicksLongConsumer;
import app.model.PicksDialogClosedAction;
import app.model.PicksFragRefresher;
import app.model.PicksLoadRunnable;
import app.model.PicksCountConsumer;
import app.model.PicksFragIdConsumer;
import app.model.PicksExpireTimerAction;
import app.model.PicksFadeRunnable;
import app.model.PicksFilter;
import app.model.PicksFilterAction;
import app.model.PicksFilterMapper;
import app.model.PicksFragmentMapper;
import app.model.PicksGuideDismissListener;
import app.model.PicksHideProgressTask;
import app.model.PicksInterpolator;
import app.model.PicksLifecycleAction;
import app.model.PicksLikeTipAction;
import app.model.PicksLoadErrorAction;
import app.model.PicksFragConsumer3;
import app.model.PicksLoadedNoop;
import app.model.PicksLoadingFilter;
import app.model.PicksFragResultConsumer;
import app.model.PicksLocationMapper;
import app.model.PicksMoveRunnable;
import app.model.PicksFragConsumer6;
import app.model.PicksFragReloadTask;
import app.model.PicksBundleListener;
import app.model.PicksFragLoadStarter;
import app.model.PicksPairConsumer;
import app.model.PicksFragConsumer5;
import app.model.PicksFragCallable1;
import app.model.PicksFragConsumer2;
import app.model.PicksPremiumLoadedAction;
import app.model.PicksFragClearer;
import app.model.PicksPulseRunnable;
import app.model.PicksPurchaseStartAction;
import app.model.PicksFragRunnable1;
import app.model.PicksRenewReloadAction;
import app.model.PicksShowRunnable;
import app.model.PicksSwipeErrorLogger;
import app.model.PicksIndexedConsumer;
import app.model.PicksIdConsumer;
import app.model.PicksLongMapper;
import app.model.PicksDismissListener;
import app.model.PicksUtils;
import app.model.PicksViewRunnable;
import app.model.PicksVisibleTask;
import app.model.PopupDialogs;
import app.model.PremiumMembershipFilter;
import app.model.PremiumMembershipFinder;
import app.model.PrivacyItemData;
import app.model.PurchaseDialog;
import app.model.RateLimit;
import app.model.ResumeEventFilter;
import app.model.SwipeCardView;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.Unit;
import app.model.UsageLimit;
import app.model.UserLimits;
import app.model.UserProfile;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import app.model.ZoomLayout;
import app.model.dWB;
import app.model.dWL;
import app.model.dWY;
import app.model.dWe;
import app.model.dWm;
import app.model.dWo;
import app.model.dWz;
import app.model.OnBackpressureDropOperator;
import app.model.dXc;
import app.model.dXg;
import app.model.dXr;
import app.model.dYy;
import app.model.dZB;
import app.model.dZw;
import app.model.AppPublishSubject;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.helper.ItemTouchHelper;
import app.model.CompatDrawables;
import app.model.Pair3;
import app.model.TabBar;

import v.VPullUpRecyclerView;

public class PicksFrag extends PutongFrag {

    /**
     * Adapter whose position 0 is a header row and positions 1..n map to picks[0..n-1]. The field
     * now is one clock snapshot taken per refresh, so every card bound in the same pass computes
     * its remaining time from the same instant.
     */
    final class CardAdapter extends ViewRecycleAdapter {

        long now;

        /**
         * While the guide animation runs the call only records pendingRefresh and returns, so the
         * animated card is not rebound mid-animation; onCountdownEnd performs the deferred refresh
         * later. Otherwise the clock snapshot is updated before the full rebind so countdowns move
         * forward.
         */
        public final void refreshItems() {
            if (PicksFrag.this.isAnimating) {
                PicksFrag.this.pendingRefresh = true;
                return;
            }
            this.now = PutongApp.clock.now();
            notifyDataSetChanged();
        }

        @Override
        public final View createItemView(ViewGroup viewGroup, int i) {
            // View type 0 is the inflated header layout; every other type gets a fresh PicksCard
            // that bindItemView fills in later.
            if (i == 0) {
                return LayoutInflater.from(PicksFrag.this.getAct()).inflate(2131427625, viewGroup, false);
            } else {
                PicksCard picksCard = PicksCard.create(PicksFrag.this);
                return picksCard;
            }
        }

        @Override
        public final int getCount() {
            // One extra slot for the header, so an empty pick list still gives a count of 1 and
            // the header stays visible.
            return PicksFrag.this.picks.size() + 1;
        }

        /**
         * Returns false and changes nothing when the pick is not in the list, which lets
         * performSwipe keep currentPick in that case.
         */
        public final boolean removePick(UserProfile pick) {
            int index = PicksFrag.this.picks.indexOf(pick);
            if (index == -1) {
                return false;
            }
            PicksFrag.this.picks.remove(pick);
            // picksCount drops by one when the removed pick has an expiry.
            // The tab label below follows it, e.g. 5 becomes "4个每日精选".
            if (pick.expiresAt > 0L) {
                --PicksFrag.this.picksCount;
            }
            // The parent is cast to TopSelectorFrag without a type check, so this adapter assumes
            // it is only hosted there; the label is only updated while the tab bar is shown, and
            // tab 1 is the picks tab.
            if (PicksFrag.this.getParentFragment() != null) {
                TopSelectorFrag parentFragment = (TopSelectorFrag) PicksFrag.this.getParentFragment();
                String text = PicksFrag.this.picksCount + "个每日精选";
                if (parentFragment.tabLayout.isShown()) {
                    TabBar.Tab tabItem = parentFragment.tabLayout.getTab(1);
                    tabItem.text = text;
                    if (tabItem.view != null) {
                        tabItem.view.update();
                    }
                }
            }
            // The adapter position is the list index plus one because of the header, e.g. removing
            // picks index 2 notifies row 3.
            PicksFrag.this.adapter.notifyItemRemoved(index + 1);

            // When the last pick goes, a forced load is requested. When picks remain but none of
            // them expires, the periodic reload timer from onPicksLoaded has nothing left to watch
            // and is unsubscribed.
            if (PicksFrag.this.picks.size() < 1) {
                PutongApp.session.picks.load(true);
            } else if (PicksFrag.this.picksCount < 1) {
                dWm subscription = PicksFrag.this.reloadSubscription;
                if (subscription != null && !subscription.ᶯॱ()) {
                    subscription.unsubscribe();
                }
            }
            // Recomputed because the removed pick may have been the one with the earliest expiry
            // that the countdown was based on.
            PicksFrag.this.updateCountdown();
            return true;
        }

        @Override
        public final Object getItem(int i) {
            // The header row has no data item behind it.
            if (i == 0) {
                return null;
            } else {
                return PicksFrag.this.picks.get(i - 1);
            }
        }

        @Override
        public final void bindItemView(View view, Object obj, int i, int i2) {
            // i == 0 marks the header row; its title gets an extra first line only when
            // PicksUtils.hasPrivilege() is false. For cards, i2 is used as the adapter position,
            // so i2 - 1 indexes picks and position 0 would bind null.
            if (i == 0) {
                EmoticonTextView title = (EmoticonTextView) view.findViewById(
                        com.p1.mobile.putong.R.id.title);
                StringBuilder sb = new StringBuilder();
                if (!PicksUtils.hasPrivilege()) {
                    sb.append("开通专属特权\n");
                }
                sb.append(PicksUtils.headerText());
                title.setText(sb);
            } else {
                PicksCard picksCard = (PicksCard) view;
                picksCard.bindPick(i2 == 0 ? null : PicksFrag.this.picks.get(i2 - 1), now);
            }
        }

        @Override
        public final int getItemViewType(int i) {
            // Only two view types exist; PicksSpanSizeLookup relies on type 0 to give the header
            // the full row width.
            return i == 0 ? 0 : 1;
        }
    }

    @Override
    public final View createView(
            LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Every view below is found by child index rather than by id, so the order of children in
        // this layout is part of the contract: reordering them would bind the wrong views or throw
        // ClassCastException on the casts.
        View view = layoutInflater.inflate(2131427587, viewGroup, false);
        rootLayout = (FrameLayout) view;

        // Child 0 is the empty-state header; its children 0 to 3 are the icon, hint, empty text
        // and countdown text in that order.
        headerContainer = (LinearLayout) ((ViewGroup) view).getChildAt(0);
        emptyIcon = (ContainerView)((ViewGroup)((ViewGroup) view).getChildAt(0)).getChildAt(0);
        hintText = (EmoticonTextView)((ViewGroup)((ViewGroup) view).getChildAt(0)).getChildAt(1);
        emptyText = (EmoticonTextView)((ViewGroup)((ViewGroup) view).getChildAt(0)).getChildAt(2);
        countdownText = (TextView)((ViewGroup)((ViewGroup) view).getChildAt(0)).getChildAt(3);
        loadingView = (LoadingView)((ViewGroup) view).getChildAt(1);
        cardList = (VPullUpRecyclerView)((ViewGroup) view).getChildAt(2);
        headerTitle = (TextView) ((ViewGroup) view).getChildAt(3);
        bottomNav = (Panel)((ViewGroup) view).getChildAt(4);
        // Child 5 is the footer whose first child is the action container holding the left, rewind
        // and right icons, the hint and the card container with avatar and swipe hint.
        footerLayout = (LinearLayout) ((ViewGroup) view).getChildAt(5);
        actionContainer = (FrameLayout) ((ViewGroup)((ViewGroup) view).getChildAt(5)).getChildAt(0);
        leftIcon = (ZoomLayout) ((ViewGroup)((ViewGroup)((ViewGroup) view).getChildAt(5)).getChildAt(0)).getChildAt(0);
        rewindIcon = (ContainerView)((ViewGroup)((ViewGroup)((ViewGroup) view).getChildAt(5)).getChildAt(0)).getChildAt(1);
        rightIcon = (ContainerView)((ViewGroup)((ViewGroup)((ViewGroup) view).getChildAt(5)).getChildAt(0)).getChildAt(2);
        cardHintText = (ContainerView)((ViewGroup)((ViewGroup)((ViewGroup) view).getChildAt(5)).getChildAt(0)).getChildAt(3);
        cardContainer = (FrameLayout)((ViewGroup)((ViewGroup)((ViewGroup) view).getChildAt(5)).getChildAt(0)).getChildAt(4);
        cardAvatar = (ZoomLayout)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup) view).getChildAt(5)).getChildAt(0)).getChildAt(4)).getChildAt(0);
        swipeHintView = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup) view).getChildAt(5)).getChildAt(0)).getChildAt(4)).getChildAt(1);
        footerText = (EmoticonTextView)((ViewGroup)((ViewGroup) view).getChildAt(5)).getChildAt(1);
        refreshButton = (Button)((ViewGroup) view).getChildAt(6);

        return view;
    }

    @Override
    public final void releaseViews() {
        // Each view reference is cleared so the fragment keeps nothing from the old view tree;
        // code that runs after this and before the next createView must not use these fields.
        rootLayout = null;
        headerContainer = null;
        emptyIcon = null;
        hintText = null;
        emptyText = null;
        countdownText = null;
        loadingView = null;
        cardList = null;
        headerTitle = null;
        bottomNav = null;
        footerLayout = null;
        actionContainer = null;
        leftIcon = null;
        rewindIcon = null;
        rightIcon = null;
        cardHintText = null;
        cardContainer = null;
        cardAvatar = null;
        swipeHintView = null;
        footerText = null;
        refreshButton = null;
    }

    public FrameLayout rootLayout;
    public LinearLayout headerContainer;
    public ContainerView emptyIcon;
    public EmoticonTextView hintText;
    public TextView countdownText;
    public LoadingView loadingView;
    public VPullUpRecyclerView cardList;
    public TextView headerTitle;
    public Panel bottomNav;
    public LinearLayout footerLayout;
    public FrameLayout actionContainer;
    public ZoomLayout leftIcon;
    public ContainerView rewindIcon;
    public ContainerView rightIcon;
    public ContainerView cardHintText;
    public FrameLayout cardContainer;
    public ZoomLayout cardAvatar;
    public EmoticonTextView swipeHintView;
    public EmoticonTextView emptyText;
    public EmoticonTextView footerText;
    public Button refreshButton;


    /**
     * Time of the last see-picks dialog opened from onScrollEnd; gives that path a 300 ms
     * debounce.
     */
    private long lastClickTime;
    /**
     * Time of the last accepted trigger in canTriggerScroll; 0 means none has happened yet.
     */
    private long lastScrollMillis = 0L;
    CardAdapter adapter = new CardAdapter();
    /**
     * Set when the empty-state countdown enters its last second so countdownTask is posted only
     * once per cycle; resetAndRefresh clears it.
     */
    private boolean countdownNearEnd = false;
    /**
     * Current picks in display order. onPicksLoaded replaces the whole list and
     * CardAdapter.removePick shrinks it one by one.
     */
    private List<UserProfile> picks = new ArrayList<>();
    /**
     * Number of picks that pass ExpiringPickFilter. It is recounted on every load and decremented
     * on every removal of such a pick.
     */
    private int picksCount = 0;
    /**
     * The key includes the account id read at construction, so whether the guide has been shown is
     * stored separately for each logged-in user.
     */
    private BooleanPreference guideShownPref =
            new BooleanPreference("has_picks_guide_shown_" + PutongApp.accounts.userId(), Boolean.valueOf(false));
    /**
     * Repeating reload timer started by onPicksLoaded while expiring picks exist, cancelled by
     * removePick once none remain.
     */
    private dWm reloadSubscription;
    /**
     * One-shot timer set by shouldShowCountdownSet for the moment the premium membership expires;
     * cancelled by onDialogDismissed.
     */
    private dWm expireSubscription;
    /**
     * Timer set by updateCountdown for the nearest pick expiry or the next daily refresh,
     * whichever comes first.
     */
    private dWm countdownSubscription;
    /**
     * Per-second ticker that runs while the list is empty; updateCountdownText cancels it as soon
     * as picks exist again.
     */
    private dWm refreshSubscription;
    /**
     * Created in the constructor only under the picksV2 or picksV3 flag while the guide has not
     * been shown; onCountdownEnd pushes into it and onPicksReset completes it.
     */
    private dZB<Unit> guideSubject;
    /**
     * Guard so at most one purchase dialog is opened at a time by showCountDialog or
     * showSeePicksDialog; dialogDismissedReset clears it.
     */
    private boolean dialogShowing;
    private AnimatorSet hintAnimator;
    private AnimatorSet swipeAnimatorSet;
    private PopupWindow guidePopup;
    private PopupWindow tipPopup;
    /**
     * Set only by the picksV3 branch of showCountDialog, so dismissPurchaseDialog and
     * onDialogDismissed reach only that dialog; onDialogCallback clears it.
     */
    private PurchaseDialog dialog;
    /**
     * The pick the next performSwipe acts on; cleared only after the adapter actually removed it.
     */
    public UserProfile currentPick;
    /**
     * Records that a refresh was asked for while isAnimating was true; onCountdownEnd consumes it.
     */
    private boolean pendingRefresh;
    private PicksUtils.PicksSpaceDecoration spacingDecoration;
    private Runnable loadingTimeoutTask = new PicksHideProgressTask(this);
    private Runnable countdownTask = new PicksFragRunnable1(this);
    /**
     * True from the start of the guide swipe animation until onGuideAnimationStart or
     * onGuideAnimationFinish clears it; while set, canTriggerScroll refuses and adapter refreshes
     * are deferred.
     */
    private boolean isAnimating = false;
    /**
     * True from onPurchaseStart until resetLoading; meanwhile the progress indicator is up and
     * loadingTimeoutTask is posted for 10 seconds later.
     */
    private boolean loading = false;
    private Runnable visibleTask = new PicksVisibleTask(this);
    private Runnable resumeTask = new PicksFragRefresher(this);
    private Runnable dismissTipTask = new PicksLoadRunnable(this);
    private dWz dialogCallback = new PicksDialogClosedAction(this);
    private dWB<PickCardFactory.PurchaseType> purchaseAction = new PicksPurchaseStartAction(this);

    public PicksFrag() {
        setLifecycleHooks(new PicksBundleListener(this), new PicksFragLoadStarter(this));
        {
            // Each block below follows the same pattern: the source stream is wrapped together
            // with this fragment in ObservableSupplier and BindingOnSubscribe, optionally filtered
            // or mapped, then subscribed with a handler object that holds this fragment. Here
            // premium membership updates pass PicksLoadingFilter before reaching
            // PicksPremiumLoadedAction.
            dWe<LetterInfo> observable = PutongApp.session.memberships.observe(PerkType.premiumMembership);
            ObservableSupplier dec = new ObservableSupplier(this, observable);
            dWe bound = dWe.ˎ(new BindingOnSubscribe(this, dec));
            PicksLoadingFilter loadingFilter = new PicksLoadingFilter(this);
            dWY filtered = new dWY<>(bound, loadingFilter);
            new dWe<>(dZw.ˊ(filtered)).ॱˋ(new PicksPremiumLoadedAction(this));
        }

        // Only under picksV3 and only when the fragment is already attached to a MainAct;
        // otherwise this subscription is never made.
        if (ExperimentFlags.picksV3() && getAct() != null && getAct() instanceof MainAct) {
            PicksFragCallable1 source = new PicksFragCallable1(this);
            dWe.ˎ(new BindingOnSubscribe(this, source)).ॱˋ(new PicksFragConsumer5(this));
        }
        {
            // Each emission pairs the picks list with a Boolean, the same shape onPicksLoaded
            // reads: first as the list and second as the switch to the empty state.
            dZB<Pair3<List<UserProfile>, Boolean>> observable = PutongApp.session.picks.picksSubject;
            ObservableSupplier dec = new ObservableSupplier(this, observable);
            dWe.ˎ(new BindingOnSubscribe(this, dec)).ॱˋ(new PicksFragConsumer3(this));
        }
        {
            AppPublishSubject<Unit> observable = PutongApp.session.users.profileEvents;
            ObservableSupplier dec = new ObservableSupplier(this, observable);
            dWe.ˎ(new BindingOnSubscribe(this, dec)).ॱˋ(BadgeResetAction.INSTANCE);
        }
        {
            // The full membership list is reduced to the premium membership by
            // PremiumMembershipFinder before it reaches PicksFragConsumer2.
            dZB<List<LetterInfo>> observable = PutongApp.session.memberships.allMemberships;
            ObservableSupplier dec = new ObservableSupplier(this, observable);
            dWe bound = dWe.ˎ(new BindingOnSubscribe(this, dec));
            PremiumMembershipFinder finder = PremiumMembershipFinder.INSTANCE;
            dXg mapped = new dXg<>(bound, finder);
            new dWe<>(dZw.ˊ(mapped)).ॱˋ(new PicksFragConsumer2(this));
        }
        {
            dWe<LetterInfo> observable = PutongApp.session.memberships.observe(PerkType.premiumMembership);
            ObservableSupplier dec = new ObservableSupplier(this, observable);
            dWe bound = dWe.ˎ(new BindingOnSubscribe(this, dec));
            // 只在会员延期或取消自动续费时通过
            dWL changed = new dWL() {
                private LetterInfo last;

                @Override
                public final Object ˋᶥ(Object data) {
                    LetterInfo item = (LetterInfo) data;
                    if (last == null) {
                        last = item;
                        return false;
                    }

                    boolean successful = item.info.expiredTime > last.info.expiredTime;

                    boolean gold = last.info.autoRenew && !item.info.autoRenew;
                    last = item;
                    return successful || gold;
                }
            };
            dWY filtered = new dWY<>(bound, changed);
            new dWe<>(dZw.ˊ(filtered)).ॱˋ(PicksRenewReloadAction.INSTANCE);
        }
        {
            // Network changes go to PicksFragConsumer6, whose work is done by
            // onNetworkChanged-style handling of an empty list when offline.
            dWe<NetworkInfo> observable = NetworkUtil.networkChanges();
            ObservableSupplier dec = new ObservableSupplier(this, observable);
            dWe bound = dWe.ˎ(new BindingOnSubscribe(this, dec)).ˣ(1);
            dXr distinct = dXr.Gs();
            dXc lifted = new dXc<>(bound.jWN, distinct);
            new dWe<>(dZw.ˊ(lifted)).ॱˋ(new PicksFragConsumer6(this));
        }

        // Exactly one of these two subscriptions is made: without the custom-title and picksV2
        // flags the header follows the membership's autoRenew value, otherwise it follows the
        // picks filter in the user's own profile.
        if (!ExperimentFlags.customPicksTitle() && !ExperimentFlags.picksV2()) {
            dWe<LetterInfo> observable = PutongApp.session.memberships.observe(PerkType.premiumMembership);
            ObservableSupplier dec = new ObservableSupplier(this, observable);
            dWe bound = dWe.ˎ(new BindingOnSubscribe(this, dec));
            AutoRenewMapper mapper = AutoRenewMapper.INSTANCE;
            dXg mapped = new dXg<>(bound, mapper);
            dWe mappedObservable = new dWe<>(dZw.ˊ(mapped));
            dXr distinct = dXr.Gs();
            dXc lifted = new dXc<>(mappedObservable.jWN, distinct);
            new dWe<>(dZw.ˊ(lifted)).ॱˋ(new PicksFragConsumer7(this));
        } else {
            dWe<app.model.UserProfile7> observable = PutongApp.session.users.observeUser(PutongApp.accounts.userId());
            ObservableSupplier dec = new ObservableSupplier(this, observable);
            dWe bound = dWe.ˎ(new BindingOnSubscribe(this, dec));
            PicksFilterMapper mapper = PicksFilterMapper.INSTANCE;
            dXg mapped = new dXg<>(bound, mapper);
            dWe mappedObservable = new dWe<>(dZw.ˊ(mapped));
            dXr distinct = dXr.Gs();
            dXc lifted = new dXc<>(mappedObservable.jWN, distinct);
            new dWe<>(dZw.ˊ(lifted)).ॱˋ(new PicksFilterAction(this));
        }
        // Same condition as the else branch above: the user's search location is watched too, so
        // the header can show the city.
        if (ExperimentFlags.customPicksTitle() || ExperimentFlags.picksV2()) {
            dWe<app.model.UserProfile7> observable = PutongApp.session.users.observeUser(PutongApp.accounts.userId());
            ObservableSupplier dec = new ObservableSupplier(this, observable);
            dWe bound = dWe.ˎ(new BindingOnSubscribe(this, dec));
            PicksLocationMapper mapper = PicksLocationMapper.INSTANCE;
            dXg mapped = new dXg<>(bound, mapper);
            dWe mappedObservable = new dWe<>(dZw.ˊ(mapped));
            dXr distinct = dXr.Gs();
            dXc lifted = new dXc<>(mappedObservable.jWN, distinct);
            new dWe<>(dZw.ˊ(lifted)).ॱˋ(new PicksFragResultConsumer(this));
        }

        // The guide stream is only wired for picksV2 or picksV3 users who have not yet seen the
        // guide.
        if ((ExperimentFlags.picksV2() || ExperimentFlags.picksV3()) && !guideShownPref.get()) {
            if (guideSubject == null) {
                guideSubject = dZB.Ho();
            }
            dZB<Unit> observable = guideSubject;
            ObservableSupplier dec = new ObservableSupplier(this, observable);
            dWe.ˎ(new BindingOnSubscribe(this, dec)).ॱˋ(new PicksLikeTipAction(this));
        }
        // Lifecycle events go to PicksLifecycleAction; onStateEvent holds the PAUSE and RESUME
        // handling.
        lifecycleEvents().subscribe(new PicksLifecycleAction(this));

        {
            // Initial non-forced load; a successful result is ignored by PicksLoadedNoop because
            // the list itself arrives through picksSubject, and a failure goes to
            // PicksLoadErrorAction.
            dWe<Unit> observable = PutongApp.session.picks.load(false);
            ObservableSupplier dec = new ObservableSupplier(this, observable);
            dWe.ˎ(new BindingOnSubscribe(this, dec)).ˊ(PicksLoadedNoop.INSTANCE,
                    new PicksLoadErrorAction(this));
        }
        {
            // Every premium membership update goes to PicksExpireTimerAction, which matches
            // shouldShowCountdownSet scheduling a timer at the expiry.
            dWe<LetterInfo> observable = PutongApp.session.memberships.observe(PerkType.premiumMembership);
            ObservableSupplier dec = new ObservableSupplier(this, observable);
            dWe.ˎ(new BindingOnSubscribe(this, dec)).ॱˋ(new PicksExpireTimerAction(this));
        }
    }

    @Override
    public final void onViewReady(Bundle bundle) {
        super.onViewReady(bundle);

        // The refresh button exists in the layout for all users but is shown and wired only under
        // the picksButton experiments; onPicksLoaded and onPremiumChanged later hide it for
        // members.
        if (ExperimentFlags.picksButton() || ExperimentFlags.picksButtonV2()) {
            ViewUtils.setVisible(refreshButton, true);
            refreshButton.setBackground(CompatDrawables.ˋ(getAct(), 2131233184));
            refreshButton.setOnClickListener(new PicksButtonClickListener(this));
        }

        // Two spans per row; PicksSpanSizeLookup makes the header take both, so cards sit two by
        // two below it.
        VPullUpRecyclerView.NGridLayoutManager layoutManager = new VPullUpRecyclerView.NGridLayoutManager(getAct(), 2);
        layoutManager.setSpanSizeLookup(new PicksSpanSizeLookup(this, layoutManager));
        cardList.setLayoutManager(layoutManager);
        // Created once and kept across view recreations, so the same decoration object is added
        // each time the view is rebuilt.
        if (spacingDecoration == null) {
            spacingDecoration = new PicksUtils.PicksSpaceDecoration(DisplayUtils.dp(5.0F));
        }
        cardList.addItemDecoration(spacingDecoration, -1);
        cardList.setOnPullUpListener(new PicksFragClearer(this));
        if (getAct() != null && getAct() instanceof MainAct) {
            SlidingMenu slidingMenu = ((MainAct) getAct()).slidingMenu;
            VPullUpRecyclerView v = cardList;
            // cardList is added to the sliding menu's above-view list at most once;
            // onDialogDismissed removes it again.
            if(!slidingMenu.mViewAbove.cDq.contains(v)) {
                slidingMenu.mViewAbove.cDq.add(v);
            }
        }
        cardList.setAdapter(adapter);

        // 卡片的滑动手势
        new ItemTouchHelper(new SwipeCallback()).attachToRecyclerView(cardList);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When shown, visibleTask runs after one second. When hidden, resumeTask and
        // dismissTipTask run at once and all three pending posts are removed, so nothing queued
        // fires after the page is left.
        if (isVisibleToUser) {
            UiHandler.postWithAct(getAct(), visibleTask, 1000L);
        } else {
            resumeTask.run();
            dismissTipTask.run();
            UiHandler.removeCallbacks(resumeTask);
            UiHandler.removeCallbacks(dismissTipTask);
            UiHandler.removeCallbacks(visibleTask);
        }
    }

    public static PicksFrag newInstance() {
        PicksFrag frag = new PicksFrag();
        return frag;
    }

    /**
     * Builds the purchase dialog items with three preview photos taken from the picks. Needs at
     * least three picks; changeOrder true collects photos of picks that expire, false of picks
     * that do not. Returns null unless exactly three photos were found.
     */
    private ArrayList<PrivacyItemData> collectPickUrls(PickCardFactory.PurchaseType type, boolean changeOrder) {
        if (!CollectionUtils.isEmpty(picks) && picks.size() >= 3) {
            List<String> photoUrls = new ArrayList<>();
            for (int i = 0; i < picks.size(); ++i) {
                UserProfile user = picks.get(i);
                if (changeOrder) {
                    if (user.expiresAt > 0L) {
                        photoUrls.add(user.photos.get(0).preview().url);
                    }
                } else {
                    if (user.expiresAt <= 0L) {
                        photoUrls.add(user.photos.get(0).preview().url);
                    }
                }

                // Stops scanning as soon as three photos are collected, so later picks are never
                // read.
                if (photoUrls.size() == 3) {
                    break;
                }
            }
            // Example: five picks of which two expire, with changeOrder true, collect only two
            // photos, so null is returned and the caller falls back to a dialog built from a price
            // option.
            if (photoUrls.size() == 3) {
                ArrayList<PrivacyItemData> items = (ArrayList) PickCardFactory.buildItems(type, null, false);
                if (!CollectionUtils.isEmpty(items)) {
                    items.get(0).photoUrls = photoUrls;
                }
                return items;
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns false without opening anything while another purchase dialog is up; otherwise always
     * opens one variant and returns true. Variant precedence: picksV3, then picksV2, then the
     * default.
     */
    public final boolean showCountDialog(String showFrom) {
        if (dialogShowing) {
            return false;
        }
        dialogShowing = true;
        // Millisecond difference between the next daily refresh and now, formatted into the dialog
        // subtitle.
        long seconds = PicksUtils.nextRefreshTime() - Calendar.getInstance().getTimeInMillis();
        String desc = "等待 " + PicksUtils.formatDuration(seconds) + " 后刷新";

        // Only this branch keeps the built dialog in the dialog field, and it uses its own close
        // callback instead of dialogCallback.
        if (ExperimentFlags.picksV3()) {
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(getAct());
            builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_PICKS_COUNT_V3;
            builder.priceOption = PickCardFactory.CardType.picks_count_v3;
            builder.useDefaultPrices = false;
            builder.subtitle = desc;
            builder.layoutMode = 1;
            builder.onCloseCallback = new PicksCountDialogCloseAction(this);
            builder.showFrom = showFrom;
            PurchaseDialog dialog = builder.build();
            dialog.show();
            this.dialog = dialog;
            return true;
        }
        // The picksV2 variant prefers product items carrying three photos of non-expiring picks
        // and falls back to the plain picks_count_v2 price option when collectPickUrls returns
        // null.
        if (ExperimentFlags.picksV2()) {
            PickCardFactory.PurchaseType type = PickCardFactory.PurchaseType.TYPE_GET_PICKS_COUNT_V2;
            ArrayList<PrivacyItemData> itemData = collectPickUrls(type, false);
            if (itemData != null) {
                PurchaseDialog.Builder builder = new PurchaseDialog.Builder(getAct());
                builder.purchaseType = type;
                builder.priceOption = null;
                builder.useDefaultPrices = false;
                builder.productItems = itemData;
                builder.subtitle = desc;
                builder.showFrom = showFrom;
                builder.onCloseCallback = dialogCallback;
                PurchaseDialog dialog = builder.build();
                dialog.show();
                return true;
            }
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(this.getAct());
            builder.purchaseType = type;
            builder.priceOption = PickCardFactory.CardType.picks_count_v2;
            builder.useDefaultPrices = false;
            builder.subtitle = desc;
            builder.showFrom = showFrom;
            builder.onCloseCallback = dialogCallback;
            PurchaseDialog dialog = builder.build();
            dialog.show();
            return true;
        }
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(this.getAct());
        builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_PICKS_COUNT;
        builder.priceOption = PickCardFactory.CardType.picks_count;
        builder.useDefaultPrices = false;
        builder.subtitle = desc;
        builder.showFrom = showFrom;
        builder.onCloseCallback = dialogCallback;
        PurchaseDialog dialog = builder.build();
        dialog.show();
        return true;
    }

    /**
     * Same one-at-a-time guard as showCountDialog. Variant precedence: seePicksV2, picksVipV3, the
     * seePicks A/B test, picksV2 with photo items when available, then the default; every branch
     * except the two see-picks ones reports the chosen product through purchaseAction.
     */
    public final boolean showSeePicksDialog(String showFrom) {
        if (dialogShowing) {
            return false;
        }
        dialogShowing = true;
        if (ExperimentFlags.seePicksV2()) {
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(this.getAct());
            builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_SEE_PICKS_V2;
            builder.priceOption = PickCardFactory.CardType.see_picks_v2;
            builder.useDefaultPrices = false;
            builder.showFrom = showFrom;
            builder.onCloseCallback = dialogCallback;
            builder.build().show();
            return true;
        }
        if (ExperimentFlags.picksVipV3()) {
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(this.getAct());
            builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_PICKS_V3;
            builder.priceOption = PickCardFactory.CardType.picks_vip_v3;
            builder.useDefaultPrices = false;
            builder.productTypeCallback = purchaseAction;
            builder.onCloseCallback = dialogCallback;
            builder.showFrom = showFrom;
            builder.build().show();
            return true;
        }
        if (AbTestUtils.seePicks()) {
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(this.getAct());
            builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_SEE_PICKS;
            builder.priceOption = PickCardFactory.CardType.see_picks;
            builder.useDefaultPrices = false;
            builder.onCloseCallback = dialogCallback;
            builder.showFrom = showFrom;
            builder.build().show();
            return true;
        }
        if (ExperimentFlags.picksV2()) {
            PickCardFactory.PurchaseType type = PickCardFactory.PurchaseType.TYPE_GET_PICKS_V2;
            ArrayList<PrivacyItemData> itemData = collectPickUrls(type, true);
            if (itemData != null) {
                PurchaseDialog.Builder builder = new PurchaseDialog.Builder(this.getAct());
                builder.purchaseType = type;
                builder.priceOption = null;
                builder.useDefaultPrices = false;
                builder.productItems = itemData;
                builder.productTypeCallback = purchaseAction;
                builder.showFrom = showFrom;
                builder.onCloseCallback = dialogCallback;
                builder.build().show();
                return true;
            }
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(this.getAct());
            builder.purchaseType = type;
            builder.priceOption = PickCardFactory.CardType.picks_vip_v2;
            builder.useDefaultPrices = false;
            builder.productTypeCallback = purchaseAction;
            builder.showFrom = showFrom;
            builder.onCloseCallback = dialogCallback;
            builder.build().show();
            return true;
        }
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(this.getAct());
        builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_PICKS;
        builder.priceOption = PickCardFactory.CardType.picks_vip;
        builder.useDefaultPrices = false;
        builder.productTypeCallback = purchaseAction;
        builder.showFrom = showFrom;
        builder.onCloseCallback = dialogCallback;
        builder.build().show();
        return true;
    }

    /**
     * Throttle for bottom-of-list triggers: accepted only when not animating and either no earlier
     * trigger exists, the clock moved backwards, or at least 300 ms passed. Example: last 1000,
     * now 1200 gives 200 ms and is refused; now 1350 is accepted and becomes the new last.
     */
    public final boolean canTriggerScroll() {
        long now = System.currentTimeMillis();
        boolean earlierThanLast = lastScrollMillis != 0L && now >= lastScrollMillis;
        boolean check = !earlierThanLast || (now - lastScrollMillis) >= 300L;
        if (check && !isAnimating) {
            lastScrollMillis = now;
            return true;
        }
        return false;
    }

    /**
     * Shows the swipe guide at most once per user and only when picks exist. The animation needs
     * the laid-out first card, so it is started from a global layout listener; updateAdapter
     * forces a refresh so that layout actually happens.
     */
    public final void tryShowGuide(boolean updateAdapter) {
        if (guideShownPref.get() || picks.size() <= 0) {
            return;
        }
        if (ExperimentFlags.picksV2() || ExperimentFlags.picksV3()) {
            cardList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public final void onGlobalLayout() {
                    // The listener removes itself on its first call, so the guide is attempted for
                    // one layout pass only.
                    cardList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    RecyclerView.LayoutManager layoutManager = cardList.getLayoutManager();
                    // Child 1 is the first card after the header; the preference is set before the
                    // animation starts so a second layout cannot start it again.
                    if (layoutManager.getChildCount() >= 2) {
                        View second = layoutManager.getChildAt(1);
                        if (second instanceof PicksCard) {
                            guideShownPref.set(true);
                            showSwipeAnimation(picks.get(0), second);
                        }
                    }
                }
            });
            if (updateAdapter && adapter != null) {
                adapter.refreshItems();
            }
        }
    }

    /**
     * Arms a timer for the next moment the list must change: the earliest pick expiry or the next
     * daily refresh, whichever is sooner. Does nothing at all when picks is empty, leaving any
     * existing timer alone.
     */
    private void updateCountdown() {
        if (CollectionUtils.isEmpty(picks)) {
            return;
        }
        long second = -1;
        do {
            if (CollectionUtils.isEmpty(picks)) {
                break;
            }
            // Earliest expiresAt among picks that expire; picks with expiresAt 0 or less are
            // ignored.
            long earliest = Long.MAX_VALUE;
            boolean hasSuperLikeUser = false;
            for (UserProfile profile : picks) {
                boolean hasSuperLikeLimit = profile.expiresAt > 0L;
                if (hasSuperLikeLimit) {
                    hasSuperLikeUser = true;
                }
                if (hasSuperLikeLimit && profile.expiresAt < earliest) {
                    earliest = profile.expiresAt;
                }
            }
            long midnight = PicksUtils.nextRefreshTime() - Calendar.getInstance().getTimeInMillis();
            long closest = midnight;
            // Example: next refresh in 90,500 ms and earliest expiry in 30,200 ms gives closest
            // 30,200.
            if (hasSuperLikeUser) {
                long temp = earliest - PutongApp.clock.now();
                closest = midnight < temp ? midnight : temp;
            }

            // A deadline already passed yields 0 and no new timer is armed below.
            if (closest <= 0L) {
                second = 0;
                break;
            }
            second = closest;
        } while (false);
        // Milliseconds to whole seconds by truncation, e.g. 30,200 becomes 30.
        second /= 1000L;
        // The previous timer is unsubscribed even when no new one is armed, so at most one
        // countdown timer exists.
        dWm subscription = countdownSubscription;
        if (subscription != null && !subscription.ᶯॱ()) {
            subscription.unsubscribe();
        }

        if (second <= 0L) {
            return;
        }
        // One second is added to the truncated value, e.g. 30 is passed as 31, so the timer is not
        // set before the deadline.
        countdownSubscription =
                dWe.ˋ(second + 1L, TimeUnit.SECONDS)
                  .ˎ(dWo.FW(),
                          false,
                          dYy.SIZE).ॱˋ(
                        PicksLongConsumer.INSTANCE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 18 handles only RIGHT, LEFT and UP results; any other code is passed to super
        // and the method returns.
        if (requestCode == 18) {
            if (resultCode != SwipeCardView.Direction.RIGHT.value
                    && resultCode != SwipeCardView.Direction.LEFT.value
                    && resultCode != SwipeCardView.Direction.UP.value) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            } else {
                // The swipe is not applied immediately: lifecycle events are filtered to resume
                // events and handed to PicksIndexedConsumer with the result code, which matches
                // onSwipeEvent taking both.
                dWe events = lifecycleEvents();
                ResumeEventFilter resumeFilter = ResumeEventFilter.INSTANCE;
                dWY filtered = new dWY<>(events, resumeFilter);
                new dWe<>(dZw.ˊ(filtered)).ˬˏ(1).ॱˋ(new PicksIndexedConsumer(this, resultCode));
            }
        } else if (requestCode == 786) {
            // -1 is Activity.RESULT_OK; the picked media list from MediaPickerAct is handed to
            // PopupDialogs. 786 is the request code openMediaPicker uses.
            if (resultCode == -1) {
                ArrayList buffer = (ArrayList) data.getSerializableExtra(MediaPickerAct.EXTRA_MEDIA);
                PopupDialogs.handlePickedMedia(getAct(), buffer);
            }
        } else if (requestCode == 300) {
            checkLocationChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Under the picksLocationNotice flag, if the last location change falls strictly inside the
     * current refresh window, the stored refresh time is set to 0 and a toast is shown. Example:
     * window 08:00 to next 08:00 with a change at 15:00 qualifies; a change at exactly 08:00 does
     * not.
     */
    private static void checkLocationChanged() {
        if (!ExperimentFlags.picksLocationNotice()) {
            return;
        }

        Date last = new Date(PutongApp.session.picks.lastLocationChange.get().longValue());
        Date begin = new Date(PicksUtils.currentRefreshTime());
        Date end = new Date(PicksUtils.nextRefreshTime());

        if (last.after(begin) && last.before(end)) {
            PicksUtils.setRefreshTime(0L);
            ToastUtil.showToast("位置更改成功，将在下一次刷新生效", true, false);
        }
    }

    /**
     * True only for picksV2 users without the picks privilege; it switches several timers from
     * minutes to seconds.
     */
    private static boolean isPicksLimited() {
        return ExperimentFlags.picksV2() && !PicksUtils.hasPrivilege();
    }

    /**
     * Shows only the loading view; the list stays INVISIBLE so it keeps its layout for when picks
     * arrive.
     */
    private void showLoading() {
        emptyIcon.setVisibility(View.GONE);
        headerContainer.setVisibility(View.INVISIBLE);
        hintText.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        cardList.setVisibility(View.INVISIBLE);
    }

    /**
     * Two empty-state variants: the button or VIP experiments show an icon and a grey message that
     * depends on privilege, with the countdown text hidden; all others show a "used up" message
     * and the countdown text, which updateCountdownText fills.
     */
    private void updateEmptyState() {
        if (ExperimentFlags.picksButton() || ExperimentFlags.picksButtonV2() || ExperimentFlags.picksVipEmptyState()) {
            emptyIcon.setVisibility(View.VISIBLE);
            countdownText.setVisibility(View.GONE);
            emptyText.setTextSize(14f);
            emptyText.setTextColor(Color.parseColor("#757575"));
            if (PicksUtils.hasPrivilege()) {
                emptyText.setText("小可爱正在努力赶来");
                emptyIcon.setImageResource(2131232138);

            } else {
                emptyText.setText("开通专属特权\n每天为你精心挑选出" + PicksUtils.picksCountText());
                emptyIcon.setImageResource(2131232131);
            }
        } else {
            emptyIcon.setVisibility(View.GONE);

            String title = ExperimentFlags.customPicksTitle() ? PicksUtils.customTitle : "专属精选";
            String main;
            if (ExperimentFlags.picksV3()) {
                main = "今日精选用户已看完";
            } else {
                main = title + "次数已用完";
            }
            emptyText.setText(main);
            countdownText.setVisibility(View.VISIBLE);
        }
        emptyText.setVisibility(View.VISIBLE);
        headerContainer.setVisibility(View.VISIBLE);
        hintText.setVisibility(View.GONE);
        loadingView.setVisibility(View.INVISIBLE);
        cardList.setVisibility(View.INVISIBLE);
    }

    /**
     * Plays the swipe guide on a copy of the first card inside a full-screen popup, placed exactly
     * over the real card so the user sees it move left and right.
     */
    private void showSwipeAnimation(final UserProfile user, View cardView) {
        FrameLayout popupLayout = new FrameLayout(getAct());
        // An empty view sized to the whole screen gives the popup's FrameLayout full-screen
        // content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewUtils.screenWidth(), ViewUtils.screenHeight());
        popupLayout.addView(new View(getAct()), params);

        PicksCard demoCard = PicksCard.create(this);
        // The demo card takes the real card's size and is bound with the adapter's current clock
        // snapshot, so it shows the same countdown.
        params = new FrameLayout.LayoutParams(cardView.getWidth(), cardView.getHeight());
        demoCard.bindPick(user, adapter.now);
        int[] position = new int[2];
        cardView.getLocationOnScreen(position);
        params.leftMargin = position[0];
        int top = position[1];
        // On SDK levels above 21 the status bar height is subtracted from the on-screen top, so
        // the copy lines up under the popup shown at the window top.
        if (Build.VERSION.SDK_INT > 21) {
            top -= ViewUtils.statusBarHeight();
        }
        params.topMargin = top;
        popupLayout.addView(demoCard, params);

        // -1 is MATCH_PARENT for both sides; the popup is not focusable and ignores outside
        // touches while the demo plays.
        guidePopup = new PopupWindow(popupLayout, -1, -1);
        guidePopup.setOutsideTouchable(false);
        guidePopup.setBackgroundDrawable(null);
        guidePopup.setFocusable(false);
        guidePopup.showAtLocation(getAct().getWindow().getDecorView(), Gravity.TOP, 0, 0);

        PicksInterpolator interpolator = PicksInterpolator.INSTANCE;
        View nopeView = demoCard.findViewById(R.id.dislike_overlay);
        View likeView = demoCard.findViewById(R.id.like_overlay);

        // Each mover runs twice because of repeat count 1, 1600 ms in total, showing the pass
        // overlay on the left move and the like overlay on the right move.
        ObjectAnimator leftMoveAnimator = ObjectAnimator.ofFloat(demoCard, "translationX", 0f, -200f);
        leftMoveAnimator.setInterpolator(interpolator);
        leftMoveAnimator.setDuration(800L);
        leftMoveAnimator.setRepeatCount(1);
        AnimatorFactory2.onStart(leftMoveAnimator, new PicksShowRunnable(nopeView));
        AnimatorFactory2.onEnd(leftMoveAnimator, new PicksFadeRunnable(nopeView));

        ObjectAnimator rightMoveAnimator = ObjectAnimator.ofFloat(demoCard, "translationX", 0f, 200f);
        rightMoveAnimator.setInterpolator(interpolator);
        rightMoveAnimator.setDuration(800L);
        rightMoveAnimator.setRepeatCount(1);
        AnimatorFactory2.onStart(rightMoveAnimator, new PicksViewRunnable(likeView));
        AnimatorFactory2.onEnd(rightMoveAnimator, new PicksPulseRunnable(likeView));

        swipeAnimatorSet = new AnimatorSet();
        // Per AnimatorSet.Builder, the left move waits both for a 2100 ms delay and for the right
        // move to end; the right move ends at 1600 ms, so the left move starts at 2100 ms and the
        // set ends at 3700 ms.
        swipeAnimatorSet.play(leftMoveAnimator).after(2100L).after(rightMoveAnimator);

        AnimatorFactory2.onStart(swipeAnimatorSet, new PicksBounceRunnable(cardView));
        swipeAnimatorSet.addListener(AnimatorFactory2.createListener(
                null,
                new PicksMoveRunnable(this, cardView),
                new PicksClickRunnable(this, cardView)));

        swipeAnimatorSet.start();
        // isAnimating is raised here and cleared by onGuideAnimationStart or
        // onGuideAnimationFinish; until then adapter refreshes are only recorded.
        isAnimating = true;

        guidePopup.setOnDismissListener(new PicksGuideDismissListener(this));
    }

    /**
     * Shows a short tip bubble centred above the given card view and dismisses it after two
     * seconds through dismissTipTask.
     */
    private void showLikeTip(View cardView) {
        TextView textView =
                (TextView) LayoutInflater.from(getAct()).inflate(2131428030, null);
        textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));

        tipPopup = new PopupWindow(textView, -2, -2);
        tipPopup.setOutsideTouchable(true);
        tipPopup.setBackgroundDrawable(null);
        tipPopup.setOnDismissListener(new PicksDismissListener(this));

        // Both specs use size 0 with mode 0 (UNSPECIFIED), so the text view measures to its
        // natural size.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        textView.measure(widthSpec, heightSpec);
        // Centres the tip over the card: a 300 px card and a 120 px tip give xOffset -60 + 150 =
        // 90. The negative yOffset moves the drop-down up by card height plus tip height, placing
        // it above the card.
        int xOffset = -textView.getMeasuredWidth() / 2 + cardView.getWidth() / 2;
        int yOffset = -(cardView.getHeight() + textView.getMeasuredHeight());
        PopupWindowCompat.showAsDropDown(tipPopup, cardView, xOffset, yOffset, Gravity.TOP);

        UiHandler.postWithFrag(this, dismissTipTask, 2000L);
    }

    /**
     * Builds tracking arguments as alternating keys and values: six entries, or eight with
     * showFrom appended when it is not empty; a null user gives an empty array.
     */
    public static Object[] buildLabelArgs(UserProfile on, String showFrom) {
        if (on == null) {
            return new Object[0];
        } else {
            String[] data;
            if (!TextUtils.isEmpty(showFrom)) {
                data = new String[8];
                data[6] = "showFrom";
                data[7] = showFrom;
            } else {
                data = new String[6];
            }
            data[0] = "is_label";
            data[1] = TextUtils.isEmpty(on.labelContent) ? "0" : "1";
            data[2] = "label_category";
            data[3] = String.valueOf(on.labelCategory);
            data[4] = "label_content";
            data[5] = on.labelContent;
            return data;
        }
    }

    /**
     * Tap path from a card: records the pick and sends it as a click-driven like with the super
     * like flag set.
     */
    public final boolean swipeCard(UserProfile selectedPick) {
        currentPick = selectedPick;
        return performSwipe(true, true, true);
    }

    /**
     * Removes the pick from the adapter only if trackAndSwipe accepted and sent the swipe; returns
     * false when it did not.
     */
    private boolean performSwipe(boolean by_click, boolean like, boolean isSuperLike) {
        boolean state = trackAndSwipe(currentPick, by_click, like, isSuperLike);
        if (!state) {
            return false;
        }
        if (adapter.removePick(currentPick)) {
            currentPick = null;
        }
        return true;
    }

    /**
     * Returns true when a like or super like limit stops the swipe, after showing a purchase or
     * limit prompt where one applies; false when the swipe may go on, including when the limits
     * are not loaded.
     */
    private boolean checkSuperLikeLimit(UserProfile on) {
        UserProfile user = PutongApp.session.users.me();
        UserLimits limits = PutongApp.session.userLimits;
        if (limits == null) {
            return false;
        }
        RateLimit likeLimit = limits.likeLimit;
        UsageLimit superLikeLimit = limits.superLikeLimit;

        // The limit window counts as open while resetSeconds after fetchedAtMillis lies in the
        // future; both limits use the like limit's fetch time.
        if ((superLikeLimit.resetSeconds * 1000 + likeLimit.fetchedAtMillis
                - PutongApp.clock.now()) > 0L) {
            // Super likes left is the smaller of the server's remaining count and limit minus
            // used, e.g. remaining 2, limit 5, count 5 gives 0 and blocks.
            int left = Math.min(superLikeLimit.remaining, superLikeLimit.limit - superLikeLimit.count);
            if (left == 0) {
                // The prompts appear only under the limitPurchasePrompt test, but an exhausted
                // super like limit returns true either way.
                if (AbTestUtils.limitPurchasePrompt()) {
                    if (user.isVip()) {
                        PickCardFactory.showSuperLikePurchase(
                                getAct(), on.photos.get(0).preview().url
                        );
                        PutongApp.tracker.track(true, "picks.card_superlike.superlike_purchase_page_alert", false,
                                new Object[0]);
                    } else {
                        Act context = getAct();
                        PickCardFactory.PurchaseType type = PickCardFactory.vipPurchaseType();
                        PickCardFactory.CardType cardType = PickCardFactory.CardType.vip_super_like;
                        PickCardFactory.setPreviewPhoto(
                                cardType,
                                on.photos.get(0).preview().url
                        );
                        GuideLauncher.launch(
                                context,
                                type,
                                cardType,
                                false,
                                "superLikeLimit"
                        );
                        PutongApp.tracker.track(true, "picks.card_superlike.VIP_subscription_page_alert", false,
                                new Object[0]);
                    }
                }
                return true;
            }
        }

        // A like limit at zero inside its window always blocks: non-VIP users with the test see
        // the VIP page, everyone else the like-limit dialog.
        if (likeLimit.remaining == 0 && (
                likeLimit.resetSeconds * 1000 + likeLimit.fetchedAtMillis - PutongApp.clock.now()) > 0L) {

            if (AbTestUtils.limitPurchasePrompt()) {
                if (!user.isVip()) {
                    Act context = getAct();
                    PickCardFactory.PurchaseType type = PickCardFactory.vipPurchaseType();
                    PickCardFactory.CardType cardType = PickCardFactory.CardType.vip_unlimited_likes;
                    PickCardFactory.setPreviewPhoto(
                            cardType,
                            on.photos.get(0).preview().url
                    );
                    GuideLauncher.launch(
                            context, type, cardType, false, "likeLimit"
                    );
                    PutongApp.tracker.track(true, "picks.card_superlike.VIP_subscription_page_alert", false,
                            new Object[0]);
                } else {
                    PopupDialogs.showLikeLimit(getAct(), likeLimit);
                }
            } else {
                PopupDialogs.showLikeLimit(getAct(), likeLimit);
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the gates in order, jailed account, purchase block, then limit check, and returns false
     * at the first one that stops the swipe. The jail and block gates apply only to users with the
     * picks privilege; the limit gate only to super likes under picksLimitCheck.
     */
    private boolean trackAndSwipe(
            UserProfile selectedPick, boolean byClick,
                                   boolean like, boolean isSuperLike) {
        if (selectedPick == null) {
            return false;
        }
        UserProfile self = PutongApp.session.users.me();

        if (PicksUtils.hasPrivilege() && self.isJailed()) {
            JailedDialogLikeAct.start();
            return false;
        }

        if (PicksUtils.hasPrivilege() && checkPurchaseBlock()) {
            return false;
        }

        if (ExperimentFlags.picksLimitCheck() && isSuperLike && checkSuperLikeLimit(selectedPick)) {
            return false;
        }

        // The action is logged before the network call, so it is recorded even if the swipe
        // request later fails.
        PutongApp.actionTracker.log(
                "picks_swipe_action", "picks_swipe", null,
                byClick ? "click" : "swipe",
                like
                  ? (isSuperLike ? "superlike" : "like")
                  : "dislike",
                CollectionUtils.mapOf(new Pair3[]{
                        CollectionUtils.pair("receiver", selectedPick.id),
                        CollectionUtils.pair("is_label", TextUtils.isEmpty(selectedPick.labelContent) ? "0" : "1"),
                        CollectionUtils.pair("label_category", String.valueOf(selectedPick.labelCategory)),
                        CollectionUtils.pair("label_content",
                                TextUtils.isEmpty(selectedPick.labelContent) ? "" : selectedPick.labelContent)
                })
        );

        Map<String, String> map = new HashMap<String, String>();
        // Sent as an extra request header with this swipe.
        map.put("X-Testing-Variance", "relationshipUI:picks");
        // The swipe is sent asynchronously; true is returned as soon as it is dispatched, the
        // result goes to PicksPairConsumer and errors to PicksSwipeErrorLogger.
        PutongApp.session.picks.swipe(like, isSuperLike, map, selectedPick)
                .ˊ(new PicksPairConsumer(this, self, selectedPick), PicksSwipeErrorLogger.INSTANCE);
        return true;
    }

    public final boolean checkPurchaseBlock() {
        if (PopupDialogs.showBlockDialog(getAct(), new PicksBlockCallback(this))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Ends the purchase loading state started by onPurchaseStart and hides the progress indicator
     * if the fragment is still attached.
     */
    public static void resetLoading(PicksFrag frag) {
        frag.loading = false;
        if (frag.getAct() != null) {
            frag.getAct().hideProgress();
        }
    }

    /**
     * Shows the loader, forces a new load, and stops the empty-list ticker; clearing
     * countdownNearEnd lets the next countdown post countdownTask again.
     */
    public static void resetAndRefresh(PicksFrag frag) {
        frag.countdownNearEnd = false;
        frag.showLoading();
        PutongApp.session.picks.load(true);
        dWm subscription = frag.refreshSubscription;
        if(subscription != null && !subscription.ᶯॱ()){
            subscription.unsubscribe();
        }
    }

    /**
     * Runs PicksFragmentMapper over every fragment of this fragment's manager while it is added.
     */
    public static void showNetworkError(PicksFrag frag) {
        if (frag.isAdded() && frag.getFragmentManager().getFragments().size() > 0) {
           CollectionUtils.each((Collection) frag.getFragmentManager().getFragments(),
                   (dWL) PicksFragmentMapper.INSTANCE);
        }
    }

    public static void dismissGuidePopup(PicksFrag frag) {
        if (frag.guidePopup != null && frag.guidePopup.isShowing()) {
            frag.guidePopup.dismiss();
        }
    }

    public static void dismissTipPopup(PicksFrag frag) {
        if (frag.tipPopup != null && frag.tipPopup.isShowing()) {
            frag.tipPopup.dismiss();
        }
    }

    public static void dialogDismissedReset(PicksFrag frag) {
        frag.dialogShowing = false;
    }

    /**
     * Marks loading and shows progress; loadingTimeoutTask is posted for 10 seconds later in case
     * no result clears it first.
     */
    public static void onPurchaseStart(PicksFrag frag, PickCardFactory.PurchaseType type) {
        frag.loading = true;
        if (frag.getAct() != null) {
            frag.getAct().showProgress(2131690204, false);
        }
        UiHandler.postWithFrag(frag, frag.loadingTimeoutTask, 10000L);
    }

    /**
     * Tracks the page view, shows the loader, refreshes memberships and checks whether a location
     * change should reset the refresh time.
     */
    public static void onPageShow(PicksFrag frag, Bundle bundle) {
        PutongApp.tracker.track(true, "swipe.picks_page.show", false, new Object[0]);
        frag.showLoading();
        PutongApp.session.memberships.refresh();
        checkLocationChanged();
    }

    /**
     * Broad teardown: unregisters cardList from the sliding menu, closes the V3 dialog, runs the
     * loading timeout if still loading, cancels the posted tasks after running resume and tip
     * dismissal once, and unsubscribes the countdown and expiry timers.
     */
    public static void onDialogDismissed(PicksFrag frag) {
        if (frag.getAct() != null
                && frag.getAct() instanceof MainAct
                && frag.cardList != null) {
            SlidingMenu slidingMenu = ((MainAct) frag.getAct()).slidingMenu;
            VPullUpRecyclerView v = frag.cardList;
            slidingMenu.mViewAbove.cDq.remove(v);
        }

        if (frag.dialog != null) {
            PurchaseDialog dialog = frag.dialog;
            if (dialog.isShowing()) {
                dialog.baseDialog.dismiss();
            }
        }
        if (frag.loading) {
            frag.loadingTimeoutTask.run();
        }
        UiHandler.removeCallbacks(frag.loadingTimeoutTask);
        UiHandler.removeCallbacks(frag.countdownTask);
        frag.resumeTask.run();
        frag.dismissTipTask.run();
        UiHandler.removeCallbacks(frag.resumeTask);
        UiHandler.removeCallbacks(frag.dismissTipTask);
        UiHandler.removeCallbacks(frag.visibleTask);

        dWm subscription = frag.countdownSubscription;
        if (subscription != null && !subscription.ᶯॱ()) {
            subscription.unsubscribe();
        }
        dWm v = frag.expireSubscription;
        if(v != null && !v.ᶯॱ()) {
            v.unsubscribe();
        }

    }

    /**
     * Returns the loading flag whatever the membership argument is.
     */
    public static Boolean getLoadingState(PicksFrag frag, LetterInfo on) {
        return frag.loading;
    }

    /**
     * Once the membership expiry is in the future the purchase has taken effect, so the loading
     * timeout task is run straight away.
     */
    public static void onMembershipChanged(PicksFrag frag, LetterInfo on) {
        boolean premium = on.info.expiredTime > PutongApp.clock.now();
        if (premium) {
            frag.loadingTimeoutTask.run();
        }
    }

    /**
     * Casts the activity to MainAct without a check, so it may only be used while attached to one.
     */
    public static dWe createMainDataFlow(PicksFrag frag) {
        dWe positions = ((MainAct) frag.getAct()).positionChanges;
        dXr distinct = dXr.Gs();
        dXc lifted = new dXc<>(positions.jWN, distinct);
        return new dWe<>(dZw.ˊ(lifted));
    }

    public static void dismissPurchaseDialog(PicksFrag frag, MainBaseAct.MainTab e) {
        if (frag.dialog != null) {
            PurchaseDialog dialog = frag.dialog;
            if (dialog.isShowing()) {
                dialog.baseDialog.dismiss();
            }
        }
    }

    /**
     * pair.first is the new picks list and pair.second selects the empty state. picksCount is
     * recounted from the list and the picks tab label follows it.
     */
    public static void onPicksLoaded(PicksFrag frag, Pair3 pair) {
        frag.picks = (List) pair.first;
        frag.picksCount = CollectionUtils.countMatching(frag.picks, ExpiringPickFilter.INSTANCE);
        if (frag.getParentFragment() != null) {
            TopSelectorFrag parentFragment = (TopSelectorFrag) frag.getParentFragment();
            String text = frag.picksCount + "个每日精选";
            if (parentFragment.tabLayout.isShown()) {
                TabBar.Tab item = parentFragment.tabLayout.getTab(1);
                item.text = text;
                if (item.view != null) {
                    item.view.update();
                }
            }
        }

        // Under the button experiments the refresh button is hidden for users with the picks
        // privilege and shown for everyone else.
        if (ExperimentFlags.picksButton() || ExperimentFlags.picksButtonV2()) {
            if (PicksUtils.hasPrivilege()) {
                ViewUtils.setVisible(frag.refreshButton, false);
            } else {
                ViewUtils.setVisible(frag.refreshButton, true);
            }
        }

        if ((Boolean) pair.second) {
            dWm subscription = frag.refreshSubscription;
            if (subscription != null && !subscription.ᶯॱ()) {
                subscription.unsubscribe();
            }

            // Only an empty list starts the ticker: first tick at once, then every second, feeding
            // PicksCountConsumer so updateCountdownText can update the countdown.
            if (frag.picks.size() <= 0) {
                dWe interval = dWe.ˏ(0L, 1L, TimeUnit.SECONDS);
                OnBackpressureDropOperator drop = OnBackpressureDropOperator.GC();
                dXc lifted = new dXc<>(interval.jWN, drop);
                dWe observable = new dWe<>(dZw.ˊ(lifted));
                ObservableSupplier dec = new ObservableSupplier(frag, observable);
                frag.refreshSubscription = dWe.ˎ(new BindingOnSubscribe(frag, dec)).ˎ(
                        dWo.FW(), false, dYy.SIZE).ॱˋ(new PicksCountConsumer(frag));
            }
            frag.updateEmptyState();
        } else {

            // The non-empty path re-arms the expiry countdown and replaces the reload timer before
            // showing the list.
            frag.updateCountdown();

            dWm subscription = frag.reloadSubscription;
            if (subscription != null && !subscription.ᶯॱ()) {
                subscription.unsubscribe();
            }
            // The reload ticker only exists while at least one pick expires; it ticks every second
            // for limited users and every minute otherwise, starting one unit after now, and
            // PicksLongMapper decides which ticks reach PicksIdConsumer.
            if (frag.picksCount >= 1) {
                dWe interval =
                        dWe.ˏ(
                                1L, 1L,
                                isPicksLimited() ? TimeUnit.SECONDS : TimeUnit.MINUTES);
                OnBackpressureDropOperator drop = OnBackpressureDropOperator.GC();
                dXc lifted = new dXc<>(interval.jWN, drop);
                dWe observable = new dWe<>(dZw.ˊ(lifted));
                final ObservableSupplier dec = new ObservableSupplier(frag, observable);
                dWe realObservable = dWe.ˎ(new BindingOnSubscribe(frag, dec))
                        .ˎ(dWo.FW(), false, dYy.SIZE);
                PicksLongMapper tickFilter = new PicksLongMapper(frag);
                dWY filtered = new dWY<>(realObservable, tickFilter);
                frag.reloadSubscription = new dWe<>(dZw.ˊ(filtered)).ॱˋ(new PicksIdConsumer(frag));
            }

            frag.emptyIcon.setVisibility(View.GONE);
            frag.headerContainer.setVisibility(View.INVISIBLE);
            frag.loadingView.setVisibility(View.INVISIBLE);
            frag.cardList.setVisibility(View.VISIBLE);

            frag.adapter.refreshItems();
        }

        // The guide is tried only when the parent's current pager page is this fragment;
        // instantiateItem for mCurItem returns the page already at that position.
        if (frag.getParentFragment() != null) {
            TopSelectorFrag parentFragment = (TopSelectorFrag) frag.getParentFragment();
            Fragment activeFragment = null;
            if (parentFragment.viewPager != null && parentFragment.pagerAdapter != null) {
                activeFragment = (Fragment) parentFragment.pagerAdapter.instantiateItem(parentFragment.viewPager,
                        parentFragment.viewPager.mCurItem);
            }
            if (activeFragment instanceof PicksFrag) {
                frag.tryShowGuide(false);
            }
        }
    }

    /**
     * -1 is written to the shared badge count on every profile event.
     */
    public static void resetBadge(Unit unit) {
        PutongApp.session.users.badgeCount.set(-1);
    }

    public static LetterInfo findPremiumMembership(List letters) {
        LetterInfo on = (LetterInfo) CollectionUtils.find((Collection) letters, (dWL) PremiumMembershipFilter.INSTANCE);
        return on;
    }

    /**
     * Under the button experiments the refresh button is hidden while the premium membership is
     * active (expiry at or after now) and shown when it is null or expired. The header row is then
     * rebound, or deferred while animating.
     */
    public static void onPremiumChanged(PicksFrag frag, LetterInfo on) {
        if (ExperimentFlags.picksButton() || ExperimentFlags.picksButtonV2()) {
            if (on != null && on.info.expiredTime >= PutongApp.clock.now()) {
                ViewUtils.setVisible(frag.refreshButton, false);
            } else {
                ViewUtils.setVisible(frag.refreshButton, true);
            }
        }

        if (frag.isAnimating) {
            frag.pendingRefresh = true;
        } else {
            frag.adapter.notifyItemChanged(0);
        }
    }

    /**
     * Any membership passing the renewal filter in the constructor forces a full reload.
     */
    public static void refreshPicksCount(LetterInfo on) {
        PutongApp.session.picks.load(true);
    }

    /**
     * With no picks and no connection the page switches to a network message and hides the loader
     * and list; in every other case a forced reload is requested.
     */
    public static void onNetworkChanged(PicksFrag frag, NetworkInfo info) {
        if (CollectionUtils.isEmpty(frag.picks) && !NetworkUtil.isConnected()) {
            ToastUtil.showShort("网络不佳，等会儿再回来看看吧~");
            frag.headerContainer.setVisibility(View.VISIBLE);
            frag.emptyText.setText("网络不佳，等会儿再回来看看吧~");
            frag.loadingView.setVisibility(View.GONE);
            frag.cardList.setVisibility(View.GONE);
        } else {
            PutongApp.session.picks.load(true);
        }
    }

    public static Boolean getAutoRenew(LetterInfo on) {
        Boolean bool = on.info.autoRenew;
        return bool;
    }

    /**
     * The autoRenew value is not used here; any change simply rebinds the header row, or defers
     * that while animating.
     */
    public static void notifyAdapterChanged(
            PicksFrag frag, Boolean autoRenew) {
        if (frag.isAnimating) {
            frag.pendingRefresh = true;
        } else {
            frag.adapter.notifyItemChanged(0);
        }
    }

    public static PicksFilter getCardProfile(UserProfile on) {
        PicksFilter profile = on.picksInfo.filter;
        return profile;
    }

    public static void onCardProfileChanged(PicksFrag frag, PicksFilter a) {
        if (frag.isAnimating) {
            frag.pendingRefresh = true;
        } else {
            frag.adapter.notifyItemChanged(0);
        }

    }

    public static ContactInfo getCardLocationInfo(UserProfile on) {
        ContactInfo info = on.settings.searchLocation;
        return info;
    }

    /**
     * Resolves the city shown in the header. If the search location equals a newly created
     * DoublePair, the device's last known location is used instead; when that is null the fresh
     * pair is kept.
     */
    public static void onLocationInfo(PicksFrag frag, ContactInfo info) {
        DoublePair position;
        {
            position = PicksUtils.savedPoint();
        }
        DoublePair actual;
        if (DoublePair.create().equals(info.coordinates)) {
            actual = DoublePair.create();
            Location location = PutongApp.location.lastKnown();
            if (location != null) {
                actual.first = location.getLatitude();
                actual.second = location.getLongitude();
            }
        } else {
            actual = info.coordinates;
        }

        String city = null;
        // A cached city is reused only when the saved point counts as the same place as the
        // current one.
        if (PicksUtils.isSamePlace(position, actual)) {
            city = PicksUtils.savedCity();
        }
        // Without a cached city the coordinates are geocoded; onCityResolved saves the result and
        // rebinds the header.
        if (TextUtils.isEmpty(city)) {
            new GeocoderPlaceLookup(PutongApp.context).lookupAndSubscribe(
                    frag.getAct(), actual.first, actual.second,
                    new PicksFragResultAction(frag, actual),
                    GeocodeErrorAction.INSTANCE);
        } else {
            if (frag.isAnimating) {
                frag.pendingRefresh = true;
            } else {
                frag.adapter.notifyItemChanged(0);
            }
        }
    }

    /**
     * Shows the like tip on the first card when it is laid out, then completes guideSubject so the
     * guide stream ends after one pass.
     */
    public static void onPicksReset(PicksFrag frag, Unit unit) {
        RecyclerView.LayoutManager layoutManager = frag.cardList.getLayoutManager();
        if (layoutManager.getChildCount() >= 2) {
            View second = layoutManager.getChildAt(1);
            if (second instanceof PicksCard) {
                frag.showLikeTip(((PicksCard) second).swipeView);
            }
        }
        frag.guideSubject.onCompleted();
    }

    /**
     * On PAUSE the hint and guide animations are cancelled and the resume and tip tasks run once.
     * On RESUME a forced load runs only if the stored last refresh differs from the current
     * refresh window, e.g. after passing the daily refresh while away.
     */
    public static void onStateEvent(PicksFrag frag, EventType2 activityEvent) {
        if (activityEvent == EventType2.PAUSE) {
            if (frag.hintAnimator != null && frag.hintAnimator.isRunning()) {
                frag.hintAnimator.cancel();
            }
            if (frag.swipeAnimatorSet != null && frag.swipeAnimatorSet.isRunning()) {
                frag.swipeAnimatorSet.cancel();
            }
            frag.resumeTask.run();
            frag.dismissTipTask.run();
        } else if (activityEvent == EventType2.RESUME) {
            long now = PicksUtils.currentRefreshTime();
            long last = PutongApp.session.picks.lastRefresh.get().longValue();
            if (last != now) {
                PutongApp.session.picks.load(true);
            }
            // Limited users see per-second countdowns on cards, so the cards are rebound on every
            // resume.
            if (isPicksLimited()) {
                frag.adapter.refreshItems();
            }
        }
    }

    /**
     * A load error is acted on only when the list is empty and the device is offline: a toast is
     * shown and PicksFragReloadTask is posted; otherwise it is ignored.
     */
    public static void onEmptyEvent(PicksFrag frag, Throwable throwable) {
        if (CollectionUtils.isEmpty(frag.picks) && !NetworkUtil.isConnected()) {
            ToastUtil.showShort("网络不佳，请稍后重试~");
            UiHandler.post(new PicksFragReloadTask(frag));
        }
    }

    /**
     * Schedules a one-shot timer at the premium membership's expiry in milliseconds, replacing any
     * earlier one; an already expired membership leaves the existing timer untouched.
     */
    public static void shouldShowCountdownSet(PicksFrag frag, LetterInfo info) {
        long remain = info.info.expiredTime - PutongApp.clock.now();
        if (remain <= 0L)
            return;

        dWm subscription = frag.expireSubscription;
        if(subscription != null && !subscription.ᶯॱ()) {
            subscription.unsubscribe();
        }

        if (remain > 0L) {
            frag.expireSubscription =
                    dWe.ˋ(remain, TimeUnit.MILLISECONDS)
                      .ˎ(
                               dWo.FW(), false,
                               dYy.SIZE).ॱˋ(
                            PicksFragIdConsumer.INSTANCE);
        }
    }

    /**
     * Opens the see-picks dialog for users without the privilege, ignoring calls within 300 ms of
     * the previous opening.
     */
    public static void onScrollEnd(PicksFrag frag, View view) {
        long diff = PutongApp.clock.now() - frag.lastClickTime;
        if (diff < 300L || PicksUtils.hasPrivilege()) {
            return;
        }

        frag.showSeePicksDialog("seePicksPagePicks");
        frag.lastClickTime = PutongApp.clock.now();
    }


    /**
     * Throttled through canTriggerScroll. Privileged users get the count dialog, tracked only when
     * it actually opened; others get the see-picks dialog.
     */
    public static void onScrollBottom(PicksFrag frag) {
        if (!frag.canTriggerScroll()) {
            return;
        }

        if (PicksUtils.hasPrivilege()) {
            if (frag.showCountDialog("seePicksPagePicks")) {
                PutongApp.tracker.track(
                        true, "picks.scroll_bottom_reach.picks_purchase_page_alert", false,
                        new Object[]{"showFrom", "picksUiSwipedToBottom"}
                );
            }
        } else {
            frag.showSeePicksDialog("seePicksPagePicks");
        }
    }

    /**
     * Drops the stored dialog before running the shared close callback.
     */
    public static void onDialogCallback(PicksFrag frag) {
        frag.dialog = null;
        frag.dialogCallback.call();
    }

    public static void refreshOnTick(Long tick) {
        PutongApp.session.picks.load(true);
    }

    public static Boolean isRefreshEvent(EventType2 activityEvent) {
        boolean isRefreshEvent = activityEvent == EventType2.RESUME;
        return isRefreshEvent;
    }

    /**
     * RIGHT and UP both count as a like, UP also as a super like; LEFT is a pass. The pick acted
     * on is whatever currentPick holds.
     */
    public static void onSwipeEvent(PicksFrag frag, int resultCode, EventType2 activityEvent) {
        boolean liked = resultCode == SwipeCardView.Direction.RIGHT.value
                || resultCode == SwipeCardView.Direction.UP.value;
        boolean superLiked = resultCode == SwipeCardView.Direction.UP.value;
        frag.performSwipe(true, liked, superLiked);
    }

    public static void refreshOnCountdown(Long tick) {
        PutongApp.session.picks.load(true);
    }

    /**
     * Every tick passes for unlimited users. Limited users pass a tick only while the list has
     * more than the header laid out and the first pick's remaining time is positive with
     * splitDuration's third element equal to 59; the adapter's clock snapshot is updated as a side
     * effect.
     */
    public static Boolean shouldShowCountdown(PicksFrag frag, Long tick) {
        boolean bool;
        if (isPicksLimited()) {
            if (frag.isDetached() || frag.cardList == null || frag.cardList.getChildCount() <= 1) {
                bool = false;
            } else {
                frag.adapter.now = PutongApp.clock.now();
                long diff = frag.picks.get(0).expiresAt - frag.adapter.now;
                if (diff > 0L && PicksUtils.splitDuration(diff)[2] == 59L) {
                    bool = true;
                } else {
                    bool = false;
                }
            }
        } else {
            bool = true;
        }
        return bool;
    }

    public static void onTickRefresh(PicksFrag frag, Long tick) {
        frag.adapter.refreshItems();
    }

    /**
     * Runs only while the list is empty: once picks exist again the per-second ticker unsubscribes
     * itself.
     */
    public static void updateCountdownText(PicksFrag frag, Long tick) {
        if (!CollectionUtils.isEmpty(frag.picks)) {
            dWm subscription = frag.refreshSubscription;
            if (subscription != null && !subscription.ᶯॱ()) {
                subscription.unsubscribe();
            }
            return;
        }

        long diff = PicksUtils.nextRefreshTime() - Calendar.getInstance().getTimeInMillis();
        // Example: with 800 ms left, the first tick sets countdownNearEnd and posts countdownTask
        // for 1.5 s later; later ticks skip the post, and once the difference reaches 0 they
        // return without touching the text.
        boolean nearEnd = diff <= 1000L;
        if (nearEnd && !frag.countdownNearEnd) {
            frag.countdownNearEnd = true;
            UiHandler.postWithFrag(frag, frag.countdownTask, 1500L);
            return;
        }
        if (diff <= 0L) {
            return;
        }

        frag.updateEmptyState();

        String label = PicksUtils.picksCountText();
        String desc = PicksUtils.formatDuration(diff);
        StringBuilder text = new StringBuilder();

        String title = ExperimentFlags.customPicksTitle() ? PicksUtils.customTitle : "专属精选";
        if (ExperimentFlags.picksV3()) {
            text.append("今天的精选")
                    .append(label)
                    .append("已经看完啦，新一波将在")
                    .append(desc)
                    .append("之后出现，敬请期待啦～");
        } else {
            text
                    .append("今天的" + title + "就是这些，新一波")
                    .append(label)
                    .append("将在 ")
                    .append(desc)
                    .append(" 后出现！");
        }

        frag.countdownText.setText(text.toString());
    }

    /**
     * Pushes into guideSubject, replays a refresh deferred during the animation, and drops the
     * guide popup reference.
     */
    public static void onCountdownEnd(PicksFrag frag) {
        frag.guideSubject.onNext(Unit.INSTANCE);
        if (frag.pendingRefresh) {
            frag.pendingRefresh = false;
            frag.adapter.refreshItems();
        }
        frag.guidePopup = null;
    }

    public static void clearTipPopup(PicksFrag frag) {
        frag.tipPopup = null;
    }

    public static void showView(View  v){
        v.setVisibility(View.VISIBLE);
    }

    public static void hideView(View v) {
        v.setVisibility(View.GONE);
    }

    public static void showViewAlt(View v) {
        v.setVisibility(View.VISIBLE);
    }

    public static void hideViewAlt( View v) {
        v.setVisibility(View.GONE);
    }

    public static void makeInvisible(View v) {
        v.setVisibility(View.INVISIBLE);
    }

    /**
     * Ends the animating state, shows the button again and posts resumeTask after 100 ms; the
     * finish variant below runs it at once.
     */
    public static void onGuideAnimationStart(PicksFrag frag, View button) {
        frag.isAnimating = false;
        button.setVisibility(View.VISIBLE);
        UiHandler.postWithFrag(frag, frag.resumeTask, 100L);
    }

    public static void onGuideAnimationFinish(PicksFrag frag, View button) {
        frag.isAnimating = false;
        button.setVisibility(View.VISIBLE);
        frag.resumeTask.run();
    }

    /**
     * Only a matched conversation is tracked and opens the match screen; other states are ignored.
     */
    public static void onMatched(PicksFrag frag, UserProfile currentUser, UserProfile otherUser, ConversationState state) {
        if (state.state == ChatState.matched) {
            PutongApp.tracker.track(
                    false,"picks_user_matched",
                    false,
                    new Object[]{
                    "user_id", currentUser.id,
                    "other_user_id", otherUser.id,
                    "is_label", TextUtils.isEmpty(otherUser.labelContent) ? "0" : "1",
                    "label_category", String.valueOf(otherUser.labelCategory),
                    "label_content", otherUser.labelContent});

            // 20 is passed only when the match status includes MatchTag.picks, otherwise 0.
            int type = state.status.size() != 0 && state.status.contains(MatchTag.picks) ? 20 : 0;
            Intent intent = MatchAct.createIntent(
                    frag.getAct(),
                    CollectionUtils.listOf(new String[]{state.id}),
                    type, (ArrayList) state.scenarios);
            MatchAct.ActHolder holder = new MatchAct.ActHolder<>();
            frag.getAct().launch(
                    frag, intent,
                    -1, holder);
        }
    }

    /**
     * Opens the media picker for one item; the result returns to onActivityResult under request
     * code 786.
     */
    public static void openMediaPicker(PicksFrag frag) {
        frag.startActivityForResult(
                MediaPickerAct.createIntent(frag.getAct(), 1, false,
                        false, true, null),
                786);
    }

    /**
     * Assumes the first card after the header is laid out as child 1; the cast throws otherwise.
     */
    public static void showFirstLikeTip(PicksFrag frag) {
        frag.showLikeTip(
                ((PicksCard) frag.cardList.getLayoutManager().getChildAt(1)).swipeView);
    }

    /** The super like purchase prompt, shown with the first pick's photo. */
    public static void showSuperLikePrompt(PicksFrag frag) {
        PickCardFactory.showSuperLikePurchase(frag.getAct(), frag.picks.get(0).photos.get(0).preview().url);
    }

    /**
     * Shown only when three photos of expiring picks are available; otherwise nothing opens. This
     * path does not check dialogShowing.
     */
    public static void showPicksV2Dialog(PicksFrag frag) {
        PickCardFactory.PurchaseType type = PickCardFactory.PurchaseType.TYPE_GET_PICKS_V2;
        ArrayList<PrivacyItemData> itemData = frag.collectPickUrls(type, true);
        if (itemData != null) {
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(frag.getAct());
            builder.purchaseType = type;
            builder.priceOption = null;
            builder.useDefaultPrices = false;
            builder.productItems = itemData;
            builder.productTypeCallback = frag.purchaseAction;
            builder.onCloseCallback = frag.dialogCallback;
            PurchaseDialog dialog = builder.build();
            dialog.show();
        }
    }

    /**
     * Replays the swipe animation on the first card when it is laid out as child 1.
     */
    public static void refreshSeeCount(PicksFrag frag) {
        RecyclerView.LayoutManager layoutManager = frag.cardList.getLayoutManager();
        if (layoutManager.getChildCount() >= 2 && layoutManager.getChildAt(1) instanceof PicksCard) {
            frag.showSwipeAnimation(frag.picks.get(0), layoutManager.getChildAt(1));
        }
    }

    /**
     * Network error variant of the header: the hint shows the message while the empty and
     * countdown texts are hidden.
     */
    public static void updateEmptyViews(PicksFrag frag) {
        {
            frag.emptyIcon.setVisibility(View.VISIBLE);
            frag.headerContainer.setVisibility(View.VISIBLE);
            frag.hintText.setVisibility(View.VISIBLE);
            frag.hintText.setText("网络不佳，请稍后重试~");
            frag.emptyText.setVisibility(View.GONE);
            frag.countdownText.setVisibility(View.GONE);
            frag.loadingView.setVisibility(View.INVISIBLE);
            frag.cardList.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The resolved city and its coordinates are cached for the next onLocationInfo; the header is
     * rebound only while the fragment is not detached.
     */
    public static void onCityResolved(PicksFrag frag, DoublePair position, GeoPlace city) {
        PicksUtils.saveCachedProfile(city.getCity(), position.first, position.second);
        if (!frag.isDetached()) {
            if (frag.isAnimating) {
                frag.pendingRefresh = true;
            } else {
                frag.adapter.notifyItemChanged(0);
            }
        }
    }

    public static void onIgnoredError(Throwable throwable) {
        PutongApp app = PutongApp.instance;
    }

    public static Boolean isPremiumMembership(LetterInfo o) {
        return TextUtils.equals(o.id, PerkType.premiumMembership.toString());
    }

    public static Boolean hasSuperLike(UserProfile on) {
        return on.expiresAt > 0L;
    }

    /**
     * Tries the guide with a forced refresh on a PicksFrag and returns false for it, true for any
     * other fragment.
     */
    public static Boolean mapFragment(Fragment fragment) {
        if (fragment instanceof PicksFrag) {
            ((PicksFrag) fragment).tryShowGuide(true);
            return false;
        }
        return true;
    }

    /**
     * Parabola that is 0 at scale 0, peaks at 1.0 when scale is 0.4 (-6.25 x 0.16 + 2.0), and
     * returns to 0 at 0.8; any scale above 0.8 gives 0.
     */
    public static float computeSwipeAlpha(float scale) {
        if (scale <= 0.8) {
            return (-6.25f * scale * scale + 5.0f * scale);
        } else {
            return 0;
        }
    }

    public static void onUnlockClick(Unit unit) {
    }

    /**
     * Turns card swipes in the grid into pick actions: onChildDraw tracks direction and whether
     * the drag went far enough, onSwiped acts on that, and clearView resets both flags for the
     * next gesture.
     */
    final class SwipeCallback extends ItemTouchHelper.Callback {

        boolean swipeReady = false;
        boolean swipeToRight = false;

        private SwipeCallback() {
        }

        @Override
        public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The header and cards whose isPickVisible() is true get no drag or swipe directions.
            if (!(viewHolder.itemView instanceof PicksCard)) {
                return makeMovementFlags(0, 0);
            }
            PicksCard card = (PicksCard)viewHolder.itemView;
            if (card.isPickVisible()) {
                return makeMovementFlags(0, 0);
            }

            RecyclerView.LayoutManager  layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                // 15 is UP|DOWN|LEFT|RIGHT in ItemTouchHelper flags, for both dragging and swiping
                // in a grid.
                return makeMovementFlags(15, 15);
            }

            if (layoutManager instanceof LinearLayoutManager) {
                int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
                // Orientation 0 is horizontal: drag LEFT|RIGHT (12) and swipe UP|DOWN (3); a
                // vertical list gets the reverse.
                if (orientation == 0) {
                    return makeMovementFlags(12, 3);
                } else {
                    return makeMovementFlags(3, 12);
                }
            }

            return makeMovementFlags(0, 0);
        }

        @Override
        public final boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public final boolean onMove(RecyclerView recyclerView,
                               RecyclerView.ViewHolder viewHolder,
                               RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public final boolean isItemViewSwipeEnabled() {
            return true;
        }

       @Override
        public final void onChildDraw(Canvas canvas, RecyclerView recyclerView,
                                 RecyclerView.ViewHolder viewHolder,
                                 float dX, float dY, int actionState, boolean isCurrentlyActive) {

            // actionState 1 is ItemTouchHelper.ACTION_STATE_SWIPE; other states skip the overlay
            // logic.
            if (actionState == 1) {
                int width = viewHolder.itemView.getMeasuredWidth();
                // Example: if pivot is 400 px, dX 100 gives 100 x 2 / 400 = 0.5, and dX -250 gives
                // 1.25, clamped to 1 and negated to -1. A zero pivot forces 0.
                float pivot = width / SwipeCardView.swipeWidthFactor;
                float compensate = 2.0F;
                float alpha = Math.abs(dX) * compensate / pivot;
                alpha = pivot == 0.0F ? 0 : Math.max(-1.0F, Math.min(alpha, 1.0F));
                alpha = dX > 0.0F ? alpha : -alpha;
                PicksCard card = (PicksCard) viewHolder.itemView;

                if (alpha > 0.0F) {
                    card.likeButton.setVisibility(View.VISIBLE);
                    card.passButton.setVisibility(View.INVISIBLE);
                    card.likeButton.setAlpha(alpha);
                    if (isCurrentlyActive) {
                        swipeToRight = true;
                    }
                } else if (alpha < 0.0F) {
                    card.likeButton.setVisibility(View.INVISIBLE);
                    card.passButton.setVisibility(View.VISIBLE);
                    card.passButton.setAlpha(-alpha);
                    if (isCurrentlyActive) {
                        swipeToRight = false;
                    }
                } else {
                    card.likeButton.setVisibility(View.INVISIBLE);
                    card.passButton.setVisibility(View.INVISIBLE);
                    if (isCurrentlyActive) {
                        swipeToRight = false;
                    }
                }
                // 还会去判断是不是滑出足够距离，决定出是否算划动完成
                if (isCurrentlyActive) {
                    // A swipe is ready only once the overlay is fully opaque, that is once the
                    // drag reached half of pivot; only active touch updates it.
                    swipeReady = Math.abs(alpha) >= 1.0F;
                }
           }
            PicksFrag.this.cardList.ᐝˑ(viewHolder.itemView);
            super.onChildDraw(canvas, recyclerView, viewHolder,
                    dX, dY, actionState, isCurrentlyActive);
        }

       @Override
        public final float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return 0.25f;
        }

        @Override
        public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            // Without swipeReady the card is just rebound into place below, even though
            // ItemTouchHelper reported a swipe.
            if (swipeReady && (viewHolder.itemView instanceof PicksCard)) {
                PicksCard picksCard = (PicksCard)viewHolder.itemView;
                // An unrevealed pick may only be liked by a right swipe (8) while free likes
                // remain; any other swipe rebinds the card, ends on a left swipe (4), and
                // otherwise shows the purchase block or the see-picks dialog.
                if (!picksCard.pick.revealed
                        && (i != 8 || PicksUtils.freeLikesLeft() <= 0)) {
                    PicksFrag.this.adapter.refreshItems();
                    if (i == 4) {
                        return;
                    }
                    if (PicksUtils.hasPrivilege() && checkPurchaseBlock()) {
                        return;
                    }
                    showSeePicksDialog("seePicksPagePicks");
                    return;
                }
                currentPick = picksCard.pick;
                // Direction decides both flags, so a right swipe sends a super like and a left
                // swipe a pass; a refused swipe rebinds the card back into place.
                if (!performSwipe(false, swipeToRight, swipeToRight)) {
                    PicksFrag.this.adapter.refreshItems();
                }
                return;
            }
            PicksFrag.this.adapter.refreshItems();
        }

        @Override
        public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Both flags are cleared at the end of every gesture so the next swipe starts from
            // scratch.
            swipeReady = false;
            swipeToRight = false;
            super.clearView(recyclerView, viewHolder);
        }
    }

    /**
     * Purchase start from the dialog's product callback; same effect as onPurchaseStart.
     */
    public static void handlePurchase(PicksFrag frag, PickCardFactory.PurchaseType type) {
        onPurchaseStart(frag, type);
    }

    public static void handleError(Throwable throwable) {
        onIgnoredError(throwable);
    }

    public static void refresh(PicksFrag frag) {
        resetAndRefresh(frag);
    }

    /**
     * Expiry timer scheduling for PicksExpireTimerAction; same as shouldShowCountdownSet.
     */
    public static void scheduleExpireRefresh(PicksFrag frag, LetterInfo info) {
        shouldShowCountdownSet(frag, info);
    }

    public static void onLoadError(PicksFrag frag, Throwable throwable) {
        onEmptyEvent(frag, throwable);
    }

    public static Boolean mapItem(PicksFrag frag, LetterInfo on) {
        return getLoadingState(frag, on);
    }

    public static Boolean mapLetter(LetterInfo on) {
        return getAutoRenew(on);
    }

    public static void retry(PicksFrag frag) {
        resetAndRefresh(frag);
    }

    /**
     * Runs resumeTask once without any delay or posting.
     */
    public static void handleResume(PicksFrag frag) {
        frag.resumeTask.run();
    }
}
