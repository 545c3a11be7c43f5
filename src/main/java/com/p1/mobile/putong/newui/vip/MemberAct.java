/*
 * Runs the membership privileges screen. It finds its views by position in the inflated layout,
 * shows a pager of privilege lists, and keeps an action button and footer line in step with the
 * selected page and the current user. User-profile updates go through selectCallback into
 * bindUser. When the dating-or-VIP flag is on, two limits streams also move to the main thread,
 * read the current user and rebind through the same callback. Every purchase click goes through
 * buyHandler to the guide launcher. The BoostController is created in setupViews and released in
 * releaseResources. createView must assign the view fields before setupContent's callbacks touch
 * them.
 */
package com.p1.mobile.putong.newui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.WebViewAct;

import java.util.ArrayList;

import app.model.Action1;
import app.model.Action3;
import app.model.BoostController;
import app.model.CardPager;
import app.model.ContainerView;
import app.model.CouponGate;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.EventType2;
import app.model.AbTestUtils;
import app.model.GuideLauncher;
import app.model.ImageInfo;
import app.model.ListAdapterBase;
import app.model.MembershipText;
import app.model.NullCardHost;
import app.model.PagerAdapterBase;
import app.model.PickCardFactory;
import app.model.PickCardFactory.CardType;
import app.model.PickCardFactory.PurchaseType;
import app.model.PrivilegeCardLayout;
import app.model.PrivilegeItemView;
import app.model.PurchaseManager;
import app.model.PutongApp;
import app.model.ResponseAction;
import app.model.TabStrip;
import app.model.TimingTracker;
import app.model.ToastUtil;
import app.model.UserLimits;
import app.model.UserProfile;
import app.model.VipBadgeUtils;
import app.model.ViewUtils;
import app.model.ZoomLayout;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import com.p1.mobile.android.app.ObservableSupplier;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Screen activity whose view fields are filled in createView and whose static helpers take the
 * activity explicitly, so they can be used as method references from streams and listeners.
 */
public class MemberAct extends PutongAct {

    // VARs.
    private MemberAct.PrivilegePagerAdapter pagerAdapter = new MemberAct.PrivilegePagerAdapter();
    /**
     * Single rendering path for user updates: the profile stream, the balance stream and the
     * privilege-count stream all end here, so they all redraw the header in the same way.
     */
    private Action1<UserProfile> selectCallback = user -> bindUser(this, user);
    /**
     * Every purchase entry point calls this with a purchase type, a location tag and an optional
     * card type; loadPrivilegeList forwards only the first two to the guide.
     */
    private Action3<PurchaseType, String, CardType> buyHandler =
            (type, location, cardType) -> loadPrivilegeList(this, type, location, cardType);
    /**
     * Created by the list adapter the first time a non-likers row is bound, then shared by all
     * later rows.
     */
    NullCardHost pageHelper;
    /**
     * Set only in setupViews when the dating-or-VIP flag is on; otherwise it stays null, and that
     * null is what item views receive.
     */
    private BoostController releasable;

    // VIEWs.
    public EmoticonTextView nameView;
    /**
     * Each of these is assigned in createView from a fixed child position and is null until then.
     */
    public ContainerView avatarView;
    public CardPager pager;
    public FrameLayout rootFrame;
    public TabStrip tabLayout;
    public EmoticonTextView actionButton;
    public ZoomLayout headerView;
    public EmoticonTextView footerText;

    // Overrides.
    // -----------------------

