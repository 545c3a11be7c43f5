/*
 * Hosts a vertically swiped list of live rooms in a RecyclerView driven by LiveLayoutManager,
 * backed by a shared MessageListBuffer (pager) and RoomPagerAdapter. The fragment reads a live id
 * and a jump-next flag from its arguments, loads that live, and passes a (room, remains, next)
 * triple to onLiveLoaded, which fills both lists and may open a countdown end dialog. Each page
 * change reaches the page listener's animateHide, which moves and wraps the buffer index and wires
 * the new overlay's player, message, gift and bubble streams before entering the room. Static
 * helpers that take the fragment explicitly hold single steps: picking the next room, finding a
 * playable candidate, reacting to end-dialog clicks and tearing views down.
 */
package com.p1.mobile.putong.newui.live.root.room;

import app.model.LiveInfo;
import android.content.DialogInterface;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.UserSession;
import app.model.IdRequest;
import app.model.DataSource;
import app.model.QueryApply;
import app.model.FastGiftBubbleController;
import app.model.RoomInfoConsumer;
import app.model.BubbleEventConsumer;
import app.model.IsBubbleEventPredicate;
import app.model.IsLivingPredicate;
import app.model.EmptyConsumer;
import app.model.PairCreator;
import app.model.SendFastGiftConsumer;
import app.model.IsLivingPredicate2;
import app.model.GiftCountConsumer;
import app.model.FastGiftSender;
import app.model.GiftInfoAction;
import app.model.MessageData;
import app.model.EndCardController;
import app.model.RoomListMapper;
import app.model.RoomSetupRunnable;
import app.model.RoomErrorAction;
import app.model.RoomUserMapper;
import app.model.RoomListAction;
import app.model.RoomGetter;
import app.model.ResultCallable4;
import app.model.RoomLiveMapper;
import app.model.RoomUpdateAction2;
import app.model.RoomListUpdateAction;
import app.model.NetworkMapper;
import app.model.RoomStateGetter;
import app.model.RoomToggleAction;
import app.model.RoomFailAction;
import app.model.RoomPlayPresenter;
import app.model.RoomFragMapper;
import app.model.RetryAction2;
import app.model.LivePlayer;
import app.model.VisibilityController;
import app.model.RoomPagerAdapter;
import app.model.RoomBundleConsumer;
import app.model.RoomStartAction;
import app.model.RoomShowListener;
import app.model.RoomErrorConsumer;
import app.model.RoomEventConsumer;
import app.model.RoomResumeAction;
import app.model.RoomDismissListener;
import app.model.RoomListMapper2;
import app.model.RoomActionConsumer;
import app.model.RoomItemMapper;
import app.model.NextLiveMapper;
import app.model.LivePlayStateHandler;
import app.model.LiveResetHandler;
import app.model.LiveMessageHandler;
import app.model.NetworkConnectedMapper;
import app.model.LiveResumeHandler;
import app.model.LiveRoomEntry;
import app.model.LiveRoomOverlay;
import app.model.IdMatchPredicate;
import app.model.MessageListBuffer;
import app.model.TxLivePlayerWrapper;
import app.model.LiveCountdownPanel;
import app.model.EventCallback;
import app.model.PutongApp;
import app.model.LiveRoom;
import app.model.LiveStatus;
import app.model.ComboConfig;
import app.model.ServerConfig;
import app.model.Collection2;
import app.model.UserProfile7;
import app.model.Action1;
import app.model.Func1;
import app.model.dXr;
import app.model.dZB;
import app.model.FragmentTransformer;
import app.model.AppPublishSubject;
import app.model.OrderedRecyclerView;
import app.model.ContainerView;
import app.model.EmoticonTextView;
import app.model.ViewUtils;
import app.model.UiHandler;
import app.model.Dialog2;
import app.model.CollectionUtils;
import app.model.Triple;
import app.model.Pair3;
import app.model.UserSession;
import app.model.NetworkUtil;
import app.model.ToastUtil;
import app.model.BooleanPreference;
import rx.Observable;
import rx.functions.Func0;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorAsObservable;

/**
 * Implements the click listener only for the retry button in the error view that onLoadError
 * inflates.
 */
