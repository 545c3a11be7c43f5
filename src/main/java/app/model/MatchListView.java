/*
 * A pull-to-refresh list of matches. After inflation, onFinishInflate builds the list: a divider,
 * a MatchAdapter wrapped in a HeaderFooterAdapter, and one footer picked by experiment flags. load
 * records the tab and interactive state and subscribes to combined card streams. Each emission
 * calls updateList, which shows or hides the footer, refreshes the adapter's fields and places VIP
 * perk rows at positions kept in a SparseArray. MatchAdapter turns adapter positions into
 * conversations by skipping leading special rows and VIP slots, and rebuilds that offset from the
 * same flags on each call. onFinishInflate must run before load, onRefresh or updateList, because
 * they read refreshView, adapter and listAdapter.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.main.MainAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.internal.util.ActionSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.RxRingBuffer;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorOnBackpressureLatest;
import rx.internal.operators.OperatorMaterialize;
import rx.internal.operators.OperatorSingle;
import rx.functions.Func1;

/**
 * The layout acts as its own refresh listener, so a pull gesture calls onRefresh on this same
 * object.
 */
public class MatchListView extends RefreshLayout
        implements RefreshLayout.OnRefreshListener {

    /**
     * Built once, in onFinishInflate. updateList later shows or hides it by setting or clearing
     * adapter.footerView, so the same view is reused rather than rebuilt.
     */
    private View footerView;

    /**
     * getDataSource maps 0 to liked cards, 1 to passed cards and any other value to an empty
     * result. The adapter adds its leading special rows and VIP rows only when this is 0 and
     * interactive is true.
     */
    private int tabIndex = 0;

    /**
     * When false, the adapter shows conversations only, avatars get no click listener and titles
     * get a different text colour.
     */
    public boolean interactive = true;

    /**
     * Set to this in onFinishInflate. The static callback helpers start and stop the spinner
     * through it, so it is null until inflation finishes.
     */
    public MatchListView refreshView;

    /**
     * The inner adapter that holds the conversations, the slot flags and the VIP positions.
     * updateList writes its fields directly.
     */
    private MatchAdapter listAdapter;

    /**
     * Wraps listAdapter to add the footer. Footer changes are announced through getWrapped(),
     * which returns the wrapped adapter.
     */
    private HeaderFooterAdapter adapter;

    private int touchSlop;

    /**
     * Taken from the child with id R.id.list. When the view is built in code, onCreateView creates
     * this child first.
     */
    public OrderedRecyclerView recyclerView;

    /**
     * Handed to each bound conversation row along with the tab index.
     */
    public Callback<String> pageSource;

    /**
     * Both constructors leave all setup to onFinishInflate.
     */
    public MatchListView(final Context context) {
        super(context);
    }

    public MatchListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A page that makes this view in code shows the view itself: it gets the list child a layout
     * would give it, then the same setup as after inflation.
     */
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        // A non-null list means the setup has already run, so a second call returns this without
        // adding another list child.
        if (recyclerView == null) {
            final OrderedRecyclerView list = new OrderedRecyclerView(getContext());
            list.setId(R.id.list);
            addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Runs the inflation setup by hand, including super.onFinishInflate, so a view built
            // in code ends up in the same state as one inflated from a layout.
            onFinishInflate();
        }
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // From here on refreshView is this view. Later code calls spinner methods through the
        // field rather than through this.
        refreshView = this;
        // The child must be an OrderedRecyclerView, or the cast throws. If no child has the id,
        // recyclerView stays null and the next lines throw a NullPointerException.
        recyclerView = (OrderedRecyclerView) findViewById(R.id.list);
        final DividerDecoration dec = new DividerDecoration(getContext(), LinearLayoutManager.VERTICAL);
        // The context is cast to PutongAct here and throughout, so this view only works inside
        // such an activity.
        final Drawable drawable = DrawableUtils.getDrawable((PutongAct) getContext(), R.drawable.divider);
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        dec.mDivider = drawable;
        recyclerView.addItemDecoration(dec);
        recyclerView.setLayoutManager(new LinearLayoutManager((PutongAct) getContext()));
        // Order matters: MatchAdapter's prefetchHelper field reads recyclerView as the adapter is
        // constructed, so recyclerView must already be set above.
        listAdapter = new MatchAdapter();
        adapter = new HeaderFooterAdapter(listAdapter);
        recyclerView.setAdapter(adapter);

        // The footer is chosen only on the first pass. Running the setup again keeps the first
        // choice even if the flags have changed since.
        if (footerView == null) {
            if (ExperimentFlags.isQuickChatV5D()) {
                footerView = LayoutInflater.from((PutongAct) getContext())
                        .inflate(R.layout.item_quickchat_footer, null);
            } else if (BoostManager.isBoostWindowOpen()) {
                footerView =
                        LayoutInflater.from((PutongAct) getContext()).inflate(R.layout.item_review_footer, null);
                final CenteredLayout view = (CenteredLayout) footerView;
                // Reads the first photo of the current user, so that user must have at least one
                // photo or get(0) throws.
                PutongApp.imageLoader.loadWithPriority(view.headerView,
                        PutongApp.userSession.eventBus.currentUser().photos.get(0).getImage().avatarUrl(), true);

                if (PutongApp.userSession.eventBus.currentUser().gender == Gender.male) {
                    view.headerContainer
                            .setBackgroundResource(R.drawable.background_item_review_avatar_boy);
                } else {
                    view.headerContainer
                            .setBackgroundResource(R.drawable.background_item_review_avatar_girl);
                }
                // Four tips are collected and BoostManager's randomIndex picks one, so that index
                // must lie in 0 to 3.
                final ArrayList<String> result = CollectionUtils.arrayListOf(AbTestUtils.getNewUserTip1(),
                        AbTestUtils.getNewUserTip2(), AbTestUtils.getNewUserTip3(), AbTestUtils.getNewUserTip4());
                view.footerView.setText(result.get(BoostManager.getInstance().randomIndex));

            } else {
                footerView =
                        LayoutInflater.from((PutongAct) getContext()).inflate(R.layout.item_tips_footer, null);
            }
            // The footer was inflated without a parent, so it has no layout params. Full width and
            // wrap-content height are set here.
            footerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // The footer starts attached. updateList removes it as soon as a result does not match the
        // empty-list case.
        adapter.footerView = footerView;
        adapter.getWrapped().notifyDataSetChanged();
        refreshView.setOnRefreshListener(this);
        refreshView.setColorSchemeResources(
                R.color.red,
                R.color.theme_darken,
                R.color.mask_blue_half,
                R.color.text_gray);
        // The scaled touch slop for this context is read once and kept in touchSlop.
        touchSlop =
                ViewConfiguration.get((PutongAct) getContext()).getScaledTouchSlop();

        if (ExperimentFlags.isQuickChatV5D()) {
            // Adds 75 dp of bottom padding and turns off clipping to padding, so rows draw inside
            // the padded area and the last row can scroll up through it.
            recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(),
                    recyclerView.getPaddingRight(), DisplayUtils.dpToPx(75.0F));
            recyclerView.setClipToPadding(false);
        }
    }

    @Override
    public final void onRefresh() {
        // The fetch result is only used to end the spinner. Materialize turns an error or a
        // completion into an ordinary Notification value, so the subscriber gets failure as onNext
        // and never as onError.
        final Observable matchCards = PutongApp.userSession.cardManager.fetchMatchCards();
        final Observable materialized = matchCards.lift(OperatorMaterialize.instance());
        // take(1) keeps the first notification, whether it is a value, an error or a completion.
        // single then requires exactly that one item.
        final Observable firstResult = materialized.take(1);
        final Observable single = firstResult.lift(OperatorSingle.instance());
        single.subscribe(new RefreshResultAction(this));
    }

    /**
     * Called with isRefresh true, the results reach updateList as resultPage, which decides
     * whether the empty-list footer may stay.
     */
    public final void load(final int pageIndex, boolean interactive, Callback<String> pageSource,
                     final boolean isRefresh) {
        // The fields are stored before the edit-mode check, so a layout preview still records them
        // even though it starts no streams.
        this.interactive = interactive;
        this.pageSource = pageSource;
        this.tabIndex = pageIndex;
        if (isInEditMode()) {
            return;
        }

        // HostRunnable3 runs on the UI one second after load is called.
        UiHandler.postDelayedOn((PutongAct) getContext(), new HostRunnable3(this), 1000L);

        // reload when the network comes back
        final Act context = (PutongAct) getContext();
        // Watches the network on the main thread. Each NetworkInfo is mapped to a Boolean, repeats
        // are dropped, and skip(1) drops the first state so only later changes get through.
        final Observable network = NetworkUtil.watch().observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
        final OnSubscribeMap connected = new OnSubscribeMap<>(network, NetworkInfoMapperA.INSTANCE);
        final Observable connectedStream = Observable.unsafeCreate(connected);
        final Observable distinct = connectedStream.lift(OperatorDistinctUntilChanged.instance());
        final Observable changes = distinct.skip(1);
        // Only values that pass TrueFilter reach the consumer. onReconnected re-runs onRefresh
        // only while the spinner is showing.
        final OnSubscribeFilter reconnected = new OnSubscribeFilter<>(changes, TrueFilter.INSTANCE);
        final Observable reconnectedStream = Observable.unsafeCreate(reconnected);
        // bindTo ties the subscription to the activity given here.
        context.bindTo(reconnectedStream, true).subscribe(new HostBooleanConsumerA(this));

        // Exactly one of three result pipelines runs, chosen by A/B flags. Only the first passes a
        // hasMore flag and a premium level to updateList. The other two pass false and -1.
        if (AbTestUtils.isSeeRedPointControl() &&
                ((PutongAct) getContext()) instanceof MainAct) {
            // combineLatest emits nothing until all four sources have emitted once. After that, a
            // change in any of them rebuilds the whole list through updateList.
            final Observable obs = Observable.combineLatest(
                    PutongApp.userSession.cardManager.cardSource.load(),
                    getDataSource(pageIndex),
                    ((MainAct) (PutongAct) getContext()).redPointSubject,
                    PutongApp.userSession.cardManager.cardSourceB,
                    QuadMapper.INSTANCE);
            (((Observable) context.bindTo(obs, true)).observeOn(AndroidSchedulers.mainThread())).subscribe(new HostFlagResultConsumerA(this, isRefresh));
        } else if (AbTestUtils.isRedpacketAny()) {
            final Act context1 = (PutongAct) getContext();
            final Observable cards = PutongApp.userSession.cardManager.cardSource.load();
            final Observable data = getDataSource(pageIndex);
            final UserSession session = PutongApp.userSession;
            // takeWhile ends the match stream as soon as SessionFilter rejects an item for this
            // session.
            final Observable matches = session.matchSubject.takeWhile(new SessionFilter(session));
            final OnSubscribeMap summaries = new OnSubscribeMap<>(matches, SummaryFunc.INSTANCE);
            final Observable summaryStream = Observable.unsafeCreate(summaries);
            // Only a change in the mapped summary re-triggers the combine; equal summaries in a
            // row are dropped.
            final Observable distinctSummaries = summaryStream.lift(OperatorDistinctUntilChanged.instance());
            final Observable combined = Observable.combineLatest(cards, data,
                    distinctSummaries, TripleCombiner.INSTANCE);
            final Observable bound = context1.bindTo(combined, true);
            (bound.observeOn(AndroidSchedulers.mainThread())).subscribe(new ResultCallback4(this, isRefresh));
        } else {
            final Act context1 = (PutongAct) getContext();
            // Card count plus tab data only. onPairResult fixes hasMore to false and premiumLevel
            // to -1, so the level-based VIP rebuild in updateList never fires on this path.
            final Observable combined = Observable.combineLatest(
                    PutongApp.userSession.cardManager.cardSource.load(),
                    getDataSource(pageIndex),
                    PairCombiner4.INSTANCE);
            final Observable bound = context1.bindTo(combined, true);
            (bound.observeOn(AndroidSchedulers.mainThread())).subscribe(new HostFlagResultConsumer(this, isRefresh));
        }

        // Combines non-empty liked-card results with one snapshot of the list source and passes
        // them through LikedListFunc. The subscriber ignores every item.
        if (AbTestFlags.isAutoQuestionB()) {
            final Act context1 = (PutongAct) getContext();
            final Observable liked = PutongApp.userSession.cardManager.fetchLikedCards();
            final OnSubscribeFilter nonEmpty = new OnSubscribeFilter<>(liked, NonEmptyFilter.INSTANCE);
            final Observable likedStream = Observable.unsafeCreate(nonEmpty);
            // latest().take(1) and single require that snapshot to produce exactly one value. Each
            // entry is then mapped with ListValueMapper.
            final Observable latest = PutongApp.userSession.listManager.listSource.latest().take(1);
            final Observable single = latest.lift(OperatorSingle.instance());
            final Observable singleStream = single;
            final OnSubscribeMap entries = new OnSubscribeMap<>(singleStream, ListValueMapper.INSTANCE);
            final Observable combined = Observable.combineLatest(likedStream, Observable.unsafeCreate(entries),
                    HostPairMapper.INSTANCE);
            final Observable bound = context1.bindTo(combined, true).compose(LikedListFunc.INSTANCE);
            // Materializing here turns an error into a value, so the ActionSubscriber's error
            // handler is never reached by a pipeline failure.
            final Observable materialized = bound.lift(OperatorMaterialize.instance());
            final Observable materializedStream = materialized;
            // errors are swallowed, nothing is done with the result
            final Actions.EmptyAction onNext = Actions.empty();
            final Callback onError = ErrorHandlers.IGNORE;
            final Actions.EmptyAction onCompleted = Actions.empty();
            materializedStream.subscribe(new ActionSubscriber(onNext, onError, onCompleted));
        }
    }

    /**
     * result is the card count, used as localSlot on interactive tab 0. premiumLevel drives the
     * VIP rebuild, and -1 never triggers it because perkLevel starts at -1.
     */
    final void updateList(boolean resultPage, int result, List<Conversation> conversations,
                                 boolean hasMore, int premiumLevel) {

        // The footer stays only for a result page of a sampled user whose list is empty, or holds
        // one conversation whose otherUser is "-1". Every other case removes it.
        if (resultPage) {
            if (UiFlags.isSampledUser()) {
                if (conversations.size() == 0) {
                    // Each branch changes the adapter only when the footer state actually flips,
                    // so an unchanged result causes no extra notify from here.
                    if (!adapter.hasFooter()) {
                        adapter.footerView = footerView;
                        adapter.getWrapped().notifyDataSetChanged();
                    }
                } else if (conversations.size() == 1) {
                    if (conversations.get(0).otherUser.equals("-1")) {
                        if (!adapter.hasFooter()) {
                            adapter.footerView = footerView;
                            adapter.getWrapped().notifyDataSetChanged();
                        }
                    } else {
                        if (adapter.hasFooter()) {
                            adapter.footerView = null;
                            adapter.getWrapped().notifyDataSetChanged();
                        }
                    }
                } else {
                    if (adapter.hasFooter()) {
                        adapter.footerView = null;
                        adapter.getWrapped().notifyDataSetChanged();
                    }
                }
            } else {
                if (adapter.hasFooter()) {
                    adapter.footerView = null;
                    adapter.getWrapped().notifyDataSetChanged();
                }
            }
        } else {
            if (adapter.hasFooter()) {
                adapter.footerView = null;
                adapter.getWrapped().notifyDataSetChanged();
            }
        }

        // The leading dating row needs the interactive liked tab, dating or VIP turned on, and the
        // isNew2ReturnC flag off.
        final boolean firstSlotEnabled =
                interactive && tabIndex == 0 && AbTestUtils.isDatingOrVipEnabled() && !AbTestFlags.isNew2ReturnC();
        // Off the interactive liked tab the count is forced to 0. Otherwise a non-zero count adds
        // one leading row in the adapter.
        final int localSlot = tabIndex != 0 || !interactive ? 0 : result;
        // the count still reflects the previous state
        int prevOffset = listAdapter.getCount();
        listAdapter.firstSlotEnabled = firstSlotEnabled;
        listAdapter.localSlot = localSlot;
        // size is how many conversations were added, or, when negative, removed. items starts as
        // an empty list, so the first load gives size equal to the new list size.
        final int size = conversations.size() - (listAdapter.items == null ? 0 : listAdapter.items.size());
        listAdapter.items = conversations;
        listAdapter.hasMore = hasMore;
        listAdapter.loaded = true;
        final RecyclerPrefetchHelper prefetchHelper = listAdapter.prefetchHelper;
        // Marks the prefetcher for an initial prefetch and clears any pending prefetch, since the
        // list contents are being replaced.
        prefetchHelper.initialPrefetch = true;
        prefetchHelper.prefetchPending = false;
        // prevOffset becomes an estimate of the new row count. Example: 8 rows over 5 items, then
        // 7 items arrive, so size is 2 and prevOffset is 10.
        prevOffset += size;
        final Random random = new Random();

        // VIP rows are cleared for VIP-only users, when paid dating is off, while more pages are
        // pending, or when they were last shown today and the isMatchListVipItemAToC region flag
        // is on.
        if (PutongApp.userSession.eventBus.currentUser().isVipOnly()
                || !AbTestUtils.isPaidDatingEnabled()
                || listAdapter.hasMore
                || (DateUtils2
                .isToday((Long) PutongApp.userSession.cardManager.lastShownTime.get()) && RegionFlags.isMatchListVipItemAToC())
                ) {
            listAdapter.vipSlots = null;
        } else if (AbTestUtils.isSeeRedPointControl()) {
            // A higher premium level than the one stored rebuilds every VIP slot from scratch.
            if (premiumLevel > listAdapter.perkLevel) {
                listAdapter.perkLevel = premiumLevel;
                // Counts the leading special rows so the total row count can be checked against 6
                // below.
                int offset = 0;
                if (listAdapter.firstSlotEnabled) {
                    offset += 1;
                }
                if (listAdapter.loaded && AbTestUtils.isGiftFeatureOn()
                        && !AbTestUtils.isMultiGift4Limit12Or30()) {
                    offset += 1;
                }
                if (listAdapter.loaded && AbTestUtils.isRedpacketAny()) {
                    offset += 1;
                }
                if (listAdapter.loaded && AccessChecks.isReadyForCall()) {
                    offset += 1;
                }
                final int slots = listAdapter.localSlot != 0 ? offset + 1 : offset;
                int count = conversations.size();

                listAdapter.vipSlots = new SparseArray<>();
                // With fewer than 6 rows in total, one perk goes right after the last
                // conversation. Example: first slot on and 3 conversations gives position 4.
                if (slots + count < 6) {
                    final VipPerkInfo perkInfo = new VipPerkInfo();
                    final int position = listAdapter.firstSlotEnabled ? count + 1 : count;
                    perkInfo.updatePerk(0, premiumLevel, random.nextInt(5) + 1);
                    listAdapter.vipSlots.put(position, perkInfo);
                } else {
                    int index = 0;
                    // Many rows: the first perk sits at 5, and later ones follow every 9 to 13
                    // rows, or every 6 to 11 under isMatchListVipItemC.
                    int position = 5;
                    // count grows by one on each check because every inserted perk adds a row.
                    // Example: count 20, perk at 5, step 10 gives 15 (15 <= 22), step 9 gives 24,
                    // and 24 > 23 stops the loop with two perks.
                    while (position <= ++count) {
                        final VipPerkInfo perkInfo = new VipPerkInfo();
                        perkInfo.updatePerk(index, premiumLevel, random.nextInt(5) + 1);
                        listAdapter.vipSlots.put(position, perkInfo);
                        int step = random.nextInt(5) + 9;
                        if (RegionFlags.isMatchListVipItemC()) {
                            step = random.nextInt(6) + 6;
                        }
                        position += step;
                        index++;
                    }
                }
            } else if (size > 0) {
                // 新增item了
                if (listAdapter.vipSlots == null) {
                    listAdapter.vipSlots = new SparseArray<>();
                }
                if (listAdapter.vipSlots.size() > 0) {
                    // 挪动了卡片位置
                    final int index = listAdapter.vipSlots.keyAt(0);
                    final int newIndex = Math.min(5, prevOffset - 1);
                    final int newCount = newIndex - index;
                    if (newCount > 0) {
                        listAdapter.vipSlots
                                .put(index + newCount, listAdapter.vipSlots.valueAt(0));
                        listAdapter.vipSlots.remove(index);
                    }
                } else {
                    // 增加第一个位置
                    int position = Math.min(prevOffset, 5);
                    final VipPerkInfo perkInfo = new VipPerkInfo();
                    perkInfo.updatePerk(listAdapter.vipSlots.size(), premiumLevel, random.nextInt(5) + 1);
                    listAdapter.vipSlots.put(position, perkInfo);
                    prevOffset += 1;
                }
                // Steps forward from the last slot by the same random gaps and inserts a perk at
                // each stop until a step reaches prevOffset. Each insert adds one row to
                // prevOffset.
                int position = listAdapter.vipSlots.keyAt(listAdapter.vipSlots.size() - 1);
                while (true) {
                    position += RegionFlags.isMatchListVipItemC() ? random.nextInt(6) + 6 : random.nextInt(5) + 9;
                    if (position >= prevOffset) {
                        break;
                    }
                    final VipPerkInfo perkInfo = new VipPerkInfo();
                    perkInfo.updatePerk(listAdapter.vipSlots.size(), premiumLevel, random.nextInt(5) + 1);
                    listAdapter.vipSlots.put(position, perkInfo);
                    prevOffset += 1;
                }
            } else if (size < 0) {
                if (listAdapter.vipSlots != null) {
                    // 移除了Item
                    for (int i = listAdapter.vipSlots.size() - 1; i >= 0; i--) {
                        final int index = listAdapter.vipSlots.keyAt(i);
                        // A slot at or past the new end is dropped, and prevOffset shrinks by one
                        // for each. The first slot is never dropped but is moved to the last row,
                        // prevOffset - 1.
                        if (index >= prevOffset) {
                            if (i == 0) {
                                listAdapter.vipSlots
                                        .put(prevOffset - 1, listAdapter.vipSlots.valueAt(0));
                                listAdapter.vipSlots.remove(index);
                            } else {
                                listAdapter.vipSlots.removeAt(i);
                                prevOffset -= 1;
                            }
                        }
                    }
                }
            }
        }

        // One full notify on the inner adapter after the footer, the items and the slots have all
        // been updated.
        listAdapter.notifyDataSetChanged();
    }

    private static Observable<ResultHolder<Conversation>> getDataSource(final int tabIndex) {
        switch (tabIndex) {
            case 0:
                return PutongApp.userSession.cardManager.fetchLikedCards();
            case 1:
                return PutongApp.userSession.cardManager.fetchPassedCards();
            default:
                // A single empty result for other tabs lets combineLatest emit, since it needs
                // every source to emit at least once.
                return Observable.just(new ResultHolder<>(new ArrayList<>(0), ListMeta.empty()));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts only when the list is empty or its first laid-out child's top is at 0.
        // Otherwise it returns false so the list keeps the gesture and scrolls.
        if (recyclerView.getChildAt(0) == null || recyclerView.getChildAt(0).getTop() == 0) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    static PutongAct actOf(MatchListView view) {
        return (PutongAct) view.getContext();
    }

    /**
     * Ends the spinner for any notification, and shows a toast with the throwable when the
     * notification carries one.
     */
    static void onRefreshResult(MatchListView view, rx.Notification event) {
        view.refreshView.setRefreshing(false);
        if (event.hasThrowable()) {
            ErrorToast.show(event.getThrowable());
        }
    }

    static void watchLikedCards(MatchListView view) {
        // Maps each liked-card result to a Boolean with HostValueMapperC. takeUntil completes
        // after the first value that matches BooleanValueMapperA, and the values are then filtered
        // and deduplicated.
        final Act context = (PutongAct) view.getContext();
        final Observable liked = PutongApp.userSession.cardManager.fetchLikedCards();
        final OnSubscribeMap hasItems = new OnSubscribeMap<>(liked, HostValueMapperC.INSTANCE);
        final Observable hasItemsStream = Observable.unsafeCreate(hasItems).takeUntil(BooleanValueMapperA.INSTANCE);
        final OnSubscribeFilter filtered = new OnSubscribeFilter<>(hasItemsStream, BooleanValueMapperB.INSTANCE);
        final Observable filteredStream = Observable.unsafeCreate(filtered);
        final Observable distinct = filteredStream.lift(OperatorDistinctUntilChanged.instance());
        final Observable distinctStream = distinct;
        // Three callbacks handle a value, an error and completion, all bound to the activity's
        // lifecycle.
        context.bindTo(distinctStream, true).subscribe(new HostBooleanConsumer(view),
                new HostErrorConsumerA(view), new HostActionRunnable(view));
    }

    static Boolean isConnected(NetworkInfo info) {
        // The NetworkInfo argument is ignored; the answer comes from NetworkUtil's current state.
        return NetworkUtil.isConnected();
    }

    static void onReconnected(MatchListView view, Boolean connected) {
        // A reconnect reloads only if a refresh was already showing, so an idle list is not
        // refetched.
        if (view.refreshView.isRefreshing()) {
            view.onRefresh();
        }
    }

    static Quadruple toQuad(Integer count, ResultHolder holder, Boolean enabled, Integer level) {
        return new Quadruple<>(count, holder, enabled, level);
    }

    /**
     * The Boolean third element is passed as hasMore, so with true updateList clears vipSlots.
     */
    static void onQuadResult(MatchListView view, boolean isRefresh, Quadruple quad) {
        view.updateList(isRefresh, (Integer) quad.first, ((ResultHolder) quad.second).list, (Boolean) quad.third,
                (Integer) quad.fourth);
    }

    static ListSummary summaryOf(ListEntry entry) {
        return entry.summary;
    }

    static Triple toTriple(Integer count, ResultHolder holder, ListSummary summary) {
        return new Triple<>(count, holder, summary);
    }

    static void onTripleResult(MatchListView view, boolean isRefresh, Triple triple) {
        // The summary in the triple only serves to trigger a new emission; its value is not read.
        view.updateList(isRefresh, (Integer) triple.first, ((ResultHolder) triple.second).list, false, -1);
    }

    static void onPairResult(MatchListView view, boolean isRefresh, Pair3 pair) {
        view.updateList(isRefresh, (Integer) pair.first, ((ResultHolder) pair.second).list, false, -1);
    }

    static Boolean hasItems(ResultHolder holder) {
        // True for a holder whose list has at least one element; an empty list gives false.
        return holder.list.size() > 0;
    }

    static ArrayList toEntries(List list) {
        // Maps each element with StringValueMapper, then drops results that fail NotNullCheck.
        return CollectionUtils.filter((Collection) CollectionUtils.map((Collection) list, (Func1) StringValueMapper.INSTANCE),
                (Func1) NotNullCheck.INSTANCE);
    }

    static Pair3 toLikedPair(ResultHolder holder, ArrayList list) {
        return new Pair3<>(holder.list, list);
    }

    static ListRecord findEntry(String id) {
        return PutongApp.userSession.listManager.getById(id);
    }

    static Boolean isPresent(ListRecord record) {
        return record != null;
    }

    static Boolean negate(Boolean value) {
        return !value;
    }

    /**
     * The value is ignored; any emission shows the spinner.
     */
    static void onStartRefreshing(MatchListView view, Boolean value) {
        view.refreshView.setRefreshing(true);
    }

    static void onRefreshError(MatchListView view, Throwable e) {
        // Skips the spinner update once the activity is finishing.
        if (!((PutongAct) view.getContext()).isFinishing()) {
            view.refreshView.setRefreshing(false);
        }
    }

    static void onRefreshDone(MatchListView view) {
        if (!((PutongAct) view.getContext()).isFinishing()) {
            view.refreshView.setRefreshing(false);
        }
    }

    static Boolean identity(Boolean value) {
        return value;
    }

    static Boolean passThrough(Boolean value) {
        return value;
    }

    /**
     * Each access$ method and handleResult below only forwards its arguments to the helper of the
     * same shape.
     */
    static void access$11500(MatchListView view) {
        watchLikedCards(view);
    }

    static void access$14200(MatchListView view, Boolean connected) {
        onReconnected(view, connected);
    }

    static Quadruple access$14700(Integer count, ResultHolder holder, Boolean enabled, Integer level) {
        return toQuad(count, holder, enabled, level);
    }

    static void access$18700(MatchListView view, boolean isRefresh, Pair3 pair) {
        onPairResult(view, isRefresh, pair);
    }

    static void handleResult(MatchListView view, boolean isRefresh, Triple triple) {
        onTripleResult(view, isRefresh, triple);
    }

    static Boolean access$19700(ResultHolder holder) {
        return hasItems(holder);
    }

    static ArrayList access$20000(List list) {
        return toEntries(list);
    }

    static ListRecord access$20300(String id) {
        return findEntry(id);
    }

    static Boolean access$21500(Boolean value) {
        return negate(value);
    }

    static void access$21600(MatchListView view, Boolean value) {
        onStartRefreshing(view, value);
    }

    static Boolean access$22600(Boolean value) {
        return identity(value);
    }

    static Boolean access$22700(Boolean value) {
        return passThrough(value);
    }

    static Boolean access$12900(NetworkInfo info) {
        return isConnected(info);
    }

    static void access$15100(MatchListView view, boolean isRefresh, Quadruple quad) {
        onQuadResult(view, isRefresh, quad);
    }

    static Pair3 access$20100(ResultHolder holder, ArrayList list) {
        return toLikedPair(holder, list);
    }

    static void access$21800(MatchListView view, Throwable e) {
        onRefreshError(view, e);
    }

    static void access$22300(MatchListView view) {
        onRefreshDone(view);
    }

    /** A finished fetch ends the spinner; a failed one shows its error. */
    static void access$10800(MatchListView view, Result result) {
        view.refreshView.setRefreshing(false);
        if (result.isError()) {
            ErrorToast.show(result.error);
        }
    }

    /** The unread messages of the limits. */
    static Integer access$17100(UserLimits limits) {
        return limits.messages == null ? 0 : limits.messages.unread;
    }

    /**
     * Packs the count, the holder and the RateLimit3 into a Triple.
     */
    static Triple access$17400(Integer count, ResultHolder holder, RateLimit3 limit) {
        return new Triple<>(count, holder, limit);
    }

    static String access$21200(Question2 question) {
        return question.title;
    }

    /**
     * An inner class, so it reads the outer interactive, tabIndex and recyclerView fields
     * directly.
     */
    final class MatchAdapter extends ViewRecycleAdapter {
        /**
         * Set from the card count by updateList. When non-zero it adds one leading row.
         */
        int localSlot = 0;

        boolean firstSlotEnabled = false;

        /**
         * False until the first updateList call. Most of the optional leading rows and all VIP
         * rows are counted only once it is true.
         */
        boolean loaded = false;

        boolean hasMore = false;

        /**
         * Starts as an empty list, not null, so counts and lookups work before the first load.
         */
        List<Conversation> items = Collections.emptyList();

        /**
         * Keys are adapter positions that show a perk row. Null means no VIP rows.
         */
        SparseArray<VipPerkInfo> vipSlots = null;

        /**
         * The highest premium level that caused a full VIP rebuild. -1 means none has yet.
         */
        int perkLevel = -1;

        /**
         * Created together with the adapter and reading the outer recyclerView at that moment. It
         * prefetches around bound positions, with 4 passed as its range argument.
         */
        RecyclerPrefetchHelper prefetchHelper = new RecyclerPrefetchHelper(MatchListView.actOf(MatchListView.this),
                MatchListView.this.recyclerView, new SourceIndexConsumer(this), 4);

        private MatchAdapter() {
        }

        @Override
        public final Object getItem(int i) {
            // Null for any position that is a special or VIP row rather than a conversation.
            return getItemAt(i);
        }

        @Override
        public final void bindItemView(View v, Object item, int itemViewType, int position) {
            final Conversation data = (Conversation) item;
            // Type 0 is a conversation row. Any other type is decided by position, and the view is
            // rebound as that special row.
            if (itemViewType == 0) {
                final ConversationItemView conversation = (ConversationItemView) v;
                final boolean interactive = MatchListView.this.interactive;
                final Callback<String> pageSource = MatchListView.this.pageSource;
                final int tabIndex = MatchListView.this.tabIndex;
                conversation.position = position;
                conversation.item = data;
                conversation.pageSource = pageSource;
                conversation.tabIndex = tabIndex;
                // 8 is View.GONE, 4 is View.INVISIBLE and 0 is View.VISIBLE throughout this
                // adapter.
                conversation.countView.setVisibility(8);
                conversation.tagView.setVisibility(8);
                conversation.timeView.setVisibility(8);
                conversation.iconView.setVisibility(8);
                if (interactive) {
                    conversation.avatarView.setOnClickListener(conversation);
                } else {
                    conversation.titleText.setTextColor(
                            ((PutongAct) conversation.getContext()).getResources().getColor(2131100540));
                }
                // localId -1 marks the reused view as a conversation row. Special rows store their
                // type here instead.
                conversation.localId = -1;
                conversation.dataRendered = true;

                // The row updates whenever any of these five sources emits. With quick chat off,
                // the like-count source is a single constant pair, so combineLatest still emits.
                final Observable source = Observable.combineLatest(
                        PutongApp.userSession.eventBus.observeEvents(data.otherUser),
                        PutongApp.userSession.cardManager.getMatchInfo(conversation.item.id),
                        PutongApp.userSession.eventBus.observeEvents(PutongApp.accountManager.getSelfId()),
                        PutongApp.userSession.cardManager.getMatchSummary(data.otherUser),
                        ExperimentFlags.isQuickChatV5D()
                                ? PutongApp.userSession.cardManager.getLikeCount(conversation.item.id)
                                : Observable.just(new Pair3<>(Integer.valueOf(-1), Boolean.valueOf(false))),
                        ItemStateCombiner.INSTANCE);
                bindUntilRecycled((PutongAct) conversation.getContext(), source)
                        .subscribe(new ItemStateAction(conversation));
            } else {
                int type;
                // Priority: position 0 is the dating row when enabled. Position 1 is the gift,
                // red-packet or call row, in that order, and then VIP slots are checked.
                if (firstSlotEnabled && position == 0) {
                    type = 1;
                } else if (AbTestUtils.isGiftFeatureOn() && !AbTestUtils.isMultiGift4Limit12Or30()
                        && position == 1) {
                    type = 4;
                } else if (AbTestUtils.isRedpacketAny() && GiftConfig2.shouldShowGiftGuide()
                        && position == 1) {
                    type = 5;
                } else if (AccessChecks.isReadyForCall() && position == 1) {
                    type = 6;
                } else {
                    // A VIP perk row is bound here and the method returns early, so localId and
                    // the listeners set further down are not applied to it.
                    if (vipSlots != null && vipSlots.indexOfKey(position) >= 0) {
                        final ConversationItemView alert = (ConversationItemView) v;
                        final VipPerkInfo perkInfo = vipSlots.get(position);
                        alert.avatarView.setBackgroundResource(0);
                        alert.iconView.setVisibility(8);
                        alert.countView.setVisibility(8);
                        alert.tagView.setVisibility(8);
                        alert.statusView.setVisibility(8);
                        alert.tagView.setVisibility(4);
                        alert.arrowView.setVisibility(4);
                        alert.dotView.setVisibility(8);
                        // The sparkle animation is created once per view and reused each time the
                        // view is recycled.
                        if (alert.sparkleAnimation == null) {
                            alert.sparkleAnimation = new SparkleAnimation(alert.sparkle1, alert.sparkle2,
                                    alert.sparkle3, alert.sparkle4, alert.sparkle5);
                        }
                        final SparkleAnimation sparkle = alert.sparkleAnimation;
                        if (sparkle.animator == null) {
                            // Every star starts at scale 0 before the animator is built. The pops
                            // are staggered at 0, 400, 700, 1000 and 1500 ms.
                            sparkle.star1.setScaleX(0.0F);
                            sparkle.star1.setScaleY(0.0F);
                            sparkle.star2.setScaleX(0.0F);
                            sparkle.star2.setScaleY(0.0F);
                            sparkle.star3.setScaleX(0.0F);
                            sparkle.star3.setScaleY(0.0F);
                            sparkle.star4.setScaleX(0.0F);
                            sparkle.star4.setScaleY(0.0F);
                            sparkle.star5.setScaleX(0.0F);
                            sparkle.star5.setScaleY(0.0F);
                            sparkle.animator = AnimatorFactory2.withCallback(AnimatorFactory2.withListener(AnimatorFactory2.together(
                                    SparkleAnimation.pop(0L, sparkle.star1, 1.0F),
                                    SparkleAnimation.pop(400L, sparkle.star2, 0.3F),
                                    SparkleAnimation.pop(700L, sparkle.star3, 1.0F),
                                    SparkleAnimation.pop(1000L, sparkle.star4, 0.5F),
                                    SparkleAnimation.pop(1500L, sparkle.star5, 0.8F)),
                                    new SparkleRepeatListener(sparkle)), new SparkleStateListener(sparkle));
                        }
                        // Starts only when not already playing, so rebinding does not restart an
                        // animation in progress.
                        if (!sparkle.isPlaying) {
                            sparkle.animator.start();
                        }
                        // Text, tracking and click handlers are set only inside MainAct. In other
                        // activities the row keeps its cleared state.
                        if ((PutongAct) alert.getContext() instanceof MainAct) {
                            alert.titleText.setText(perkInfo.perkDescription.title);
                            final TitleTextView titleText = alert.titleText;
                            final Act context = (PutongAct) alert.getContext();
                            final int titleRes = perkInfo.colorRes;
                            titleText.setTextColor(context.getResources().getColor(titleRes));
                            alert.subtitleText.setText(perkInfo.perkDescription.getDescription());
                            alert.titleText.requestLayout();
                            // The show event is logged with a 1-based position, and perkInfo.vip
                            // is set afterwards. The isVip() check gates the event.
                            if (!perkInfo.isVip()) {
                                PutongApp.eventTracker.track(true, "matchpage_vip_item.show", false,
                                        new Object[]{"position", Integer.valueOf(position + 1), "type",
                                                perkInfo.perkName});
                                perkInfo.vip = true;
                            }

                            if (RegionFlags.isMatchListVipItemBToE()) {
                                final ImageLoader imageLoader = PutongApp.imageLoader;
                                // Under the isMatchListVipItemBToE flag the level icon is loaded;
                                // otherwise the perk icon drawable is shown.
                                ImageLoader2.loadResourceImage(alert.avatarView, perkInfo.levelIconRes, true);
                            } else {
                                alert.avatarView.setImageDrawable(
                                        DrawableUtils.getDrawable((PutongAct) alert.getContext(),
                                                perkInfo.perkIconRes));
                            }
                            alert.setOnClickListener(new VipItemClickListener(alert, this, perkInfo, position));
                            alert.avatarView.setOnClickListener(new SecondaryClickListener(alert));
                            alert.setOnLongClickListener(null);
                        }
                        return;
                    }
                    if (position == 1 && AbTestUtils.isSpecialSuperlikeAny()
                            && (!PutongApp.userSession.eventBus.currentUser().isSuperLiked()
                            || PutongApp.userSession.superLikeManager.isSuperLikeAvailable())) {
                        type = 8;
                    } else if (position == 1 && AbTestFlags.isIlikeV2CorD()) {
                        type = 9;
                    } else {
                        type = 2;
                    }
                }
                final ConversationItemView view = (ConversationItemView) v;
                // Stores the chosen type on the view, so a recycled view records which special row
                // it last showed.
                view.localId = type;
                view.localRendered = true;
                view.adapterMissing = false;
                if (type == 2) {
                    final ImageLoader imageLoader = PutongApp.imageLoader;
                    ImageLoader2.loadResourceImage(view.avatarView, 2131231703, true);
                    view.avatarView.setBackgroundResource(2131231702);
                    view.titleText.setText(2131690582);
                    view.titleText.setTextColor(view.getResources().getColor(2131099784));
                    view.titleText.requestLayout();
                    view.subtitleText.setText(2131690928);
                    view.iconView.setVisibility(8);
                    view.tagView.setVisibility(8);
                    view.countView.setVisibility(8);
                    view.statusView.setVisibility(8);
                    // The row listens to the activity's resume events for as long as it stays
                    // bound.
                    bindUntilRecycled((PutongAct) view.getContext(), ((PutongAct) view.getContext()).resumeEvents)
                            .subscribe(new AlertResumeAction(view));
                    view.setOnLongClickListener(new AlertLongClickListener(view));
                    view.setOnClickListener(new AlertClickListener(view));
                } else if (type == 1) {
                    view.iconView.setVisibility(8);
                    view.countView.setVisibility(8);
                    view.tagView.setBordersize(0.0F);
                    view.tagView.setEmpty(true);
                    view.tagView.setBackgroundResource(2131231196);
                    view.avatarView.setBackgroundResource(2131231314);
                    final ImageLoader imageLoader = PutongApp.imageLoader;
                    ImageLoader2.loadResourceImage(view.avatarView, ConversationItemView.datingIconRes(), true);
                    view.statusView.setVisibility(4);
                    if (view.sparkleAnimation != null) {
                        final SparkleAnimation sparkle = view.sparkleAnimation;
                        if (sparkle.animator != null) {
                            sparkle.animator.end();
                        }
                    }
                    view.titleText.setText(2131690556);
                    view.subtitleText.setText(2131690553);
                    view.titleText.setTextColor(((PutongAct) view.getContext()).getResources().getColor(2131100504));
                    // Under this flag the title colour and subtitle are replaced after the
                    // defaults above are set.
                    if (AbTestUtils.isLikedMeHighlight()) {
                        view.titleText.setTextColor(Color.parseColor("#ffd56b"));
                        view.subtitleText.setText(
                                "\u559c\u6b22\u4f60\u7684\u4eba\u90fd\u5728\u8fd9\u91cc\uff0c\u70b9\u5f00\u770b\u770b");
                    }
                    // AbTestUtils.refreshLikedMeFlag() is called on every bind of the dating row.
                    AbTestUtils.refreshLikedMeFlag();
                    final PutongAct context = (PutongAct) view.getContext();
                    final Observable selfEvents = PutongApp.userSession.eventBus.observeEvents(
                            PutongApp.accountManager.getSelfId());
                    final CounterStore counterStore = PutongApp.userSession.counterStore;
                    final Observable countSubject = counterStore.countSubject;
                    final CountValueMapper countMapper = CountValueMapper.INSTANCE;
                    final OnSubscribeMap counts = new OnSubscribeMap<>(countSubject, countMapper);
                    // Combines the user's own events, merged count updates and the observed count.
                    // DatingFilter then decides which combined values reach DatingAction.
                    final Observable bound = bindUntilRecycled(context,
                            Observable.combineLatest(selfEvents,
                                    Observable.merge(Observable.unsafeCreate(counts), counterStore.countStream),
                                    PutongApp.userSession.counterStore.observeCount(), DatingCombiner.INSTANCE));
                    final DatingFilter datingFilter = new DatingFilter(view);
                    final OnSubscribeFilter filtered = new OnSubscribeFilter<>(bound, datingFilter);
                    final Observable datingStream = Observable.unsafeCreate(filtered);
                    if (AbTestUtils.isLikedMeHighlight()) {
                        final Act context1 = (PutongAct) view.getContext();
                        // The cast assumes MainAct here; the highlight flag must only be on inside
                        // that activity.
                        final Observable likedMe = ((MainAct) (PutongAct) view.getContext()).likedMeSubject;
                        final OnSubscribeFilter likedFiltered = new OnSubscribeFilter<>(likedMe, LikedMeFilter.INSTANCE);
                        final Observable likedStream = Observable.unsafeCreate(likedFiltered);
                        bindUntilRecycled(context1, likedStream).subscribe(new LikedMeAction(view));
                    }
                    datingStream.subscribe(new DatingAction(view), DatingErrorAction.INSTANCE);
                    view.setOnClickListener(new DatingClickListener(view, this));
                    // The VIP status row logic runs only inside MainAct, since vipSubject lives
                    // there.
                    if ((PutongAct) view.getContext() instanceof MainAct) {
                        final Observable vipStatus = Observable.combineLatest(((MainAct) (PutongAct) view.getContext()).vipSubject,
                                PutongApp.userSession.eventBus.observeSelf(), VipStatusCombiner.INSTANCE);
                        final OnSubscribeFilter vipFiltered = new OnSubscribeFilter<>(
                                bindUntilRecycled(context, vipStatus), new VipStatusFilter(view));
                        Observable.unsafeCreate(vipFiltered)
                                .subscribe(new VipStatusAction(view), VipStatusErrorAction.INSTANCE);
                    }
                    view.avatarView.setOnClickListener(new SecondaryClickListener(view));
                    view.setOnLongClickListener(null);
                    view.titleText.requestLayout();
                } else if (type == 4) {
                    view.iconView.setVisibility(8);
                    view.countView.setVisibility(8);
                    view.tagView.setVisibility(8);
                    view.statusView.setVisibility(8);
                    view.subtitleText.setText(2131690215);
                    view.titleText.setText(2131690216);
                    view.titleText.setTextColor(Color.parseColor("#ff5c5c"));
                    view.iconView.setImageResource(2131232317);
                    view.avatarView.setBackground(null);
                    final ImageLoader imageLoader = PutongApp.imageLoader;
                    ImageLoader2.loadResourceImage(view.avatarView, 2131231911, true);
                    final PutongAct context = (PutongAct) view.getContext();
                    final Observable giftSubject = PutongApp.userSession.giftManager.giftSubject;
                    final Observable giftStream = PutongApp.userSession.giftManager.giftStream;
                    // Keeps only the newest gift stream value when the subscriber falls behind.
                    final Observable latest = giftStream.lift(OperatorOnBackpressureLatest.instance());
                    bindUntilRecycled(context, Observable.combineLatest(giftSubject, latest,
                            GiftCombiner.INSTANCE)).subscribe(new GiftRowAction(view));
                    view.setOnClickListener(new MatchGiftClickListener(view));
                    view.avatarView.setOnClickListener(new SecondaryClickListener(view));
                    view.setOnLongClickListener(null);
                } else if (type == 5) {
                    final AnimationConfig rounding = new AnimationConfig();
                    view.iconView.setVisibility(8);
                    view.countView.setVisibility(8);
                    view.tagView.setVisibility(8);
                    view.statusView.setVisibility(8);
                    view.subtitleText.setText(2131690526);
                    view.titleText.setText(2131690982);
                    view.titleText.requestLayout();
                    view.avatarView.setBackground(null);
                    view.avatarView.setPadding(0, 0, 0, 0);
                    // Turns off circular rounding for this avatar. The image must already have a
                    // hierarchy, or a NullPointerException is thrown.
                    rounding.roundAsCircle = false;
                    final ImageHierarchy hierarchy = view.avatarView.holder.hierarchy;
                    if (hierarchy == null) {
                        throw new NullPointerException();
                    }
                    hierarchy.setRounding(rounding);
                    final ImageLoader imageLoader = PutongApp.imageLoader;
                    ImageLoader2.loadResourceImage(view.avatarView, 2131232082, true);
                    final PutongAct context = (PutongAct) view.getContext();
                    final Observable selfEvents = PutongApp.userSession.eventBus.observeEvents(
                            PutongApp.accountManager.getSelfId());
                    final Observable redpacketStream = PutongApp.userSession.giftManager.redpacketStream;
                    final Observable latest = redpacketStream.lift(OperatorOnBackpressureLatest.instance());
                    // The rounding config goes to RedpacketAction together with the combined self
                    // and red-packet values.
                    bindUntilRecycled(context, Observable.combineLatest(selfEvents, latest,
                            RedpacketCombiner.INSTANCE)).subscribe(new RedpacketAction(view, rounding));
                    view.avatarView.setOnClickListener(new SecondaryClickListener(view));
                    view.setOnLongClickListener(null);
                } else if (type == 6) {
                    view.iconView.setVisibility(8);
                    view.countView.setVisibility(8);
                    view.tagView.setVisibility(8);
                    view.statusView.setVisibility(8);
                    view.arrowView.setVisibility(0);
                    view.titleText.setText("\u5fc3\u52a8\u544a\u767d");
                    view.titleText.setTextColor(((PutongAct) view.getContext()).getResources().getColor(2131099784));
                    view.subtitleText.setText("\u65e0\u9700\u914d\u5bf9\u5373\u53ef\u5f00\u59cb\u804a\u5929");
                    view.subtitleText.setTextColor(
                            ((PutongAct) view.getContext()).getResources().getColor(2131099781));
                    view.iconView.setImageResource(2131232317);
                    view.avatarView.setBackground(null);
                    final ImageLoader imageLoader = PutongApp.imageLoader;
                    ImageLoader2.loadResourceImage(view.avatarView, 2131233514, true);
                    final Observable callState = bindUntilRecycled((PutongAct) view.getContext(),
                            PutongApp.userSession.audioManager.callAvailability);
                    // Call availability is mapped with CallStateFunc and handled by
                    // CallStateAction. Errors go to CallStateErrorAction.
                    final OnSubscribeMap callStates = new OnSubscribeMap<>(callState, CallStateFunc.INSTANCE);
                    Observable.unsafeCreate(callStates)
                            .subscribe(new CallStateAction(view), CallStateErrorAction.INSTANCE);
                    // skip(1) drops the first network state, and distinct drops repeats, so only
                    // real changes reach CallNetworkFilter.
                    final Observable network = bindUntilRecycled((PutongAct) view.getContext(), NetworkUtil.watch()).skip(1);
                    final Observable distinct = network.lift(OperatorDistinctUntilChanged.instance());
                    final Observable distinctStream = distinct;
                    final OnSubscribeFilter networkFiltered = new OnSubscribeFilter<>(distinctStream, CallNetworkFilter.INSTANCE);
                    Observable.unsafeCreate(networkFiltered).subscribe(CallNetworkAction.INSTANCE);
                    view.avatarView.setOnClickListener(new CallAvatarClickListener(view));
                    view.setOnLongClickListener(null);
                } else if (type == 9) {
                    view.tagView.setVisibility(8);
                    view.timeView.setVisibility(8);
                    view.arrowView.setVisibility(0);
                    view.countView.setVisibility(8);
                    view.statusView.setVisibility(8);
                    view.titleText.setText("\u2764\ufe0f \u6211\u559c\u6b22\u7684\u4eba");
                    view.subtitleText.setText("\u518d\u7ed9\u4f60\u4e00\u6b21\u52c7\u6562\u8ffd\u6c42\u7684\u673a\u4f1a~");
                    view.hintView.setVisibility(0);
                    view.avatarView.setBackground(null);
                    // The icon shows only when the stored like count is at least 10. The cast
                    // requires a MainAct context.
                    view.iconView.setVisibility(
                            (((MainAct) (PutongAct) view.getContext()).likeCountPref.get()).longValue()
                                    < 10L ? 8 : 0);
                    final Act context = (PutongAct) view.getContext();
                    final Observable<Integer> ilikeCount = ((MainAct) (PutongAct) view.getContext()).ilikeCountSubject;
                    // This row binds to the activity through bindTo, not bindUntilRecycled.
                    context.bindTo(ilikeCount, true).subscribe(new LikeCountAction(view));
                    view.frameView.setBackgroundResource(
                            Gender.female == PutongApp.userSession.eventBus.currentUser().gender ? 2131232548 : 2131232547);
                    final Act context1 = (PutongAct) view.getContext();
                    final Observable<ResultHolder<LikedUser>> likedUsers = PutongApp.userSession.eventBus.likedUsers;
                    final Observable bound = context1.bindTo(likedUsers, true);
                    final OnSubscribeFilter likedFiltered = new OnSubscribeFilter<>(bound, LikedUsersFilter.INSTANCE);
                    Observable.unsafeCreate(likedFiltered).subscribe(new LikedUsersAction(view, type));
                    view.setOnClickListener(new ILikeClickListener(view));
                } else if (type == 8) {
                    view.tagView.setVisibility(8);
                    view.countView.setVisibility(8);
                    view.iconView.setVisibility(8);
                    view.avatarView.setBackgroundResource(0);
                    view.setOnLongClickListener(null);
                    view.setOnClickListener(new MatchSuperLikeClickListener(view));
                    // Two variants, picked by whether the current user has been super-liked. Each
                    // sets its own icon, title colour and texts.
                    if (PutongApp.userSession.eventBus.currentUser().isSuperLiked()) {
                        final ImageLoader imageLoader = PutongApp.imageLoader;
                        ImageLoader2.loadResourceImage(view.avatarView, 2131232035, true);
                        view.titleText.setText("\u8d85\u7ea7\u559c\u6b22\u6211\u7684\u4eba");
                        view.titleText.setTextColor(ColorUtil.parseColor("#2efffb"));
                        view.subtitleText.setText("\u7b2c\u4e8c\u6b21\u5bf9\u4f60\u8868\u8fbe\u559c\u6b22\u7684\u4eba");
                    } else {
                        final ImageLoader imageLoader = PutongApp.imageLoader;
                        ImageLoader2.loadResourceImage(view.avatarView, 2131232036, true);
                        view.titleText.setText("\u6211\u8d85\u7ea7\u559c\u6b22\u8c01\uff1f");
                        view.titleText.setTextColor(ColorUtil.parseColor("#2ebdff"));
                        view.subtitleText.setText("\u62e5\u6709\u4e8c\u6b21\u914d\u5bf9\u7684\u673a\u4f1a");
                    }
                    final Observable superLike = bindUntilRecycled((PutongAct) view.getContext(),
                            PutongApp.userSession.superLikeManager.superLikeSubject);
                    (superLike.observeOn(AndroidSchedulers.mainThread())).subscribe(new SuperLikeAction(view));
                }
            }
        }

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            // Every row, special or not, uses the same layout, which is why any row view can be
            // cast to ConversationItemView. Passing false lets the RecyclerView attach it.
            return LayoutInflater.from(MatchListView.actOf(MatchListView.this))
                    .inflate(R.layout.item_conversation, parent, false);
        }

        @Override
        public final void onItemBound(int position) {
            // Each bind asks the prefetcher to load around that position.
            prefetchHelper.prefetchAround(position);
        }

        @Override
        public final long getItemId(int i) {
            // The id is just the position, so ids are not tied to a conversation across data
            // changes.
            return i;
        }

        public final Conversation getItemAt(int i) {
            // Only the interactive liked tab has leading rows and VIP rows to skip. Other tabs map
            // positions straight to items.
            if (interactive && tabIndex == 0) {
                int offset = 0;
                if (firstSlotEnabled) {
                    offset += 1;
                }
                if (loaded && AbTestUtils.isGiftFeatureOn()
                        && !AbTestUtils.isMultiGift4Limit12Or30()) {
                    offset += 1;
                }
                if (loaded && AbTestUtils.isRedpacketAny()
                        && GiftConfig2.shouldShowGiftGuide()) {
                    offset += 1;
                }
                if (loaded && AccessChecks.isReadyForCall()) {
                    offset += 1;
                }
                if (loaded && AbTestUtils.isSpecialSuperlikeAny() && (!PutongApp.userSession
                        .eventBus.currentUser().isSuperLiked() || PutongApp.userSession.superLikeManager
                        .isSuperLikeAvailable())) {
                    offset += 1;
                }
                if (loaded && AbTestFlags.isIlikeV2CorD()) {
                    offset += 1;
                }
                if (localSlot != 0) {
                    offset += 1;
                }

                // Positions inside the leading block map to no conversation.
                if (i < offset) {
                    return null;
                }

                if (loaded && vipSlots != null) {
                    // Adds one for each VIP slot before i. Example: 2 leading rows and a slot at 5
                    // give i 7, offset 3 and items[4], while i 5 gives null.
                    for (int index = 0; index < vipSlots.size(); index++) {
                        if (vipSlots.keyAt(index) == i) {
                            return null;
                        }
                        if (vipSlots.keyAt(index) < i) {
                            offset += 1;
                        }
                    }

                    i -= offset;

                    // Positions past the end of items, such as trailing VIP rows, give null.
                    return i < items.size() ? items.get(i) : null;
                } else {
                    i -= offset;
                    return i < items.size() ? items.get(i) : null;
                }
            } else {
                return i < items.size() ? items.get(i) : null;
            }
        }

        @Override
        public final int getCount() {
            // Total rows: items plus leading special rows plus VIP slots. Example: 10 items, first
            // slot on and 2 VIP slots give 13.
            if (interactive && tabIndex == 0) {
                int offset = firstSlotEnabled ? 1 : 0;
                if (loaded && AbTestUtils.isGiftFeatureOn()
                        && !AbTestUtils.isMultiGift4Limit12Or30()) {
                    offset += 1;
                }
                if (loaded && AbTestUtils.isRedpacketAny()
                        && GiftConfig2.shouldShowGiftGuide()) {
                    offset += 1;
                }
                if (loaded && AccessChecks.isReadyForCall()) {
                    offset += 1;
                }
                if (loaded && vipSlots != null) {
                    offset += vipSlots.size();
                }
                if (localSlot != 0) {
                    offset += 1;
                }
                if (loaded && AbTestFlags.isIlikeV2CorD()) {
                    offset += 1;
                }
                if (AbTestUtils.isSpecialSuperlikeAny() && (!PutongApp.userSession.eventBus.currentUser().isSuperLiked() || PutongApp.userSession.superLikeManager.isSuperLikeAvailable())) {
                    offset += 1;
                }
                return items.size() + offset;
            }
            return items.size();
        }

        @Override
        public final int getItemViewType(int position) {
            // Leading rows and VIP slots report type 1, and everything else reports 0, which
            // bindItemView binds as a conversation.
            if (interactive && tabIndex == 0) {
                int offset = firstSlotEnabled ? 1 : 0;
                if (loaded && AbTestUtils.isGiftFeatureOn()
                        && !AbTestUtils.isMultiGift4Limit12Or30()) {
                    offset += 1;
                }
                if (loaded && AbTestUtils.isRedpacketAny()
                        && GiftConfig2.shouldShowGiftGuide()) {
                    offset += 1;
                }
                if (loaded && AccessChecks.isReadyForCall()) {
                    offset += 1;
                }
                if (localSlot != 0) {
                    offset += 1;
                }
                if (loaded && AbTestFlags.isIlikeV2CorD()) {
                    offset += 1;
                }
                if (AbTestUtils.isSpecialSuperlikeAny() && (!PutongApp.userSession.eventBus.currentUser().isSuperLiked() || PutongApp.userSession.superLikeManager.isSuperLikeAvailable())) {
                    offset += 1;
                }
                if (position < offset) {
                    return 1;
                }
                if (loaded && vipSlots != null && vipSlots.indexOfKey(position) >= 0) {
                    return 1;
                }
            }
            return 0;
        }
    }
}
