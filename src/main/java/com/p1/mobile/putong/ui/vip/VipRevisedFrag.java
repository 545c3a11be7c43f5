/*
 * Shows the membership privileges page as a recycler list with three sections: VIP, likers and
 * boost. Each section starts as a header row and a footer status row, and the VIP header can
 * expand into one row per privilege. The constructor sets up lifecycle-bound Rx subscriptions for
 * the current user, entitlements, like summary and likers count. These write into the adapter and
 * redraw the whole list. The subscription lambdas dereference adapter, which setupViews creates,
 * so they expect emissions only after the views exist. Purchase clicks from header, row and dialog
 * views go through one shared callback that opens a purchase dialog or VipLauncher.
 */
package com.p1.mobile.putong.ui.vip;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.AccessTokenWebViewAct;
import com.p1.mobile.putong.ui.WebViewAct;
import com.p1.mobile.putong.ui.main.MainAct;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.AbTestUtils;
import app.model.PutongApp;
import app.model.Dialog2;
import l.BiCallback;
import l.BindingAdapter;
import l.CurrentUserSource;
import l.Data;
import l.Entitlement;
import l.EntitlementCountSelector;
import l.EntitlementSource;
import l.EntitlementUpdateSource;
import l.Entitlements;
import app.model.AbTestUtils;
import l.FooterClickListener;
import app.model.Gender;
import l.GroupClickListener;
import app.model.EventType2;
import l.LifecycleFilter;
import l.LikeGroup;
import l.LikeInfoLoader;
import l.LikeQueryLoader;
import app.model.LikeSummary;
import l.LikeSummarySelector;
import l.LikersBlockClickListener;
import l.LikersBlockView;
import app.model.Lists;
import app.model.Pair3;
import app.model.Presenter;
import l.PresenterProvider;
import l.PrivilegeDialogView;
import l.PrivilegeFooterView;
import l.PrivilegeGroupView;
import app.model.CardModel;
import l.PrivilegeRowView;
import app.model.PurchaseDialog;
import app.model.VipLauncher;
import app.model.RecyclerListView;
import l.RecyclerWidget;
import app.model.Region;
import l.ResourceHolder;
import rx.internal.util.ScalarSynchronousObservable;
import l.SeeLikesSelector;
import l.SeekingGender;
import app.model.TextFormatter;
import app.model.Triple;
import l.UiVersion;
import app.model.UserProfile7;
import app.model.ViewUtils;
import l.VipPresenter;
import app.model.MembershipText;
import l.VipVisibilityListener;
import l.VisibilityTracker;
import app.model.VipHelper;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.internal.operators.OperatorSwitch;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.android.app.ObservableSupplier;
import rx.functions.Func1;

/**
 * Fragment holding the list state and reactive wiring; the static helpers take the fragment as an
 * explicit argument instead of using this.
 */
public class VipRevisedFrag extends PutongFrag implements PresenterProvider {
    public RecyclerListView recyclerView;
    /**
     * Flat backing list for the adapter; list order is adapter position, and
     * expandGroup/collapseGroup insert and remove rows in place right after a header.
     */
    private List<Item> items;
    private VipAdapter adapter;
    /**
     * Single purchase callback handed to header and row views, and returned by getClickListener.
     */
    private BiCallback<VipHelper.PurchaseType, String> clickListener;
    private VisibilityTracker visibilityHelper;
    /**
     * Created by the first lifecycle hook and released by the second; it is null before that hook
     * runs, and getResourceHolder returns whatever is current.
     */
    private ResourceHolder resourceHolder;
    private VipPresenter presenter;