public class RoomFrag extends PutongFrag implements
        View.OnClickListener {

    /**
     * Read from the "live_id_tag" argument in onPreCreateView; loadLive fetches this id.
     */
    private String liveId;
    private LinearLayout errorView;
    /**
     * From "live_show_jump_next_tag"; loadPendingLive looks for a next room only when this is true
     * and the live has stopped.
     */
    private boolean showJumpNext;
    /**
     * Created in onViewReady; most static helpers dereference it without a check, so they need the
     * view to be ready.
     */
    private RoomPagerAdapter adapter;

    /**
     * Inflated at most once, by onLoadError, into errorView.
     */
    public ViewStub errorStub;
    public LivePlayer player;
    /**
     * Shared list state (items, index, count, replaced flag, pending items) read and changed by
     * the swipe listener, replaceCurrentLive, loadOtherLives and the end-dialog handlers.
     */
    public MessageListBuffer pager;
    /**
     * Made two screens wide and shifted one screen left in createView; setPlayerVisible shows and
     * hides it.
     */
    public ContainerView liveView;
    public OrderedRecyclerView recyclerView;
    /**
     * The key includes the current user id, so each account keeps its own flag; it is set to true
     * after the first tracked swipe.
     */
    public BooleanPreference scrollGuideShown = new BooleanPreference(
            "live_scroll_guide_shown" + PutongApp.accountManager.getCurrentUserId(), false);

    /**
     * Created in initLive rather than at construction, so releaseViews, which uses it unchecked,
     * needs initLive to have run.
     */
    private EndCardController guideHelper;
    /**
     * True until the first animateHide, so the first page shown is neither tracked as a swipe nor
     * marks the scroll guide as seen.
     */
    private boolean isFirstSwipe;
    /**
     * Passed as a method reference to networkMonitor.enterRoom each time a page is shown.
     */
    private Func0<Observable<Pair3<LiveRoomEntry, UserProfile7>>> roomSubject;
    /**
     * Handed to EndCardController as its roomCallback in initLive.
     */
    private Action1<LiveRoom> liveSubject;
    /**
     * Non-null from buildAndShow in onLiveLoaded until onEndDialogDismiss clears it.
     */
    private Dialog2 endDialog;

    {
        // The instance initializer runs for every construction, so these helpers are registered
        // before onPreCreateView reads the arguments.
        subscribeBundleWithAction(
                new RoomBundleConsumer(this),
                new RoomStartAction(this)
        );
        isFirstSwipe = true;
        roomSubject = new RoomGetter(this);
        liveSubject = new RoomUpdateAction2(this);
    }

    /**
     * The keys written here must match the ones onPreCreateView reads; a mismatch leaves liveId
     * null and the flag false.
     */
    public static RoomFrag newInstance(String liveId, boolean showJumpNext) {
        RoomFrag frag = new RoomFrag();
        Bundle bd = new Bundle();
        bd.putString("live_id_tag", liveId);
        bd.putBoolean("live_show_jump_next_tag", showJumpNext);
        frag.setArguments(bd);
        return frag;
    }

    @Override
    public final void onPreCreateView(Bundle savedInstanceState) {
        super.onPreCreateView(savedInstanceState);
        Bundle bd = getArguments();
        // With no arguments, liveId stays null and showJumpNext stays false.
        if (bd != null) {
            liveId = bd.getString("live_id_tag");
            showJumpNext = bd.getBoolean("live_show_jump_next_tag", false);
        }
    }

    @Override
    public final View createView(LayoutInflater li, ViewGroup vg) {
        View view = li.inflate(2131428135, vg, false);
        ViewGroup vp = (ViewGroup) view;
        // Depends on the layout's child order (0 recycler, 1 live container, 2 error stub);
        // reordering the layout breaks these casts.
        recyclerView = (OrderedRecyclerView) vp.getChildAt(0);
        liveView = (ContainerView) vp.getChildAt(1);
        errorStub = (ViewStub) vp.getChildAt(2);
        // With a 1080 px screen the view is 2160 px wide at left margin -1080, so at first only
        // its right half is on screen; -2 is WRAP_CONTENT height.
        int pageWidth = ViewUtils.getScreenWidth();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(pageWidth * 2, -2);
        lp.leftMargin = -pageWidth;
        liveView.setLayoutParams(lp);
        return view;
    }

    @Override
    public final void onViewReady(Bundle savedInstanceState) {
        // The adapter is created before the layout manager because LiveLayoutManager takes it in
        // its constructor.
        adapter = new RoomPagerAdapter(this);

        final LiveLayoutManager llm = new LiveLayoutManager(getHostActivity(),
                adapter, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);

        player = new TxLivePlayerWrapper(getHostActivity());
        // The buffer gets a supplier that reports whether the end dialog is currently showing.
        pager = new MessageListBuffer(() -> isEndDialogShowing(this));

        llm.pageListener = new VisibilityController() {
            @Override
            public void setVisible(View view, boolean visible) {
                // The root under this id is always made visible; top and bottom parts are shown in
                // opposite states.
                View root = view.findViewById(2131297646);
                ViewUtils.setVisible(root, true);
                ViewUtils.setVisible(root.findViewById(R.id.top), visible);
                ViewUtils.setVisible(root.findViewById(R.id.bottom), !visible);
            }

            @Override
            public void animateShow(View view, boolean isUpSwipe,
                                    int replacePosition) {
                // Releases the overlay of this view and then pushes the view to
                // adapter.detachedViews.
                LiveRoomOverlay liveView = (LiveRoomOverlay) view.findViewById(2131297665);
                liveView.release();
                RoomFrag.this.adapter.detachedViews.onNext(view);
            }

            @Override
            public void animateHide(View view, boolean isUpSwipe,
                                    int replacePosition) {
                // Main page-change handler: it moves pager.index by replacePosition, wraps it into
                // [0, count), reads the room there, then starts every stream and panel of the new
                // overlay and enters the room.
                MessageListBuffer buffer = RoomFrag.this.pager;
                if (isUpSwipe) {
                    // replaceCurrentLive sets replaced after writing the new room into the current
                    // slot, so an up swipe takes one step less: index 2, replacePosition 1 and
                    // replaced true leave the index at 2.
                    if (buffer.replaced) {
                        buffer.replaced = false;
                        replacePosition--;
                    }
                    buffer.index += replacePosition;
                } else {
                    // A down swipe always clears the replaced flag and moves back without that
                    // correction.
                    buffer.replaced = false;
                    buffer.index -= replacePosition;
                }
                // Overshoot wraps by modulo: with count 5, index 7 becomes 2.
                if (buffer.index >= buffer.count) {
                    buffer.index %= buffer.count;
                } else if (buffer.index < 0) {
                    // wrap a negative index back into the list range
                    int index = buffer.index;
                    // Adds count up to five times before handing off to wrapIndex; with count 3
                    // and index -7: -7+3=-4, then -4+3=-1, then -1+3=2 is not negative, so wrapped
                    // is 2.
                    int wrapped;
                    if (buffer.count + index < 0) {
                        int afterOne = index + buffer.count;
                        if (buffer.count + afterOne < 0) {
                            int afterTwo = afterOne + buffer.count;
                            if (buffer.count + afterTwo < 0) {
                                int afterThree = afterTwo + buffer.count;
                                if (buffer.count + afterThree < 0) {
                                    int afterFour = afterThree + buffer.count;
                                    wrapped = buffer.count + afterFour < 0
                                            ? buffer.wrapIndex(afterFour + buffer.count)
                                            : afterFour + buffer.count;
                                } else {
                                    wrapped = afterThree + buffer.count;
                                }
                            } else {
                                wrapped = afterTwo + buffer.count;
                            }
                        } else {
                            wrapped = afterOne + buffer.count;
                        }
                    } else {
                        wrapped = index + buffer.count;
                    }
                    buffer.index = wrapped;
                }
                // The room is read before deferred items are applied, so it comes from the list
                // that was in place during the swipe.
                LiveRoom room = buffer.items.get(buffer.index);
                // Deferred items are swapped in only here, once the index has settled.
                if (buffer.hasPending) {
                    buffer.hasPending = false;
                    buffer.applyItems(buffer.pendingItems);
                }
                if (!isFirstSwipe) {
                    // report the swipe
                    PutongApp.eventTracker.track(true, "live.swipe", false,
                            new Object[]{"liveId", room.id, "anchorId", room.anchor.id, "roomId", room
                                    .room.id,
                            "actionType", isUpSwipe ? "up" : "down", "networkType", NetworkUtil
                                    .isConnected() ? NetworkUtil.getNetworkType() : "noNetwork"});
                    scrollGuideShown.set(true);
                }
                isFirstSwipe = false;
                LiveRoomOverlay liveView = (LiveRoomOverlay) view.findViewById(2131297665);
                // Recording the view here is what makes getCurrentView and getCurrentOverlay
                // return this page later, as in replaceCurrentLive.
                adapter.setCurrentView(view);

                // Every subscription below goes through the presenter's binder with its host;
                // config changes drive RetryAction2.
                RoomPlayPresenter monitor = liveView.networkMonitor;
                Observable<ServerConfig> configs = PutongApp.configManager.store.observeConfig();
                monitor.binder.bind(monitor.host, configs).subscribe(new RetryAction2(monitor));
                Observable<NetworkInfo> networks = NetworkUtil.observeNetwork();
                // take(1) then NetworkConnectedMapper: LiveResumeHandler runs at most once per
                // shown page, and only if the first network reading passes the filter.
                Observable firstNetwork = monitor.binder.bind(monitor.host, networks).take(1);
                NetworkConnectedMapper connectedFilter = NetworkConnectedMapper.INSTANCE;
                OnSubscribeFilter networkFilter = new OnSubscribeFilter<>(firstNetwork, connectedFilter);
                Observable.unsafeCreate(networkFilter).subscribe(new LiveResumeHandler(monitor));
                Observable liveUpdates = monitor.roomData.liveUpdates;
                // asObservable hides the source's subject type, so subscribers cannot push values
                // into liveUpdates.
                OperatorAsObservable liveAsObservable = OperatorAsObservable.instance();
                Observable liveLift = liveUpdates.lift(liveAsObservable);
                Observable liveStream = liveLift;
                monitor.binder.bind(monitor.host, liveStream).subscribe(new LivePlayStateHandler(monitor));
                Observable roomUpdates = monitor.roomData.roomUpdates;
                OperatorAsObservable roomAsObservable = OperatorAsObservable.instance();
                Observable roomLift = roomUpdates.lift(roomAsObservable);
                Observable roomStream = roomLift;
                monitor.binder.bind(monitor.host, roomStream).subscribe(new LiveResetHandler(monitor));
                Observable<MessageData> messages = monitor.roomData.messages();
                monitor.binder.bind(monitor.host, messages).subscribe(new LiveMessageHandler(monitor));

                // Timer and panels start only after the stream subscriptions above are in place.
                liveView.liveTimer.start();
                liveView.followPanel.sendHandler.start();
                liveView.rankPanel.presenter.start();

                // The fast gift sender fires SendFastGiftConsumer only for live updates that pass
                // IsLivingPredicate2, and separately tracks the session's count and the room's
                // combo gift list.
                FastGiftSender sender = liveView.msgList.fastGiftSender;
                Observable senderLive = sender.roomData.liveUpdates;
                OperatorAsObservable senderAsObservable = OperatorAsObservable.instance();
                Observable senderLift = senderLive.lift(senderAsObservable);
                Observable senderStream = senderLift;
                Observable boundSenderStream = sender.binder.bind(sender.host, senderStream);
                IsLivingPredicate2 senderLivingFilter = IsLivingPredicate2.instance;
                OnSubscribeFilter senderFilter = new OnSubscribeFilter<>(boundSenderStream, senderLivingFilter);
                Observable.unsafeCreate(senderFilter).subscribe(new SendFastGiftConsumer(sender));
                dZB<Long> counts = PutongApp.userSession.state.countSubject;
                sender.binder.bind(sender.host, counts).subscribe(new GiftCountConsumer(sender));
                dZB<List<ComboConfig>> combos = sender.roomData.giftModel.gifts;
                sender.binder.bind(sender.host, combos).subscribe(new GiftInfoAction(sender));

                liveView.seatPanel.helper.start();
                liveView.bannerPanel.presenter.start();

                FastGiftBubbleController bubbles = liveView.playerPanel;
                // Session updates feed RoomInfoConsumer; errors go to EmptyConsumer and are
                // dropped.
                bubbles.binder.bind(bubbles.host, PutongApp.userSession.state.observeUpdates())
                        .subscribe(new RoomInfoConsumer(bubbles), (Action1) EmptyConsumer.instance);
                FragmentTransformer binder = bubbles.binder;
                Frag host = bubbles.host;
                Observable bubbleLive = bubbles.roomData.liveUpdates;
                OperatorAsObservable bubbleAsObservable = OperatorAsObservable.instance();
                Observable bubbleLift = bubbleLive.lift(bubbleAsObservable);
                Observable bubbleStream = bubbleLift;
                IsLivingPredicate bubbleLivingFilter = IsLivingPredicate.instance;
                OnSubscribeFilter bubbleFilter = new OnSubscribeFilter<>(bubbleStream, bubbleLivingFilter);
                Observable living = Observable.unsafeCreate(bubbleFilter);
                Observable hostState = bubbles.host.stateSubject;
                OperatorAsObservable hostAsObservable = OperatorAsObservable.instance();
                Observable hostLift = hostState.lift(hostAsObservable);
                Observable hostStream = hostLift;
                IsBubbleEventPredicate eventFilter = IsBubbleEventPredicate.instance;
                OnSubscribeFilter hostFilter = new OnSubscribeFilter<>(hostStream, eventFilter);
                // combineLatest emits nothing until both the filtered live stream and the filtered
                // host events have each emitted once, then a new pair on every later value from
                // either.
                binder.bind(host, Observable.combineLatest(living, Observable.unsafeCreate(hostFilter),
                        PairCreator.INSTANCE)).subscribe(new BubbleEventConsumer(bubbles));

                liveView.noticePanel.start();

                // The room id, remark and initialized flag come from the room read after wrapping;
                // the provider is cast to ResultCallable4 for enterRoom.
                String id = room.id;
                Func0 provider = RoomFrag.this.roomSubject;
                String remark = room.remark;
                boolean initialized = room.initialized;
                liveView.networkMonitor.enterRoom(id, (ResultCallable4) provider::call, remark, initialized);
                // Hides the root that setVisible made visible once the page has been set up.
                ViewUtils.setVisible(view.findViewById(2131297646), false);
            }
        };
    }

    /**
     * Called from initLive and from the retry button. It shows the player container, hides any
     * error view, fetches liveId with the "out_side" remark, maps through QueryApply then flatMaps
     * with RoomFragMapper, and binds the result to this fragment before subscribing.
     */
    private void loadLive() {
        setPlayerVisible(true);
        if (null != errorView) {
            ViewUtils.setVisible(errorView, false);
        }
        UserSession session = PutongApp.userSession;
        Observable lives = DataSource.fetchLive(liveId, "out_side", false);
        QueryApply mapper = QueryApply.INSTANCE;
        OnSubscribeMap map = new OnSubscribeMap<>(lives, mapper);
        Observable loaded = Observable.unsafeCreate(map).flatMap(new RoomFragMapper(this));
        ObservableSupplier bound = new ObservableSupplier(this, loaded);
        Observable.unsafeCreate(new BindingOnSubscribe(this, bound)).subscribe(new RoomEventConsumer(this), new RoomErrorConsumer(this));
    }

    public final void setPlayerVisible(boolean visible) {
        if (visible) {
            // The early returns keep a visible container from restarting its show animation and
            // skip hiding one that is already GONE; an INVISIBLE container still gets the hide
            // path.
            if (liveView.getVisibility() == View.VISIBLE) return;
            ViewUtils.setVisible(liveView, true);
            liveView.startAnimation(AnimationUtils.loadAnimation(liveView.getContext(),
                    2130772011));
        } else {
            if (liveView.getVisibility() == View.GONE) return;
            liveView.clearAnimation();
            ViewUtils.setVisible(liveView, false);
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // Only the retry button is handled; other ids fall through.
        if (vid == 2131297010) {
            loadLive();
        }
    }

    public final boolean isCurrentPlaying() {
        // Dereferences adapter directly, so it needs onViewReady to have run, unlike
        // isCurrentReady.
        return adapter.getCurrentOverlay() != null && adapter.getCurrentOverlay().isRoomActive();
    }

    /**
     * Tries rooms[index] through RoomItemMapper; the result goes to RoomListAction with the same
     * subject, list and index, and errors go to RoomErrorAction. index must be within the list.
     */
    private void playAt(List<LiveRoom> rooms, AppPublishSubject<Pair3<LiveRoomEntry, UserProfile7>> pair,
                        int index) {
        Observable candidate = Observable.just(rooms.get(index)).flatMap(RoomItemMapper.INSTANCE);
        ObservableSupplier bound = new ObservableSupplier(this, candidate);
        Observable.unsafeCreate(new BindingOnSubscribe(this, bound))
                .subscribe(new RoomListAction(this, pair, rooms, index), new RoomErrorAction(pair));
    }

    public final boolean isCurrentReady() {
        // Checks adapter for null too, so it returns false before onViewReady instead of throwing.
        return adapter != null && adapter
                .getCurrentOverlay() != null && adapter
                .getCurrentOverlay().isPlayerReady();
    }

    public final boolean shouldShowScrollGuide() {
        return !scrollGuideShown.get();
    }

    /**
     * Creates the end-card helper before any loading, subscribes the recent-room list to
     * RoomListUpdateAction, starts the first load, then maps network changes through NetworkMapper
     * for the mobile-data tip.
     */
    public static void initLive(RoomFrag frag, Bundle data) {
        frag.guideHelper = new EndCardController(frag);
        frag.guideHelper.roomCallback = frag.liveSubject;

        Observable recent = PutongApp.userSession.recentManager.recentRooms;
        OperatorAsObservable asObservable = OperatorAsObservable.instance();
        Observable recentLift = recent.lift(asObservable);
        Observable recentStream = recentLift;
        ObservableSupplier boundRecent = new ObservableSupplier(frag, recentStream);
        Observable.unsafeCreate(new BindingOnSubscribe(frag, boundRecent)).subscribe(new RoomListUpdateAction(frag));

        frag.loadLive();

        // tip about watching over mobile data
        Observable<NetworkInfo> networks = NetworkUtil.observeNetwork();
        ObservableSupplier boundNetworks = new ObservableSupplier(frag, networks);
        Observable networkStream = Observable.unsafeCreate(new BindingOnSubscribe(frag, boundNetworks));
        NetworkMapper mobileMapper = NetworkMapper.INSTANCE;
        OnSubscribeMap mobileMap = new OnSubscribeMap<>(networkStream, mobileMapper);
        Observable mobileStream = Observable.unsafeCreate(mobileMap);
        dXr operator = dXr.Gs();
        Observable mobileLift = mobileStream.lift(operator);
        mobileLift
                .subscribe(RoomToggleAction.INSTANCE, RoomFailAction.INSTANCE);
        // Also shows the tip right away when the current connection is mobile.
        if (NetworkUtil.isMobile()) {
            ToastUtil.show("\u6b63\u5728\u4f7f\u7528\u624b\u673a\u6d41\u91cf\u89c2\u770b\u76f4\u64ad", false, true);
        }
    }

    /**
     * Ignores info and reads the current state from NetworkUtil.
     */
    public static Boolean isMobileNetwork(NetworkInfo info) {
        return NetworkUtil.isMobile();
    }


    /**
     * Shows the same toast text as initLive when the flag is true.
     */
    public static void showMobileDataTip(Boolean isMobileNetwork) {
        if (isMobileNetwork) {
            ToastUtil.show("\u6b63\u5728\u4f7f\u7528\u624b\u673a\u6d41\u91cf\u89c2\u770b\u76f4\u64ad", false, true);
        }
    }


    /**
     * Drops the fragment's view references, dismisses the end-card dialog if it is open, then
     * tears down the current overlay. It uses guideHelper and adapter without checks, so initLive
     * and onViewReady must both have run.
     */
    public static void releaseViews(RoomFrag frag) {
        frag.recyclerView = null;
        frag.liveView = null;
        frag.errorStub = null;
        frag.errorView = null;
        EndCardController guideHelper = frag.guideHelper;
        if (guideHelper.isShowing()) {
            guideHelper.dialog.dismiss();
        }
        guideHelper.dialog = null;
        if (frag.adapter.getCurrentOverlay() != null) {
            LiveRoomOverlay overlay = frag.adapter.getCurrentOverlay();
            // Release and detach come first; the player is then unpaused and muted before its
            // reference is dropped, and the video view is destroyed before every child reference
            // is cleared.
            overlay.release();
            overlay.detach();
            if (overlay.livePlayer != null) {
                overlay.paused = false;
                overlay.livePlayer.setMuted(true);
            }
            overlay.videoView.clearLastFrame(true);
            overlay.setPlayerCoverVisible(true);
            overlay.livePlayer = null;
            if (overlay.videoView != null) {
                overlay.videoView.onDestroy();
            }
            overlay.videoView = null;
            overlay.coverView = null;
            overlay.watermarkText = null;
            overlay.loadingView = null;
            overlay.errorStub = null;
            overlay.liveTitle = null;
            overlay.replayButton = null;
            overlay.liveEndView = null;
            overlay.liveTimer = null;
            overlay.rankPanel = null;
            overlay.followPanel = null;
            overlay.msgList = null;
            overlay.bannerPanel = null;
            overlay.chatPanel = null;
            overlay.seatPanel = null;
            overlay.giftPanel = null;
            overlay.playerPanel = null;
            overlay.topPanel = null;
            overlay.midPanel = null;
            overlay.actionBar = null;
            overlay.topBar = null;
            overlay.bottomBar = null;
            overlay.toolBar = null;
            overlay.infoBar = null;
            overlay.sideBar = null;
            overlay.countdownView = null;
        }
    }

    /**
     * Emits null when the buffer holds one room. Otherwise it copies the list, drops the current
     * position, and searches the rest from index 0 through playAt, returning the subject as an
     * observable.
     */
    public static Observable loadOtherLives(RoomFrag frag) {
        MessageListBuffer buffer = frag.pager;
        Pair3 tuple = new Pair3<>(buffer.index, buffer.items);
        int current = (Integer) tuple.first;
        List remains = (List) tuple.second;
        Observable result;
        if (remains.size() == 1) {
            result = Observable.just(null);
        } else {
            List rooms = new ArrayList<>(remains);
            // current is an int, so remove drops by position: items [A,B,C] with index 1 leave
            // candidates [A,C].
            rooms.remove(current);
            AppPublishSubject pair = AppPublishSubject.Hu();
            frag.playAt(rooms, pair, 0);
            OperatorAsObservable asObservable = OperatorAsObservable.instance();
            Observable lift = pair.lift(asObservable);
            result = lift;
        }
        return result;
    }

    public static void onLiveEnded(RoomFrag frag, LiveRoom room) {
        // The setup is posted through UiHandler rather than run inline.
        UiHandler.post(new RoomSetupRunnable(frag, room));
    }

    /** Back first closes the end-of-live dialog; true when it did. */
    public final boolean handleBackPressed() {
        if (isEndDialogShowing(this)) {
            dismissEndDialog(this);
            return true;
        }
        return false;
    }

    /**
     * The null check makes this false before any dialog exists and after onEndDialogDismiss clears
     * it.
     */
    public static Boolean isEndDialogShowing(RoomFrag frag) {
        return frag.endDialog != null && frag.endDialog.isShowing();
    }

    public static void setLives(RoomFrag frag, List liveRooms) {
        frag.pager.updateItems(liveRooms);
    }

    public static void ignoreError(Throwable throwable) {
        ;
    }


    /**
     * result is (room, remains, (next, collection)); hasNext needs both remains and the inner
     * pair. The loaded room is always at position 0, followed by remains when there is a next
     * room, and the pager and adapter get the same list.
     */
    public static void onLiveLoaded(RoomFrag frag, Triple result) {
        LiveRoom first = (LiveRoom) result.first;
        List second = (List) result.second;
        Pair3 third = (Pair3) result.third;
        boolean hasNext = second != null && third != null;

        // The player container is hidden once the loaded rooms are handed to the lists.
        frag.setPlayerVisible(false);

        List<LiveRoom> rooms = new ArrayList<>();
        rooms.add(first);

        if (hasNext) {
            rooms.addAll(second);
        }
        frag.pager.updateItems(rooms);
        frag.adapter.updateItems(rooms);

        if (hasNext) {
            LiveRoom room = (LiveRoom) third.first;
            Collection2 collection = (Collection2) third.second;

            LiveCountdownPanel sb = (LiveCountdownPanel) View
                    .inflate(frag.getHostActivity(), 2131427651, null);
            // The cover image is loaded only when the collection has one; the dialog still opens
            // without it.
            if (collection.cover != null) {
                PutongApp.imageLoader.load(sb.titleView, collection.cover.image.url);
            }
            Act act = frag.getHostActivity();
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            // The dialog cannot be cancelled; RoomDismissListener, RoomResumeAction and
            // RoomActionConsumer handle closing it, and handleBackPressed dismisses it explicitly.
            frag.endDialog = builder
                    .setCustomView(sb, true)
                    .useRevealLayout()
                    .setDismissListener(new RoomDismissListener(frag))
                    .setShowListener(new RoomShowListener(room, collection))
                    .setCancelable2(false)
                    .buildAndShow();
            sb.setCloseAction(new RoomResumeAction(frag));
            sb.setJumpAction(new RoomActionConsumer(frag, room, collection));
            sb.countdownHandler.sendEmptyMessage(5);

            // The panel keeps its lifecycle subscription so EventCallback can react to the
            // fragment's lifecycle.
            sb.subscription = frag.lifecycleEvents().subscribe(new EventCallback(sb));
        } else {
            // Without a next room, the session's recent list is cleared.
            PutongApp.userSession.recentManager.clearRecent();
        }
    }

    /**
     * A room counts only if it is neither stopped nor suspended and has another anchor; an onlive
     * room from the same anchor is rejected.
     */
    public static Boolean isOtherLivePlayable(LiveRoom room, LiveRoom other) {
        return other.state != LiveStatus.stopped
                && other.state != LiveStatus.suspended
                && !TextUtils.equals(other.anchor.id, room.anchor.id);
    }

    /**
     * Dismisses any dialogs and panels open on the current overlay, then writes room into the
     * current buffer slot with replaced set, and scrolls to the next adapter position; animateHide
     * then uses the replaced flag.
     */
    public static void replaceCurrentLive(RoomFrag frag, LiveRoom room) {
        if (frag.adapter.getCurrentOverlay() != null) {
            LiveRoomOverlay overlay = frag.adapter.getCurrentOverlay();
            if (overlay.dialogManager.dialog != null && overlay.dialogManager.dialog
                    .isShowing
                            ()) {
                overlay.dialogManager.dialog.dismiss();
            }
            overlay.rankPanel.hideAll();
            if (overlay.userCard.dialog != null && overlay.userCard.dialog.isShowing()) {
                overlay.userCard.dialog.dismiss();
            }
            overlay.bannerPanel.presenter.dismiss();
            if (overlay.roomStats.dialog != null && overlay.roomStats.dialog.isShowing()) {
                overlay.roomStats.dialog.dismiss();
            }
        }
        RecyclerView rv;
        int position = ((RecyclerView.LayoutParams) frag.adapter.getCurrentView().getLayoutParams
                ()).getViewLayoutPosition();
        rv = frag.recyclerView;
        MessageListBuffer overlay = frag.pager;
        // The search runs before the slot is overwritten, so idx points at an older copy of this
        // room elsewhere in the list.
        int idx = CollectionUtils.indexOfFirst(overlay.items, new IdMatchPredicate(room));
        if (idx < 0) {
            overlay.replaced = true;
            overlay.items.set(overlay.index, room);
        } else {
            // An older copy is dropped: items [A,B,C,D], index 1, room C at idx 2 become [A,C,C,D]
            // and then [A,C,D].
            overlay.replaced = true;
            overlay.items.set(overlay.index, room);
            List<LiveRoom> items = new ArrayList<>(overlay.items);
            items.remove(idx);
            overlay.updateItems(items);
        }
        rv.smoothScrollToPosition(position + 1);
    }

    /**
     * Regroups (remains, next) and a collection into (remains, (next, collection)); onLiveLoaded
     * casts the inner second value to Collection2, so that path needs this shape.
     */
    public static Pair3 attachCollection(Pair3 pair, Collection2 collection) {
        return CollectionUtils.pairOf(pair.first, CollectionUtils.pairOf(pair.second, collection));
    }

    /** Nests the pair (remains, next) and the next room's live info into (remains, (next, live)). */
    public static Pair3 appendLive(Pair3 pair, LiveInfo live) {
        return CollectionUtils.pairOf(pair.first, CollectionUtils.pairOf(pair.second, live));
    }

    /**
     * Unpacks (remains, inner pair) into the triple onLiveLoaded reads: room first, remains
     * second, inner pair third.
     */
    public static Triple calcNext(LiveRoom room, Pair3 pair) {
        List first = (List) pair.first;
        Pair3 second = (Pair3) pair.second;
        return new Triple<>(room, first, second);
    }

    /**
     * Returns null for a null or empty list or when no room passes RoomLiveMapper; otherwise
     * (remains, first match).
     */
    public static Pair3 findNextLive(LiveRoom room, List remains) {
        boolean empty = CollectionUtils.isNullOrEmpty(remains);
        Pair3 result = null;
        if (!empty) {
            LiveRoom next = (LiveRoom) CollectionUtils.findFirst((Collection) remains,
                    (Func1) new RoomLiveMapper(room));
            if (next != null) {
                result = CollectionUtils.pairOf(remains, next);
            }
        }
        return result;
    }

    /**
     * Only a stopped live with the jump-next flag set searches recent lives; it is marked
     * initialized first. Every other case emits (room, null, null), which onLiveLoaded treats as
     * having no next room and so clears the recent list.
     */
    public static Observable loadPendingLive(RoomFrag frag, LiveRoom room) {
        Observable result;
        if (frag.showJumpNext && room.state == LiveStatus.stopped) {
            room.initialized = true;
            Observable recent = PutongApp.userSession.recentManager.loadRecentLives();
            RoomListMapper2 nextFinder = new RoomListMapper2(room);
            OnSubscribeMap findNext = new OnSubscribeMap<>(recent, nextFinder);
            Observable loaded = Observable.unsafeCreate(findNext).flatMap(RoomListMapper.INSTANCE);
            NextLiveMapper combiner = new NextLiveMapper(room);
            OnSubscribeMap combine = new OnSubscribeMap<>(loaded, combiner);
            result = Observable.unsafeCreate(combine);
        } else {
            result = Observable.just(new Triple<>(room, null, null));
        }
        return result;
    }

    public static Observable loadLiveDetail(LiveRoom room) {
        UserSession session = PutongApp.userSession;
        // Uses the room's own remark and passes true, where loadLive passes "out_side" and false.
        return DataSource.fetchLive(room.id, room.remark, true);
    }

    public static Observable loadLiveRoom(Pair3 pair) {
        Observable result;
        // A null pair, as findNextLive returns, maps to a pair of nulls instead of making a
        // request.
        if (pair == null) {
            result = Observable.just(CollectionUtils.pairOf(null, null));
        } else {
            UserSession recentManager = PutongApp.userSession.recentManager;
            String id = ((LiveRoom) pair.second).room.id;
            // The request key is the string DataSource.decode returns, interned, followed by the
            // next room's id; RoomUserMapper combines the reply with the pair.
            Observable request = recentManager.request(DataSource.decode(7, 226, '\u79a4').intern() + id,
                    0, new IdRequest(id), true);
            RoomUserMapper mapper = new RoomUserMapper(pair);
            OnSubscribeMap map = new OnSubscribeMap<>(request, mapper);
            result = Observable.unsafeCreate(map);
        }
        return result;
    }

    /**
     * Walks the candidates in order: the first whose user state is onlive is emitted and the pager
     * is cut to start at it; reaching the last without one emits null. With [A,B,C] where only B
     * is onlive, B is emitted and the items become [B,C].
     */
    public static void onPlayCandidate(RoomFrag roomFrag, AppPublishSubject pair, List rooms, int i, Pair3 result) {
        if (((LiveRoomEntry) result.first).userInfo.state == LiveStatus.onlive) {
            pair.onNext(result);
            roomFrag.pager.updateItems(rooms.subList(i, rooms.size()));
        } else if (i == rooms.size() - 1) {
            pair.onNext(null);
        } else {
            roomFrag.playAt(rooms, pair, i + 1);
        }
    }

    /**
     * A failed fetch ends the search with null instead of trying the remaining rooms.
     */
    public static void onCandidateError(AppPublishSubject pair, Throwable it) {
        pair.onNext(null);
    }

    /**
     * isJump selects "interactive" or "auto" as the click type. Rooms are matched with indexOf, so
     * the scroll happens only if an equal room is still in the buffer.
     */
    public static void onEndSuggestClick(RoomFrag frag, LiveRoom room, Collection2 suggestLiveCard, Boolean isJump) {
        frag.endDialog.dismiss();
        MessageListBuffer buffer = frag.pager;
        int position;
        if (buffer.items == null) {
            position = -1;
        } else {
            position = buffer.items.indexOf(room);
        }
        if (position >= 0) {
            frag.recyclerView.smoothScrollToPosition(position);
        }
        PutongApp.eventTracker.track(false, "live_end_suggest.live.click", false,
                new Object[]{"liveId", room.id, "anchorId", suggestLiveCard.owner.id,
                "networkType", NetworkUtil.getNetworkType(),
                "clickType", isJump.booleanValue() ? "interactive" : "auto"});
    }

    public static void onEndSuggestShow(LiveRoom room, Collection2 collection, DialogInterface dialog) {
        PutongApp.eventTracker.track(false, "live_end_suggest.live.show", false,
                new Object[]{"liveId", room.id, "anchorId", collection.owner.id});
    }

    /**
     * Dereferences endDialog unchecked; handleBackPressed checks isEndDialogShowing before calling
     * it.
     */
    public static void dismissEndDialog(RoomFrag frag) {
        frag.endDialog.dismiss();
        PutongApp.eventTracker.track(false, "live_end_suggest.close.click", false, new Object[0]);
    }

    /**
     * The stub is inflated only on the first error; later errors reuse the view and reset its
     * text. Its retry button leads back to loadLive through onClick.
     */
    public static void onLoadError(RoomFrag frag, Throwable e) {
        frag.setPlayerVisible(false);
        if (frag.errorView == null) {
            frag.errorView = (LinearLayout) frag.errorStub.inflate();
            frag.errorView.setBackgroundColor(0x0);
            frag.errorView.findViewById(2131297010).setOnClickListener(frag);
        }
        EmoticonTextView textview = (EmoticonTextView) frag.errorView.findViewById(2131297013);
        textview.setText("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5~");
        ViewUtils.setVisible(frag.errorView, true);
    }

    public static void onEndDialogDismiss(RoomFrag frag, DialogInterface dialog) {
        frag.endDialog = null;
    }

    /**
     * Builds the same triple as calcNext.
     */
    public static Triple pairLive(LiveRoom room, Pair3 pair) {
        return calcNext(room, pair);
    }
}