    @Override
    public final boolean needsBillingBind() {
        // Billing binding is requested so that showPayDialog can pass getBillingService() to the
        // PurchaseManager.
        return true;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // Views are taken by child index: child 0 is a frame whose child 1 is the header and whose
        // child 2 holds the name-and-avatar group and the footer; child 1 holds the tabs and
        // pager; child 2 is the action button. Reordering the layout breaks these casts.
        View root = inflater.inflate(R.layout.member_act, container, false);
        ViewGroup layout = (ViewGroup) root;
        rootFrame = (FrameLayout) layout.getChildAt(0);
        headerView = (ZoomLayout) ((ViewGroup) layout.getChildAt(0))
                .getChildAt(1);
        nameView = (EmoticonTextView) ((ViewGroup)
                ((ViewGroup) ((ViewGroup) layout.getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(0);
        avatarView = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) layout.getChildAt(0)).getChildAt(2))
                .getChildAt(0)).getChildAt(1);
        footerText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) layout.getChildAt(0))
                .getChildAt(2)).getChildAt(1);
        tabLayout = (TabStrip) ((ViewGroup) layout.getChildAt(1))
                .getChildAt(0);
        pager = (CardPager) ((ViewGroup) layout.getChildAt(1))
                .getChildAt(1);
        actionButton = (EmoticonTextView) layout.getChildAt(2);

        // Fires each time the view is created, not once per activity instance.
        PutongApp.eventTracker.track(true, "vip_info_page_show", true, new Object[0]);

        // With the flag off the pager has only one page, so the tab strip is hidden.
        if (!AbTestUtils.isDatingOrVipEnabled()) {
            ViewUtils.setViewVisible(tabLayout, false);
        }

        return root;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds two items, restore purchases and web purchase. Each lambda goes through a static
        // helper into the matching instance method, and each returns true to consume the click.
        MenuItem.OnMenuItemClickListener webListener = item -> onWebItemClick(this, item);
        menu.add(getString(R.string.IAP_RESTORE_PURCHASES))
                .setOnMenuItemClickListener(item -> onPayItemClick(this, item));
        menu.add(getString(R.string.SETTINGS_WEB_PURCHASE_TEXT)).setOnMenuItemClickListener(webListener);
        refreshMenu();
        return true;
    }

    @Override
    public final void setupContent() {
        super.setupContent();

        // The tracker gets lifecycle events and a constant page key; isDetached always reports
        // false for this screen.
        new TimingTracker(new TimingTracker.Host() {
            @Override
            public final Observable<EventType2> getEvents() {
                return MemberAct.this.lifecycleEvents;
            }

            @Override
            public final boolean isDetached() {
                return false;
            }

            @Override
            public final String getUrl() {
                return "my_privilege";
            }
        });

        // setupViews and releaseResources are registered as the paired setup and teardown
        // callbacks, which is where the BoostController is created and released.
        onLifecycle(bundle -> setupViews(this, bundle), () -> releaseResources(this));

        // Every lifecycle event is checked, but only ON_PAUSE causes a refresh of the VIP service.
        lifecycleEvents.subscribe(MemberAct::onTypeSelected);

        // The profile stream is bound to the screen, and each emitted profile goes straight to
        // bindUser through selectCallback.
        Observable<UserProfile> userStream = bind(MemberAct::getUserObservable, true);
        userStream.subscribe(selectCallback::call);

        // Both chains below subscribe to the match subject and map each limits value to a number.
        // That number is used only as a trigger: after the hop to the main thread it is replaced
        // by the current user, who is then rebound. The balance chain also resets the notification
        // count.
        if (AbTestUtils.isDatingOrVipEnabled()) {
            Observable<UserLimits> limits = bind(MemberAct::getPurchaseObservable, true);
            OnSubscribeMap<UserLimits, Double> balanceMapper = new OnSubscribeMap<>(limits, MemberAct::getBalance);
            Observable<Double> balances = Observable.<Double>unsafeCreate(balanceMapper);
            Observable balancesOnScheduler = balances.observeOn(AndroidSchedulers.mainThread());
            Observable<Double> scheduledBalances =
                    balancesOnScheduler;
            OnSubscribeMap<Double, UserProfile> balanceUserMapper =
                    new OnSubscribeMap<>(scheduledBalances, MemberAct::getUserOf);
            Observable.<UserProfile>unsafeCreate(balanceUserMapper)
                    .subscribe(user -> selectUser(this, user));

            Observable<UserLimits> refreshedLimits = bind(MemberAct::getRefreshObservable, true);
            OnSubscribeMap<UserLimits, Integer> countMapper =
                    new OnSubscribeMap<>(refreshedLimits, MemberAct::getPrivilegeCount);
            Observable<Integer> counts = Observable.<Integer>unsafeCreate(countMapper);
            Observable countsOnScheduler = counts.observeOn(AndroidSchedulers.mainThread());
            Observable<Integer> scheduledCounts =
                    countsOnScheduler;
            OnSubscribeMap<Integer, UserProfile> countUserMapper =
                    new OnSubscribeMap<>(scheduledCounts, MemberAct::getCurrentUser);
            Observable.<UserProfile>unsafeCreate(countUserMapper)
                    .subscribe(user -> selectUserAction(this, user));
        }

        // Follows the signed-in user's profile, maps it to the first photo sized for 42dp, binds
        // the result to the screen and loads it into the header view.
        Observable<UserProfile> currentUser =
                PutongApp.userSession.eventBus.observeUser(PutongApp.accountManager.getCurrentUserId());
        OnSubscribeMap<UserProfile, ImageInfo.ImageUrl> photoMapper =
                new OnSubscribeMap<>(currentUser, MemberAct::getFirstPhoto);
        Observable<ImageInfo.ImageUrl> photos =
                Observable.<ImageInfo.ImageUrl>unsafeCreate(photoMapper);
        Observable<ImageInfo.ImageUrl> boundPhotos = bind(photos, true);
        boundPhotos.subscribe(url -> showPhoto(this, url));
    }

    @Override
    public final String getPageName() {
        return "p_privileges_view";
    }

    /**
     * The background is reset on every call. With the flag on, the page index picks the label and
     * click target: 0 for buy or join, 1 for the likes view, 2 for boost. Any other index leaves
     * the previous text and listener in place.
     */
    private void updateActionButton(UserProfile user, int index) {
        actionButton.setBackgroundResource(R.drawable.bg_vip_action_button_white);

        if (AbTestUtils.isDatingOrVipEnabled()) {
            switch (index) {
                case 0:
                    updateBuyButton(user);
                    break;
                case 1:
                    // A non-zero likes timestamp selects the buy-and-see label; zero selects the
                    // plain see label.
                    if (PickCardFactory.getLikesTimestamp() != 0L) {
                        actionButton.setText(R.string.PRIVILEGE_BUY_SEE);
                    } else {
                        actionButton.setText(R.string.PRIVILEGE_SEE);
                    }

                    actionButton.setOnClickListener(v -> onTypeClick(this, "privilegeBuySee", v));
                    break;
                case 2:
                    actionButton.setText(R.string.PRIVILEGE_BOOST_ACTIVATE);
                    actionButton.setOnClickListener(v -> onBoostClick(this, v));
                    break;
                default:
                    break;
            }
        } else {
            updateBuyButton(user);
        }
    }

    private void updateBuyButton(UserProfile user) {
        // The join label appears only when the user is neither a member nor boosting; a member, or
        // a boosting non-member, sees the buy label.
        if (!user.isMember() && !user.isBoosting()) {
            actionButton.setText(R.string.PRIVILEGE_JOIN_VIP);
        } else {
            actionButton.setText(R.string.PRIVILEGE_BUY);
        }

        actionButton.setOnClickListener(v -> onPrivilegeClick(this, v));
    }

    // Public APIs.
    // -----------------------

    public static Intent buildIntent(Context context, int defaultIndex) {
        // The page index goes into an extra that setupViews clamps, so 5 opens page 0.
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of this screen
        // in the task.
        return new Intent(context, MemberAct.class).putExtra("vip_selected_page", defaultIndex)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public static Intent buildDefaultIntent(Context context) {
        return new Intent(context, MemberAct.class).putExtra("vip_selected_page", 0)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * Both aliases open the default first page.
     */
    public static Intent createIntent(Context context) {
        return buildDefaultIntent(context);
    }

    public static Intent newIntent(Context context) {
        return buildDefaultIntent(context);
    }

    // Setups.
    // ---------------------

    public final String getTabTitle(int page) {
        // Supplies the footer text for a page, not the tab label. With the flag on, pages 0, 1 and
        // 2 map to status, expiry and super-like count, and any other page falls through to the
        // empty string. With the flag off every page gets the status label.
        if (AbTestUtils.isDatingOrVipEnabled()) {
            switch (page) {
                case 0:
                    return MembershipText.getVipStatusLabel(this);
                case 1:
                    return MembershipText.getVipExpiryText(this);
                case 2:
                    return MembershipText.getSuperLikeCountText(this);
            }
        } else {
            return MembershipText.getVipStatusLabel(this);
        }

        return "";
    }

    /**
     * With the flag off, the wallet URL resource is opened. With it on, coupon-eligible users get
     * a fixed page and other users get the VIP URL resource. The title is the formatted menu
     * label, and true consumes the click.
     */
    private boolean openWebPage(MenuItem item) {
        startActivity(WebViewAct.createIntent(MemberAct.this,
                formatTitle(getString(R.string.SETTINGS_WEB_PURCHASE_TEXT)),
                AbTestUtils.isDatingOrVipEnabled() ? (CouponGate.isEligible() ? "http://lp.vip.example/google_play_mian/" :
                        getString(R.string.VIP_PAGE_URL)) :
                        getString(R.string.WALLET_WEB_URL))
        );

        return true;
    }

    private boolean showPayDialog(MenuItem item) {
        PurchaseManager manager = new PurchaseManager(this, this instanceof PutongAct ? ((PutongAct) this).getBillingService() : null);
        // The progress dialog is shown before the request, and both onLoadDone and onLoadError
        // hide it again through hideStatus.
        showProgressDialog(R.string.IAP_IN_PROGRESS);

        // Each restore result first clears the current user's flag in the event bus, whatever the
        // outcome, and only then reaches the toast handlers.
        manager.restorePurchases(null)
                .doOnNext(MemberAct::clearUser)
                .subscribe(success -> onLoadDone(this, success),
                        error -> onLoadError(this, error));

        return true;
    }

    private void showPrivilegeList(ListView list, ArrayList<CardType> types, PurchaseType type) {
        // Opening a likers-type list resets the notification count to zero.
        if (PickCardFactory.isLikersType(type)) {
            PutongApp.userSession.notifyManager.resetCount(0L);
        }
        // A new adapter is built on every call; items are set after setAdapter, and
        // notifyDataSetChanged makes the list draw them.
        PrivilegeListAdapter adapter = new PrivilegeListAdapter(type);
        list.setAdapter(adapter);
        adapter.items = types;
        adapter.notifyDataSetChanged();
    }

    public static void setupViews(MemberAct act, Bundle bundle) {

        act.setTitle(R.string.VIP_TITLE);

        act.tabLayout.setupWithViewPager(act.pager);
        TabStrip tabs = act.tabLayout;
        // Only selecting tab index 2, the boost tab, is tracked; unselection does nothing.
        TabStrip.OnTabSelectedListener tabListener = new TabStrip.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(TabStrip.Tab tab) {
                if (tab.mPosition == 2) {
                    PutongApp.eventTracker.track(true, "ui_v2s_my_privilege_page_boost_tab_click", true, new Object[0]);
                }
            }

            @Override
            public final void onTabUnselected(TabStrip.Tab tab) {
            }
        };
        // The listener is added only if the strip's list does not already contain it.
        if (!tabs.selectedListeners.contains(tabListener)) {
            tabs.selectedListeners.add(tabListener);
        }

        act.pager.setAdapter(act.pagerAdapter);
        // With three pages and a limit of 2, every page stays alive from any position; from page
        // 0, pages 1 and 2 are both within the limit.
        act.pager.setOffscreenPageLimit(2);

        // Starts at page 0 when there are no extras or no page key. A stored value outside 0 to 2
        // also falls back to 0, so -1 or 3 both become 0.
        int defaultPage = 0;

        Bundle extras = act.getIntent().getExtras();

        if (extras != null && extras.containsKey("vip_selected_page")) {
            defaultPage = extras.getInt("vip_selected_page");

            if (defaultPage < 0 || defaultPage > 2) {
                defaultPage = 0;
            }
        }

        // ViewPager clamps the index to its page count, so with the flag off a stored 2 lands on
        // the single page.
        act.pager.setCurrentItem(defaultPage);

        boolean datingOrVip = AbTestUtils.isDatingOrVipEnabled();
        // The page listener is installed only under either flag, so without them the button and
        // footer change only through bindUser.
        if (datingOrVip || AbTestUtils.isServerGiftOnly()) {
            ViewPager viewPager = act.pager;
            ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Zero pixel offset means the scroll has settled exactly on a page. Only then
                    // are the button and footer refreshed, using the session's current user and
                    // the settled position.
                    if (positionOffsetPixels == 0) {
                        act.updateActionButton(PutongApp.userSession.eventBus.getCurrentUser(), position);
                        act.footerText.setText(act.getTabTitle(position));
                    }
                }
            };
            // ViewPager creates its listener list lazily on the first add.
            viewPager.addOnPageChangeListener(pageListener);

            if (datingOrVip) {
                // Created only under the dating-or-VIP flag; in every other case releasable stays
                // null and releaseResources skips it.
                act.releasable = new BoostController();
            }
        }
    }

    public static void bindUser(MemberAct act, UserProfile user) {
        act.nameView.setText(user.name);

        // The button and footer use the pager's current page, so a profile update keeps the
        // page-specific state.
        act.updateActionButton(user, act.pager.currentPage);

        act.footerText.setText(act.getTabTitle(act.pager.currentPage));

        // The member description is shown if the user is a member, if a current match has a
        // positive remaining see limit, or if the likes count is positive. For example, a
        // non-member with 2 remaining sees it; a null currentMatch simply skips that test.
        if ((user.isMember() || (PutongApp.userSession.currentMatch != null &&
                PutongApp.userSession.currentMatch.seeLimit.remaining > 0)) ||
                PickCardFactory.getLikesCount() > 0) {
            act.setStatusText(act.getString(R.string.PRIVILEGE_DESC_MEMBER), true);
        } else {
            act.setStatusText(act.getString(R.string.PRIVILEGE_DESC_NONMEMBER), true);
        }

        // Draws the VIP badge on the avatar container from the same profile.
        VipBadgeUtils.bindVipIcon(act, user, act.avatarView, true, true);
    }

    // Classes.
    // ---------------------

    final class PrivilegePagerAdapter extends PagerAdapterBase {

        private PrivilegePagerAdapter() {
        }

        @Override
        public final int getCount() {
            // The page count of 3 or 1 matches the 0 to 2 range that setupViews accepts.
            return AbTestUtils.isDatingOrVipEnabled() ? 3 : 1;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // Position 0, and any position not listed, gets the "my privilege" title.
            switch (position) {
                case 1:
                    return MemberAct.this.getString(R.string.VIP_TAB_SEE);
                case 2:
                    return MemberAct.this.getString(R.string.SUPERLIKE);
                default:
                    return MemberAct.this.getString(R.string.MY_PRIVILEGE);
            }
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // Each page is a fresh ListView tagged with its position so that setPrimaryItem can
            // tell which list it is. The view itself is returned as the page key, which
            // isViewFromObject compares by identity.
            ListView list = (ListView) LayoutInflater.from(MemberAct.this).inflate(
                    R.layout.privilege_item_list2, container, false);
            list.setTag(Integer.valueOf(position));
            container.addView(list);

            return list;
        }

        @Override
        public final void setPrimaryItem(ViewGroup container, int index, Object object) {
            // ViewPager calls this whenever it settles the primary page, so the list content is
            // rebuilt from the factory here rather than in instantiateItem.
            super.setPrimaryItem(container, index, object);

            ListView currentList = (ListView) object;
            int position = (Integer) currentList.getTag();

            // Page 0 shows VIP cards, page 1 likers cards, and any other page boost cards. With
            // the flag off, the single page shows VIP cards.
            if (AbTestUtils.isDatingOrVipEnabled()) {
                if (position == 0) {
                    showPrivilegeList(currentList, PickCardFactory.getVipTypes(), PickCardFactory.getVipTypeForUser());
                } else if (position == 1) {
                    showPrivilegeList(currentList, PickCardFactory.getLikersTypes(), PickCardFactory.getLikersTypeForUser());
                } else {
                    showPrivilegeList(currentList, PickCardFactory.getBoostTypes(), PurchaseType.TYPE_GET_BOOST);
                }
            } else {
                showPrivilegeList(currentList, PickCardFactory.getVipTypes(), PickCardFactory.getVipTypeForUser());
            }
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return object == view;
        }
    }

    /**
     * Row adapter for one privilege list. Its purchase type decides the row layout for every row.
     */
    final class PrivilegeListAdapter extends ListAdapterBase {

        /**
         * Replaced wholesale by showPrivilegeList, then the list is refreshed.
         */
        ArrayList<CardType> items = new ArrayList<CardType>();
        /**
         * Type codes returned by getItemViewType; typeVip is chosen whenever the purchase type is
         * a likers type.
         */
        private int typeNormal = 1;
        private int typeVip = 2;
        private PurchaseType type;

        public PrivilegeListAdapter(PurchaseType type) {
            this.type = type;
        }

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            // Likers-type adapters inflate the normal item layout, bound as a PrivilegeCardLayout;
            // all others inflate the special pick-card layout, bound as a PrivilegeItemView.
            if (viewType == typeVip) {
                return LayoutInflater.from(MemberAct.this).inflate(
                        R.layout.privilege_item_normal, parent, false);
            }
            return LayoutInflater.from(MemberAct.this).inflate(
                    R.layout.privilege_special_pick_card, parent, false);
        }

        @Override
        public final void bindItem(View itemView, Object item, int viewType, int position) {
            CardType product = (CardType) item;

            // The card layout binds from the adapter and activity alone; the CardType item is used
            // only in the other branch.
            if (viewType == typeVip) {
                ((PrivilegeCardLayout) itemView).bind(this, MemberAct.this);
            } else {
                // The card host is created lazily on first use.
                if (pageHelper == null) {
                    pageHelper = new NullCardHost(MemberAct.this);
                }
                ((PrivilegeItemView) itemView).bind(product, this.type, buyHandler, releasable, pageHelper);
            }
        }

        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final int getItemViewType(int position) {
            // The type depends on the adapter's purchase type, not on the position, so every row
            // in one list shares a layout.
            return PickCardFactory.isLikersType(type) ? typeVip : typeNormal;
        }

        @Override
        public final Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // The position doubles as the row id.
            return position;
        }

    }

    public static void loadPrivilegeList(MemberAct self, PurchaseType privilege, String param, CardType picked) {
        // Opens the purchase guide for the given type and location tag; the picked card type is
        // not passed on.
        GuideLauncher.showGuide(self.activity, privilege, null, false, param);
    }

    public static void releaseResources(MemberAct act) {
        // The null check covers the case where the dating-or-VIP flag was off in setupViews.
        if (act.releasable != null) {
            act.releasable.release();
        }
    }

    public static void onTypeSelected(EventType2 event) {
        // Only ON_PAUSE triggers a refresh; every other event is ignored.
        if (event == EventType2.ON_PAUSE) {
            PutongApp.userSession.vipService.refresh();
        }
    }

    public static Observable getUserObservable() {
        return PutongApp.userSession.eventBus.observeUser(PutongApp.accountManager.getCurrentUserId());
    }

    public static Observable getPurchaseObservable() {
        // getRefreshObservable makes the same subscription, so each limits update drives both
        // chains in setupContent.
        return PutongApp.userSession.matchSubject.observe(new ResponseAction(PutongApp.userSession));
    }

    public static Double getBalance(UserLimits limits) {
        // The see-limit balance is widened to double; downstream it serves only as a signal.
        return (double) limits.seeLimit.balance;
    }

    public static UserProfile getUserOf(Double balance) {
        // Ignores the balance and returns the session's current user.
        return PutongApp.userSession.eventBus.getCurrentUser();
    }

    public static void selectUser(MemberAct holder, UserProfile item) {
        // Rebinds the header first, then resets the notification count to zero.
        holder.selectCallback.call(item);
        PutongApp.userSession.notifyManager.resetCount(0L);
    }

    public static Observable getRefreshObservable() {
        return PutongApp.userSession.matchSubject.observe(new ResponseAction(PutongApp.userSession));
    }

    public static Integer getPrivilegeCount(UserLimits limits) {
        return PickCardFactory.getPrivilegeCount(limits);
    }

    public static UserProfile getCurrentUser(Number count) {
        // Ignores the count and returns the session's current user.
        return PutongApp.userSession.eventBus.getCurrentUser();
    }

    public static void selectUserAction(MemberAct act, UserProfile p) {
        act.selectCallback.call(p);
    }

    public static ImageInfo.ImageUrl getFirstPhoto(UserProfile user) {
        // Takes the first entry of the user's photos and asks for a URL sized to 42dp converted to
        // pixels.
        return user.photos.get(0).asPlayable()
                .urlForWidth(DisplayUtils.dpToPx(42.0F));
    }

    public static void showPhoto(MemberAct holder, ImageInfo.ImageUrl imageUrl) {
        PutongApp.imageLoader.load(holder.headerView, imageUrl, true);
    }

    public static void onTypeClick(MemberAct self, String locationId, View v) {
        // Starts the likes purchase for this user's likers type, tagged with the given location
        // and no card type.
        self.buyHandler.call4(PickCardFactory.getLikersTypeForUser(), locationId, null);
    }

    public static void onBoostClick(MemberAct self, View v) {
        // Starts a boost purchase with no location tag.
        self.buyHandler.call4(PurchaseType.TYPE_GET_BOOST, null, null);
    }

    public static void onPrivilegeClick(MemberAct self, View v) {
        // Tracks the button press, then starts the VIP purchase for this user, tagged
        // "privilegeButton".
        PutongApp.eventTracker.track(true, "vip_info_page_button", true, new Object[0]);
        self.buyHandler.call4(PickCardFactory.getVipTypeForUser(), "privilegeButton", null);
    }

    public static void clearUser(Boolean successful) {
        // Runs for every restore result and sets the current user's flag to false whether or not
        // the restore succeeded.
        PutongApp.userSession.eventBus.setUserFlag(PutongApp.accountManager.getCurrentUserId(), false);
    }

    public static void onLoadDone(MemberAct act, Boolean success) {
        // The progress dialog is dismissed first; then a true result shows the restored message
        // and a false one the error toast.
        act.hideStatus();
        if (success) {
            ToastUtil.showToast(R.string.MESSAGE_IAP_RESTORE_BUTTON);
        } else {
            ToastUtil.showErrorToast(R.string.IAP_ERROR);
        }
    }

    public static void onLoadError(MemberAct act, Throwable t) {
        // A failed restore stream gets the same error toast as an unsuccessful result.
        act.hideStatus();
        ToastUtil.showErrorToast(R.string.IAP_ERROR);
    }

    public static boolean onWebItemClick(MemberAct act, MenuItem item) {
        // Static bridges let the menu lambdas in onCreateOptionsMenu reach the private instance
        // methods.
        return act.openWebPage(item);
    }

    public static boolean onPayItemClick(MemberAct act, MenuItem item) {
        return act.showPayDialog(item);
    }

    /** The title line of the page names what membership gives. */
    public final void setStatusText(String text, boolean showBack) {
        setTitleText(text, showBack);
    }

    /** Clears the restore progress dialog. */
    public final void hideStatus() {
        hideProgress();
    }
}