    public VipRevisedFrag() {
        // The first lambda receives the saved state and prepares menu, title and holder; the
        // second tears the holder down.
        addLifecycleHooks(
                saved -> {
                    this.setHasOptionsMenu(true);
                    this.act().showTitle(MembershipText.pageTitle(PutongApp.data.users.me()), true);

                    // resource holder
                    if (true) {
                        resourceHolder = new ResourceHolder();
                    }
                },
                () -> {
                    // Guards the teardown in case the creating hook never ran and the holder is
                    // still null.
                    if (resourceHolder != null) {
                        resourceHolder.release();
                    }
                });

        // On every SHOWN stage the page view is tracked; only when hosted in MainAct is the
        // last-seen likes marker also reset to 0.
        this.lifecycle.lift(LifecycleFilter.Holder.INSTANCE)
                .subscribe(
                        stage -> {
                            if (this.act() instanceof MainAct && stage == EventType2.SHOWN) {
                                PutongApp.data.likes.setLastSeen(0L);
                            }

                            if (stage == EventType2.SHOWN) {
                                PutongApp.tracker.track(true, "vip_info_page_shown", true);
                            }
                        });
        // Each emission of the current user refreshes the title and rebinds every row, because
        // footer and likers rows read the user at bind time.
        Observable.create(new BindingOnSubscribe(this, CurrentUserSource.create()))
                .subscribe(
                        user -> {
                            this.refreshData();
                        });

        if (true) {
            Observable entitlements = Observable.create(new BindingOnSubscribe(this, EntitlementSource.create()));
            // Entitlements are reduced to the see-likes entitlement, and distinctUntilChanged lets
            // only real changes through, so an unchanged value does not redraw the list or reset
            // last-seen.
            Observable seeLikes = Observable.create(new OnSubscribeMap<>(entitlements, SeeLikesSelector.create()));
            seeLikes.lift(OperatorDistinctUntilChanged.instance())
                    .subscribe(
                            seeLikesEntitlement -> {
                                this.refreshData();
                                PutongApp.data.likes.setLastSeen(0L);
                            });

            Observable entitlementUpdates =
                    Observable.create(new BindingOnSubscribe(this, EntitlementUpdateSource.create()));
            // Entitlement updates are reduced to a count; the same distinct filter means only a
            // changed count triggers a refresh.
            Observable entitlementCount =
                    Observable.create(new OnSubscribeMap<>(entitlementUpdates, EntitlementCountSelector.create()));
            entitlementCount.lift(OperatorDistinctUntilChanged.instance())
                    .subscribe(
                            count -> {
                                this.refreshData();
                            });
        }

        // likers
        Observable user = PutongApp.data.users.observe(PutongApp.session.userId());
        // Each user value is turned into a like-info stream, and switch keeps only the newest one,
        // so results from a stream started for an earlier user value stop arriving once a new one
        // is emitted.
        Observable likeInfo = Observable.create(new OnSubscribeMap<>(user, LikeInfoLoader.create()));
        Observable latestLikeInfo =
                likeInfo.lift(OperatorSwitch.instance(false));
        Observable boundLikeInfo =
                Observable.create(new BindingOnSubscribe(this, new ObservableSupplier(this, latestLikeInfo)));
        // The bound stream is reduced to a LikeSummary, stored on the adapter and shown by a full
        // redraw.
        Observable.create(new OnSubscribeMap<>(boundLikeInfo, LikeSummarySelector.create()))
                .subscribe(
                        likeList -> {
                            this.adapter.likeList = (LikeSummary) likeList;
                            this.adapter.notifyDataSetChanged();
                        });

        // likers count
        Observable<Triple<Boolean, Integer, UserProfile7>> likers = PutongApp.data.likes.observeLikers();
        // Likers arrive as a triple; consecutive equal triples are dropped, and only the second
        // (count) and third (top liker) parts are read here.
        Observable boundLikers = Observable.create(new BindingOnSubscribe(this, new ObservableSupplier(this, likers)));
        boundLikers.lift(OperatorDistinctUntilChanged.instance())
                .subscribe(
                        result -> {
                            Triple triple = (Triple) result;
                            this.adapter.count = (Integer) triple.second;
                            this.adapter.topLiker = (UserProfile7) triple.third;
                            this.adapter.notifyDataSetChanged();
                        });

        this.clickListener =
                (type, track) -> {
                    // Likers and boost open an in-page purchase dialog only when their experiment
                    // is on. Every other case, including those two with the experiment off, goes
                    // to VipLauncher.launch. The track value is used only on that path.
                    if (VipHelper.PurchaseType.TYPE_GET_LIKERS == type && AbTestUtils.likersDialogEnabled()) {
                        // The likers dialog is built in full (non-compact) form and opened on the
                        // see-who-likes-me privilege.
                        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(this.act());
                        builder.type = VipHelper.PurchaseType.TYPE_GET_LIKERS;
                        builder.privilege = VipHelper.CardType.see_who_likes_me;
                        builder.compact = false;
                        builder.build().show();
                    } else if (VipHelper.PurchaseType.TYPE_GET_BOOST == type && AbTestUtils.isBoostDialogEnabled()) {
                        new PurchaseDialog.Builder(this.act()).withType(VipHelper.PurchaseType.TYPE_GET_BOOST).build().show();
                    } else {
                        VipLauncher.launch(this.act(), type, null, false, track);
                    }
                };

        // Receives hidden/shown changes forwarded from onHiddenChanged.
        visibilityHelper = new VisibilityTracker(new VipVisibilityListener(this));
    }

    /**
     * Opens a modal privilege detail dialog. Its confirm callback records a tracking event chosen
     * by purchase type and privilege, then calls onSubscribe and dismisses. Example: likers type
     * with see_who_likes_me tracks the v2s or plain event name, then calls onSubscribe(type,
     * "privilegeSeeIcon"). A privilege not listed in its switch records no event but still reaches
     * onSubscribe.
     */
    public static void showPrivilegeDialog(
            VipRevisedFrag frag, VipHelper.PurchaseType type, VipHelper.CardType privilege, BiCallback onSubscribe,
            ResourceHolder holder, Presenter presenter) {
        PrivilegeDialogView dm =
                (PrivilegeDialogView) LayoutInflater.from(frag.act()).inflate(2130969265, null, false);
        Act act = frag.act();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        // The activity keeps the builder only through a weak reference, so this field alone does
        // not keep the builder alive.
        act.dialogBuilder = new WeakReference<>(builder);
        Dialog2 dialog = builder.plain().view(dm, true).build();

        dm.bind(frag.act(), holder, presenter, VipHelper.details(privilege), type,
                () -> {
                    // click
                    if (VipHelper.isVip(type)) {
                        switch (privilege) {
                            case vip_super_like:
                                PutongApp.tracker.track(true, "vip_referral_vip_info_page_superlike.vip_alert", true);
                                break;
                            case vip_undo:
                                PutongApp.tracker.track(true, "vip_referral_vip_info_page_undo_click.vip_alert", true);
                                break;
                            case vip_unlimited_likes:
                                PutongApp.tracker.track(true, "vip_referral_vip_info_page_like_limit.vip_alert", true);
                                break;
                            case vip_location:
                                PutongApp.tracker.track(true, "vip_referral_vip_info_page_roam_click.vip_alert", true);
                                break;
                            case vip_badge:
                                PutongApp.tracker.track(true, "vip_referral_vip_info_page_vip_icon_click.vip_alert", true);
                                break;
                        }

                    } else if (VipHelper.isLikers(type)) {
                        String track;
                        switch (privilege) {
                            case see_who_likes_me:
                                if(UiVersion.isV2s()) {
                                    track = "ui_v2s_my_privilege_page_see_tab_see_icon_click_see_alert";
                                }else{
                                    track = "my_privilege_page_see_tab_see_icon_click_see_alert";
                                }
                                PutongApp.tracker.track(true, track, true);
                                break;
                        }

                    } else if (type == VipHelper.PurchaseType.TYPE_GET_BOOST) {
                        String track;
                        switch (privilege) {
                            case boost:
                                if(UiVersion.isV2s()) {
                                    track = "ui_v2s_my_privilege_page_boost_tab_boot_icon_click_boost_alert";
                                }else{
                                    track = "my_privilege_page_boost_tab_boot_icon_click_boost_alert";
                                }
                                PutongApp.tracker.track(true, track, true);
                                break;
                        }

                    }
                    // Only likers purchases carry a track tag; every other type passes null.
                    onSubscribe.call(type,
                            VipHelper.isLikers(type) ? "privilegeSeeIcon" : null);
                    dialog.dismiss();
                },
                () -> {

                    // dismiss
                    dialog.dismiss();
                });
        dialog.show();
    }

    @Override
    protected final View createView(LayoutInflater inflater, ViewGroup container) {
        // Also stores the inflated list in recyclerView, which setupViews depends on.
        return this.recyclerView = (RecyclerListView) inflater.inflate(2130969284, container, false);
    }

    @Override
    protected final void setupViews(Bundle saved) {

        // Builds six rows, a header then a footer (viewType 3) for each section. VIP has a group
        // header (viewType 1) with its action shown, likers has the likers block (viewType 0), and
        // boost has a group header (viewType 1). Privilege rows (viewType 2) are absent until
        // expandGroup inserts them.
        this.items = new ArrayList<>();
        this.adapter = new VipAdapter();

        items.add(createItem(VipHelper.vipType(), VipHelper.CardType.vip_revised_group, true, 1, true));
        items.add(createItem(VipHelper.vipType(), null, false, 3, false));

        items.add(createItem(VipHelper.likersType(), VipHelper.CardType.see_who_likes_me_group, true, 0, false));
        items.add(createItem(VipHelper.likersType(), null, false, 3, false));

        items.add(createItem(VipHelper.PurchaseType.TYPE_GET_BOOST, VipHelper.CardType.boost_group, true, 1, false));
        items.add(createItem(VipHelper.PurchaseType.TYPE_GET_BOOST, null, false, 3, false));

        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.act()));
        this.recyclerView.addDecoration(
                new SpacingDecoration((int) (16 * PutongApp.context.getResources().getDisplayMetrics().density)));
        this.recyclerView.setAdapter(adapter);
    }

    /**
     * selectable decides the subclass: true makes a GroupItem that records showAction, false makes
     * a NormalItem and showAction is ignored. GroupItem.selectable is not set here and keeps its
     * default false.
     */
    private static Item createItem(VipHelper.PurchaseType type, VipHelper.CardType privilege, boolean selectable, int viewType, boolean showAction) {
        Item item;
        if (selectable) {
            item = new GroupItem();
            ((GroupItem) item).showAction = showAction;
        } else {
            item = new NormalItem();
        }
        item.type = type;
        item.privilege = privilege;
        item.viewType = viewType;
        return item;
    }

    @Override
    public final Presenter getPresenter() {
        // Lazily created on first call and bound to the activity current at that time; later calls
        // return the same instance.
        if (this.presenter == null) {
            this.presenter = new VipPresenter();
            this.presenter.activity = this.act();
        }
        return this.presenter;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds help and feedback entries; both handlers return true, so the click is consumed.
        menu.add(this.act().getString(2131363762))
                .setOnMenuItemClickListener(item -> openHelp(this, item));

        menu.add(this.act().getString(2131363763))
                .setOnMenuItemClickListener(item -> openFeedback(this, item));

        // Hides MainAct's extra menu item while this page's menu is active, then invalidates the
        // toolbar so the change is drawn.
        if (this.act() instanceof MainAct) {
            MainAct mainAct = (MainAct) this.act();
            if (mainAct.extraMenuItem != null) {
                mainAct.extraMenuItem.setVisible(false);
            }
        }
        this.act().invalidateToolbar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.visibilityHelper.onHiddenChanged(hidden);
    }

    /**
     * Removes count rows that follow the header at position. Each removal at position + 1 shifts
     * the next row into that index. Example: position 0, count 3 removes the rows originally at 1,
     * 2 and 3. items must hold more than position + count entries or remove throws. One range
     * notification follows the removals.
     */
    public static void collapseGroup(VipRevisedFrag frag, int position, int count) {
        for (int i = 0; i < count; i++) {
            frag.items.remove(position + 1);
        }
        frag.adapter.notifyItemsRemoved(position + 1, count);
    }

    /**
     * Makes one privilege row (NormalItem, viewType 2) per VIP privilege in VipHelper order;
     * add(i, …) at each index i simply appends. The result is shaped for expandGroup.
     */
    public static List createVipItems(VipRevisedFrag frag) {
        List list = new ArrayList<>();
        ArrayList<VipHelper.CardType> privileges = VipHelper.vipPrivileges();
        VipHelper.PurchaseType type = VipHelper.vipType();
        int size = privileges.size();
        for (int i = 0; i < size; i++) {
            list.add(i, createItem(type, privileges.get(i), false, 2, false));
        }
        return list;
    }

    /**
     * Inserts the rows right after the header and notifies that range. Example: header at 0 with 5
     * rows fills positions 1–5 and pushes the VIP footer from 1 to 6.
     */
    public static void expandGroup(VipRevisedFrag frag, int position, List list) {
        frag.items.addAll(position + 1, list);
        frag.adapter.notifyItemsInserted(position + 1, list.size());
    }

    public static ResourceHolder getResourceHolder(VipRevisedFrag frag) {
        return frag.resourceHolder;
    }

    public static BiCallback getClickListener(VipRevisedFrag frag) {
        return frag.clickListener;
    }

    /**
     * Wraps the VIP product id in a single-value observable and flat-maps it through
     * LikeQueryLoader's function, so the result is the stream that function returns for that id.
     * The user argument is not read.
     */
    public static Observable loadLikeInfo(UserProfile7 user) {
        ScalarSynchronousObservable scalar = ScalarSynchronousObservable.create(VipHelper.vipType().productId());
        Func1 mapper = LikeQueryLoader.create();
        Observable stream;
        // a scalar source is mapped directly, anything else goes through map and merge
        if (scalar.getClass() == ScalarSynchronousObservable.class) {
            stream = scalar.scalarFlatMap(mapper);
        } else {
            stream = Observable.merge(Observable.create(new OnSubscribeMap<>(scalar, mapper)));
        }
        return stream;
    }

    public static Observable observeCurrentUser() {
        return PutongApp.data.users.observe(PutongApp.session.userId());
    }

    /**
     * Each entitlement update is flat-mapped through Data.access$3700, giving a stream of whatever
     * that call emits per update.
     */
    public static Observable observeEntitlements() {
        Data data = PutongApp.data;
        return data.entitlementUpdates.flatMap(update -> Data.access$3700(data, update));
    }

    /**
     * Queries likes for a one-element list holding productId and pairs each result list with that
     * id. Example: "p" and list L give Pair3("p", L), the input summaryFor expects.
     */
    public static Observable queryLikes(String productId) {
        Observable stream = PutongApp.data.likeQueries.query(Lists.of(new String[]{productId}));
        Func1 mapper = (Func1<List, Pair3>) list -> Lists.pairOf(productId, list);
        return Observable.create(new OnSubscribeMap<>(stream, mapper));
    }

    /**
     * Plain field read; a null entitlements argument throws.
     */
    public static Entitlement seeLikesOf(Entitlements entitlements) {
        return entitlements.seeLikes;
    }

    /**
     * Same chain as observeEntitlements.
     */
    public static Observable observeEntitlementUpdates() {
        Data data = PutongApp.data;
        return data.entitlementUpdates.flatMap(update -> Data.access$3700(data, update));
    }

    /**
     * Picks the first LikeGroup whose userIds contain pair.first, the product id from queryLikes.
     * When none matches, find yields null and an empty LikeSummary is returned, so callers never
     * get null.
     */
    public static LikeSummary summaryFor(Pair3 pair) {
        LikeGroup group = (LikeGroup) Lists.find(
                (Collection) pair.second, entry -> ((LikeGroup) entry).userIds.contains(pair.first));
        return group != null ? group.summary : new LikeSummary();
    }

    /**
     * Opens the help page in WebViewAct with a formatted title and a URL taken from string
     * resources; returning true consumes the menu click.
     */
    public static boolean openHelp(VipRevisedFrag frag, MenuItem item) {
        frag.act()
                .startActivity(
                        WebViewAct.intent(
                                frag.act(),
                                frag.act().formatTitle(frag.getString(2131363762)),
                                frag.act().getString(2131363761)));
        return true;
    }

    /**
     * International regions use a fixed feedback URL; every other region reads it from a string
     * resource. The page opens through the access-token web view.
     */
    public static boolean openFeedback(VipRevisedFrag frag, MenuItem item) {
        frag.startActivity(
                AccessTokenWebViewAct.intent(
                        frag.act(),
                        frag.act().getString(2131363763),
                        Region.isInternational()
                                ? "https://feedback.app.example/feedback-mobile?locale=us"
                                : frag.act().getString(2131363401)));
        return true;
    }

    /**
     * Adapter over the fragment's items list. count, topLiker and likeList are written by the
     * constructor's subscriptions and read during binding.
     */
    public final class VipAdapter extends BindingAdapter {
        int count;
        UserProfile7 topLiker;
        LikeSummary likeList;

        private VipAdapter() {}

        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final int getItemViewType(int position) {
            return items.get(position).viewType;
        }

        @Override
        public final Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public final View createView(ViewGroup parent, int viewType) {
            // Layout by view type: 0 likers block, 1 group header, 2 privilege row, and 3 or any
            // unknown type the footer.
            switch (viewType) {
                case 0:
                    return LayoutInflater.from(act()).inflate(2130969261, parent, false);
                case 1:
                    return LayoutInflater.from(act()).inflate(2130969264, parent, false);
                case 2:
                    return LayoutInflater.from(act()).inflate(2130969266, parent, false);
                default:
                    return LayoutInflater.from(act()).inflate(2130969285, parent, false);
            }
        }

        @Override
        public final void bindView(View view, Object item, int viewType, int position) {
            Item entity = (Item) item;

            switch (viewType) {
                case 0:
                {
                    // Likers block has three states. With a see-likes entitlement and nobody
                    // liking yet, it shows an empty-state icon and texts. With a see-likes
                    // entitlement and likes, it shows the top liker's avatar and a count title.
                    // Without the entitlement, it shows a gendered placeholder, a count badge and
                    // A/B-tested texts.
                    view.setBackgroundResource(2130839286);
                    LikersBlockView block = (LikersBlockView) view;
                    VipHelper.CardType privilege =  entity.privilege;
                    int likeCount = VipAdapter.this.count;
                    UserProfile7 topLiker = VipAdapter.this.topLiker;
                    // Despite its name, this local holds the see-likes entitlement; it is null
                    // while entitlements are not loaded, which selects the no-entitlement branch.
                    Entitlement boost = PutongApp.data.entitlements == null ? null : PutongApp.data.entitlements.seeLikes;
                    UserProfile7 me = PutongApp.data.users.me();

                    block.avatarFrame.setBackgroundResource(2130837857);
                    CardModel block0 = VipHelper.info(privilege);
                    if (block0 != null) {
                        block.title.setText(block0.title);
                        block.subtitle.setText(block0.subtitle);
                    }
                    PutongApp.images.setImage(
                            block.avatar, me.gender == Gender.female ? 2130837822 : 2130837820);

                    // Badge and overlay are reset before branching, so each branch starts from the
                    // same visibility.
                    block.countBadge.setVisibility(View.INVISIBLE);
                    block.overlay.setVisibility(View.VISIBLE);
                    if (boost != null && boost.amount > 0) {
                        block.countBadge.setVisibility(View.INVISIBLE);
                        block.countBadge.setText(null);
                        if (likeCount == 0 || topLiker == null) {
                            // 没有人喜欢我
                            block.overlay.setVisibility(View.INVISIBLE);
                            block.avatarFrame.setBackgroundResource(0);
                            PutongApp.images.setImage(
                                    block.avatar, 2130837823);
                            block.title.setText(2131362913);
                            block.subtitle.setText(2131362912);

                        } else {
                            // 对我感兴趣
                            block.overlay.setVisibility(View.VISIBLE);
                            block.avatarFrame.setBackgroundResource(2130837857);
                            // Loads the first media image of the top liker at a 42dp pixel size;
                            // mediaList must have at least one entry.
                            PutongApp.images.load(
                                    block.avatar,
                                    topLiker.mediaList.get(0).image().url(
                                            (int)
                                                    (42
                                                            * PutongApp.context
                                                            .getResources()
                                                            .getDisplayMetrics()
                                                            .density)),
                                    true);
                            // Caps the shown count: 150 and 99 both render "99+", 42 renders "42".
                            if (likeCount >= 99) {
                                block.title.setText(
                                        ((Act) block.getContext()).getString(2131362909, "99+"));
                            } else {
                                block.title.setText(
                                        ((Act) block.getContext())
                                                .getString(2131362909, "" + likeCount));
                            }
                            block.subtitle.setText(2131362911);
                        }

                    } else {
                        // 普通like
                        block.avatarFrame.setBackgroundResource(2130837857);
                        PutongApp.images.setImage(
                                block.avatar, me.gender == Gender.female ? 2130837822 : 2130837820);
                        String likeString = null;
                        if (likeCount == 0) {
                            block.countBadge.setText(null);
                            block.countBadge.setVisibility(View.INVISIBLE);
                        } else {
                            // The see_entrance_num experiment group picks the count format: test1
                            // short, test2 rounded, anything else plain.
                            if ("test1".equals(AbTestUtils.group("see_entrance_num"))) {
                                likeString = TextFormatter.shortCount(likeCount);
                            } else if ("test2".equals(AbTestUtils.group("see_entrance_num"))) {
                                likeString = TextFormatter.roundedCount(likeCount);
                            } else {
                                likeString = TextFormatter.plainCount(likeCount);
                            }
                            block.countBadge.setText(likeString);
                            block.countBadge.setVisibility(View.VISIBLE);
                        }

                        // Custom entrance texts are used when the see_entrance_text group starts
                        // with "text1" or "text2"; a null group falls back to the default resource
                        // texts.
                        String entranceText = AbTestUtils.group("see_entrance_text");
                        boolean customText = entranceText != null && entranceText.startsWith("text1");
                        if (!customText) {
                            String entranceText2 = AbTestUtils.group("see_entrance_text");
                            customText = entranceText2 != null && entranceText2.startsWith("text2");
                        }
                        if (!customText) {
                            block.title.setText(2131362914);
                            block.subtitle.setText(2131362911);

                        } else {
                            // likeString is null only when likeCount is 0. That case is handled
                            // first, so TextFormatter.fill always gets a formatted count.
                            if (likeCount == 0) {
                                block.title.setText(AbTestUtils.text("see_entrance_text", "seeNoLikesTitle"));
                                block.subtitle.setText(AbTestUtils.text("see_entrance_text", "seeNoLikesSubTitle"));
                            } else if (me.preferences != null && me.preferences.seeking == SeekingGender.male) {
                                block.title.setText(
                                        TextFormatter.fill(
                                                AbTestUtils.text("see_entrance_text", "seeOldLikesMaleTitle"), likeString));
                                block.subtitle.setText(AbTestUtils.text("see_entrance_text", "seeOldLikesMaleSubtitle"));
                            } else if (me.preferences != null && me.preferences.seeking == SeekingGender.female) {
                                block.title.setText(
                                        TextFormatter.fill(
                                                AbTestUtils.text("see_entrance_text", "seeOldLikesFemaleTitle"), likeString));
                                block.subtitle.setText(
                                        AbTestUtils.text("see_entrance_text", "seeOldLikesFemaleSubtitle"));
                            } else {
                                block.title.setText(
                                        TextFormatter.fill(AbTestUtils.text("see_entrance_text", "seeOldLikesTitle"), likeString));
                                block.subtitle.setText(AbTestUtils.text("see_entrance_text", "seeOldLikesSubtitle"));
                            }
                        }
                    }
                    block.setOnClickListener(LikersBlockClickListener.of(block, VipAdapter.this, VipRevisedFrag.this));
                    break;
                }
                case 1:
                {
                    view.setBackgroundResource(2130839286);
                    VipRevisedFrag.GroupItem groupItem = (VipRevisedFrag.GroupItem) entity;
                    PrivilegeGroupView block = (PrivilegeGroupView) view;
                    // Header binding always passes true for the fourth flag and the item's
                    // showAction; only the VIP header gets a click listener, which receives its
                    // position for expanding and collapsing.
                    block.bind(entity.privilege, entity.type, clickListener, true, groupItem.showAction);
                    if (groupItem.type == VipHelper.vipType()) {
                        view.setOnClickListener(GroupClickListener.of(this, groupItem, position));
                    }
                    break;
                }
                case 2:
                    // -1 is the ARGB int 0xFFFFFFFF, opaque white.
                    view.setBackgroundColor(-1);
                    ((PrivilegeRowView) view)
                            .bind(entity.privilege, entity.type, clickListener, resourceHolder, getPresenter());
                    break;
                case 3:
                {
                    // Footer shows a status title plus either an action label or an arrow. VIP
                    // shows the action once the user is or was VIP. Likers shows it when its
                    // expiry is non-zero. Boost shows it when boosts remain. An active boost
                    // forces the action label and a translucent color whatever the count.
                    PrivilegeFooterView moreHeader = (PrivilegeFooterView) view;
                    String fixedTitle = null;
                    VipHelper.PurchaseType type = entity.type;
                    UserProfile7 me = PutongApp.data.users.me();

                    if (type == VipHelper.vipType()) {
                        fixedTitle = MembershipText.vipStatus((Act) moreHeader.getContext());
                        if (!me.isVip() && !me.wasVip()) {
                            moreHeader.status.setTextColor(
                                    moreHeader.getResources().getColor(2131689581));
                            ViewUtils.setVisible(moreHeader.action, false);
                            ViewUtils.setVisible(moreHeader.arrow, true);
                        } else {
                            moreHeader.status.setTextColor(
                                    moreHeader.getResources().getColor(2131689571));
                            ViewUtils.setVisible(moreHeader.action, true);
                            ViewUtils.setVisible(moreHeader.arrow, false);
                            moreHeader.action.setText("续费");
                        }

                    } else if (type == VipHelper.likersType()) {
                        fixedTitle =
                                MembershipText.likersStatus((Act) moreHeader.getContext());
                        if (VipHelper.likersExpiry() != 0) {
                            moreHeader.status.setTextColor(
                                    moreHeader.getResources().getColor(2131689571));
                            ViewUtils.setVisible(moreHeader.action, true);
                            ViewUtils.setVisible(moreHeader.arrow, false);
                            moreHeader.action.setText("续费");
                        } else {
                            moreHeader.status.setTextColor(
                                    moreHeader.getResources().getColor(2131689581));
                            ViewUtils.setVisible(moreHeader.action, false);
                            ViewUtils.setVisible(moreHeader.arrow, true);
                        }

                    } else if (type
                            == VipHelper.PurchaseType.TYPE_GET_BOOST) {
                        fixedTitle = MembershipText.boostStatus((Act) moreHeader.getContext());
                        if (VipHelper.boostCount() > 0) {
                            moreHeader
                                    .status
                                    .setTextColor(moreHeader.getResources().getColor(2131689571));
                            moreHeader.action.setText("使用");
                            ViewUtils.setVisible(moreHeader.action, true);
                            ViewUtils.setVisible(moreHeader.arrow, false);
                        } else {
                            moreHeader.status.setTextColor(
                                    moreHeader.getResources().getColor(2131689581));
                            ViewUtils.setVisible(moreHeader.action, false);
                            ViewUtils.setVisible(moreHeader.arrow, true);
                        }

                        if (VipHelper.isBoosting()) {
                            ViewUtils.setVisible(moreHeader.action, true);
                            ViewUtils.setVisible(moreHeader.arrow, false);
                            moreHeader.action.setText("使用中");
                            moreHeader.action.setTextColor(Color.parseColor("#80d34530"));
                        } else {
                            // When not boosting, the action color is reset, so a recycled footer
                            // does not keep the active-boost color.
                            moreHeader.action.setTextColor(moreHeader.getResources().getColor(2131689581));
                        }
                    }
                    // fixedTitle stays null for a type outside the three sections, and then the
                    // status text is left as it was.
                    if (!TextUtils.isEmpty(fixedTitle)) {
                        moreHeader.status.setText(fixedTitle);
                    }

                    view.setOnClickListener(FooterClickListener.of(this, entity));
                    break;
                }
            }
        }
    }


    /**
     * Row model: privilege is null for header-less footers, and viewType selects the layout in
     * createView and bindView.
     */
    public static abstract class Item {
        VipHelper.CardType privilege;
        public VipHelper.PurchaseType type;
        int viewType;

        private Item() {}
    }

    static final class NormalItem extends Item {
        private NormalItem() {}
    }

    /**
     * Header row; showAction is read when binding the group header.
     */
    public static final class GroupItem extends Item {
        public boolean selectable = false;
        boolean showAction = false;

        private GroupItem() {}
    }

    /**
     * Puts spacing above the first row and below every footer (viewType 3), which separates the
     * sections. Row 0 gets only top spacing, even if it is a footer.
     */
    static final class SpacingDecoration extends RecyclerWidget.Decoration {
        private int spacing;

        SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public final void getOffsets(Rect outRect, View view, RecyclerWidget parent, RecyclerWidget.State state) {

            // A negative position means the view has no adapter position, so the offsets are left
            // unchanged.
            int pos = parent.holderFor(view).position();
            // safe check
            if (pos < 0) {
                return;
            }

            // first item
            if (pos == 0) {
                outRect.top = this.spacing;
            } else {
                if (parent.adapter().getItemViewType(pos) == 3) {
                    outRect.bottom = this.spacing;
                }
            }
        }
    }

    public static VipRevisedFrag newInstance() {
        return new VipRevisedFrag();
    }

    /**
     * Rebinds every row after updating the title. notifyDataSetChanged makes bindView re-read
     * user, entitlement and boost state, which are fetched at bind time rather than cached.
     */
    private void refreshData() {
        this.act().showTitle(MembershipText.pageTitle(PutongApp.data.users.me()), true);
        this.adapter.likeList = this.adapter.likeList;
        this.adapter.notifyDataSetChanged();
    }
}
