/*
 * Drives a live room fragment in three steps that must run in order: onCreateFrag reads the
 * arguments, builds the RoomPresenter and RoomViewHolder, records entry times and subscribes to
 * network changes and lifecycle events; createView wires the room list to that holder and
 * presenter; afterViewCreated adds two stacked room views and reports view readiness to the
 * presenter. A fragment opened from the floating window takes over the RoomData parked in
 * LiveConfig.runtime. When the room loads, the side panel may open on its own, gated by config
 * rules, daily counters and the liveSideOpen preference counts.
 */
package com.p1.mobile.putong.live.livingroom.root.frag;

import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.live.module.arch.LiveBaseFrag;

import app.model.CollectionUtils;
import app.model.BooleanPreference;
import common.CachedData;
import common.CachedDataHolder;
import common.DailyCounter;
import app.model.ErrorHandler;
import app.model.ErrorTrace;
import app.model.FeatureSwitch;
import common.FwSource;
import app.model.IndicatorView;
import common.LayoutIds;
import app.model.LiveConfig;
import common.LiveContainer;
import common.LiveInfoWrapper;
import app.model.LiveLogger;
import app.model.LiveRoomView;
import common.LiveRule;
import common.LiveSetting;
import app.model.LiveTracker;
import app.model.NetworkChangeAction;
import app.model.NetworkErrorAction;
import app.model.NetworkMapper;
import app.model.NetworkUtil;
import app.model.DateUtils2;
import common.OnRoomLoaded;
import app.model.EventType2;
import common.PresenterLifecycleAction;
import app.model.ResultCallback;
import common.RoomData;
import common.RoomInfo;
import common.RoomListHolder;
import common.RoomListScrollListener;
import common.RoomMapper;
import common.RoomPresenter;
import common.RoomPresenterListener;
import common.RoomSubscriber;
import common.RoomViewHolder;
import common.RoomViewHolderScrollListener;
import common.RoomViewHolderViewListener;
import common.SideOpenRunnable;
import app.model.ToastUtil;
import common.ViewFactory;
import app.model.ViewFactoryImpl;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;

public class RoomFrag extends LiveBaseFrag
{
    public RoomPresenter presenter;
    public RoomViewHolder viewHolder;
    private boolean fromLiveSquare = false;
    public String liveFrom;
    private String recommendCategory;
    /**
     * Counts automatic side-panel openings under this key; shouldOpenSide reads its total and
     * per-day counts and tryOpenSide increments it after each opening.
     */
    private final BooleanPreference liveSideOpen = new BooleanPreference("live_side_default_open", false);

    /**
     * Set only when the room comes from the live square (shared holder cache) or from a floating
     * window whose source FwSource.Checker matches; otherwise it stays null when passed to the
     * presenter.
     */
    private CachedData cachedData;
    private RoomData roomData;
    private RoomInfo liveInfo;

    /**
     * The argument keys written here must match those read back in onCreateFrag.
     */
    public static RoomFrag newInstance(RoomInfo paramRoomInfo, Boolean paramBoolean, String paramString1, String paramString2, boolean paramBoolean2)
    {
        RoomFrag localRoomFrag = new RoomFrag();
        Bundle localBundle = new Bundle();
        localBundle.putSerializable("live_tag", paramRoomInfo);
        localBundle.putString("live_from", paramString1);
        localBundle.putString("recommend_category", paramString2);
        localBundle.putBoolean("from_fw", paramBoolean);
        localBundle.putSerializable("from_live_square", Boolean.valueOf(paramBoolean2));
        localRoomFrag.setArguments(localBundle);
        return localRoomFrag;
    }

    @Override
    public final void onCreateFrag(Bundle paramBundle)
    {
        super.onCreateFrag(paramBundle);
        Bundle localBundle = getArguments();
        // With no arguments, liveFrom, liveInfo and roomData stay null and the presenter is built
        // from those nulls.
        if (localBundle != null)
        {
            liveFrom = localBundle.getString("live_from");
            liveInfo = ((RoomInfo)localBundle.getSerializable("live_tag"));
            recommendCategory = localBundle.getString("recommend_category");
            fromLiveSquare = localBundle.getBoolean("from_live_square");
            if (fromLiveSquare)
                cachedData = CachedDataHolder.getInstance().cachedData;
            if (localBundle.getBoolean("from_fw"))
            {
                // take over the room kept by the floating window
                roomData = LiveConfig.runtime.floatingRoom;
                // The room is marked reused and the runtime slot is cleared, so it can be taken
                // over only once.
                roomData.reused = true;
                LiveConfig.runtime.floatingRoom = null;
                liveInfo = roomData.getRoomInfo();
                RoomData localRoomData = roomData;
                if (FwSource.Checker.matches(liveFrom))
                    cachedData = localRoomData.cachedData;
                // The cache is moved off the room object so only this fragment holds it.
                localRoomData.cachedData = null;
            }
            LiveTracker.track("e_live_room_create", "p_user_live_room", CollectionUtils.pair("live_id", liveInfo.id), CollectionUtils.pair("live_network_type", NetworkUtil.networkType()));
        }
        // roomData is non-null only on the floating-window path; every other entry passes null.
        presenter = new RoomPresenter(this, roomData, liveInfo, liveFrom, recommendCategory, cachedData);
        viewHolder = new RoomViewHolder();
        presenter.attachView(viewHolder);
        RoomPresenter localRoomPresenter = presenter;
        Act localAct = getAct();
        // latest entry time is always updated, the first one only once
        LiveConfig.runtime.lastEnterTime.set(DateUtils2.now());
        // A stored value of 0 means no first entry has been recorded yet.
        if (((Long)LiveConfig.runtime.firstEnterTime.get()).longValue() == 0L)
            LiveConfig.runtime.firstEnterTime.set(DateUtils2.now());
        // The listener is attached to the room state before any stream below can emit.
        localRoomPresenter.roomState.listener = new RoomPresenterListener(localRoomPresenter);
        Observable<NetworkInfo> localNetworkStream = NetworkUtil.networkChanges();
        // Binding to the presenter lifecycle ties the network subscription to the presenter's
        // lifetime.
        Observable localBoundStream = localRoomPresenter.lifecycle.bind(localNetworkStream);
        NetworkMapper localNetworkMapper = NetworkMapper.INSTANCE;
        OnSubscribeMap localMappedSource = new OnSubscribeMap<>(localBoundStream, localNetworkMapper);
        Observable localMappedStream = Observable.unsafeCreate(localMappedSource);
        Observable.Operator localStreamOperator = OperatorDistinctUntilChanged.instance();
        // distinctUntilChanged forwards a mapped value only when it differs from the previous one,
        // so repeated equal network states do not reach NetworkChangeAction.
        Observable localLiftedSource = localMappedStream.lift(localStreamOperator);
        Observable localLiftedStream = localLiftedSource;
        NetworkChangeAction localNetworkChangeAction = NetworkChangeAction.INSTANCE;
        NetworkErrorAction localNetworkErrorAction = NetworkErrorAction.INSTANCE;
        // A fresh Exception records this subscription's call site; errors go to
        // NetworkErrorAction.
        String str1 = ErrorTrace.trace(new Exception());
        localLiftedStream.subscribe(new ResultCallback(str1, localNetworkChangeAction, localNetworkErrorAction));
        // The toast is shown only when the current network is mobile.
        if (NetworkUtil.isMobile())
            ToastUtil.show("\u6b63\u5728\u4f7f\u7528\u624b\u673a\u6d41\u91cf\u89c2\u770b\u76f4\u64ad", false, true);
        // The presenter lifecycle action is registered on the activity only while the feature
        // switch is on.
        if (FeatureSwitch.isEnabled())
            localAct.registerCallback(new PresenterLifecycleAction(localRoomPresenter));
        Observable localLifecycleStream = lifecycleEvents();
        RoomMapper localRoomMapper = RoomMapper.INSTANCE;
        // Lifecycle events pass through RoomMapper as a filter; only events it accepts reach
        // OnRoomLoaded, and errors go to ErrorHandler.
        OnSubscribeFilter localFilteredSource = new OnSubscribeFilter<>(localLifecycleStream, localRoomMapper);
        Observable localFilteredStream = Observable.unsafeCreate(localFilteredSource);
        OnRoomLoaded localOnRoomLoaded = new OnRoomLoaded(this);
        ErrorHandler localErrorHandler = ErrorHandler.INSTANCE;
        String str2 = ErrorTrace.trace(new Exception());
        localFilteredStream.subscribe(new ResultCallback(str2, localOnRoomLoaded, localErrorHandler));
    }

    @Override
    public final View createView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
    {
        // Depends on onCreateFrag having set viewHolder and presenter.
        View localView = viewHolder.createView(paramLayoutInflater, paramViewGroup);
        RoomListHolder localRoomListHolder = viewHolder.roomList;
        RoomPresenter localRoomPresenter = presenter;
        // The list holder gets the fragment and presenter before the adapter is attached, because
        // attach reads holder.frag.
        localRoomListHolder.frag = this;
        localRoomListHolder.presenter = localRoomPresenter;
        localRoomListHolder.adapter.attach(localRoomListHolder.frag, false);
        localRoomListHolder.recyclerView.setAdapter(localRoomListHolder.adapter);
        // Passing a null listener to setOnClick leaves the list with no click handler.
        ViewUtils.setOnClick((View)localRoomListHolder.recyclerView, (View.OnClickListener)null);
        localRoomListHolder.recyclerView.addOnScrollListener(new RoomListScrollListener(localRoomListHolder));
        // Binds the presenter's room list, tagged with the entry source.
        localRoomListHolder.bind(localRoomPresenter.rooms, liveFrom);
        return localView;
    }

    @Override
    public final void afterViewCreated(Bundle paramBundle)
    {
        RoomViewHolder localRoomViewHolder = viewHolder;
        Act localAct = getAct();
        // Start time for measuring how long building the two room views takes, in milliseconds.
        long l = System.currentTimeMillis();
        LiveContainer localLiveContainer = localRoomViewHolder.container;
        ViewFactory localViewFactory = new ViewFactoryImpl(localRoomViewHolder, localAct);
        // two room views: one shown, one kept hidden for switching
        LiveRoomView localLiveRoomView1 = (LiveRoomView)localViewFactory.call();
        localLiveContainer.addView(localLiveRoomView1, new FrameLayout.LayoutParams(ViewUtils.MATCH, ViewUtils.MATCH));
        LiveRoomView localLiveRoomView2 = (LiveRoomView)localViewFactory.call();
        localLiveContainer.addView(localLiveRoomView2, new FrameLayout.LayoutParams(ViewUtils.MATCH, ViewUtils.MATCH));
        localLiveContainer.frontView = localLiveRoomView1;
        localLiveContainer.backView = localLiveRoomView2;
        // VISIBLE (0) for the front view and GONE (8) for the back view; the front view starts as
        // the current one.
        localLiveContainer.frontView.setVisibility(0);
        localLiveContainer.backView.setVisibility(8);
        localLiveContainer.currentView = localLiveContainer.frontView;
        // The elapsed milliseconds are logged and also tracked as time_consume.
        String str = String.valueOf(System.currentTimeMillis() - l);
        LiveLogger.log("[live]quickPlay", str);
        LiveTracker.track("e_live_room_inflateview", "p_user_live_room", CollectionUtils.pair("time_consume", str));
        // Inflated with no parent, then handed to the container.
        IndicatorView localIndicatorView = (IndicatorView)View.inflate(localAct, LayoutIds.layout.roomIndicator, null);
        localRoomViewHolder.container.setIndicatorView(localIndicatorView);
        localRoomViewHolder.container.setOnLiveScrollListener(new RoomViewHolderScrollListener(localRoomViewHolder));
        localRoomViewHolder.container.setOnViewListener(new RoomViewHolderViewListener(localRoomViewHolder, localAct));
        LiveLogger.log("[live]pusher", "room init view finished");
        // Called only after the container, indicator and listeners are in place.
        presenter.onViewReady();
        RoomPresenter localRoomPresenter = presenter;
        Observable localEventStream = Act.events().ofType(1);
        RoomSubscriber localRoomSubscriber = new RoomSubscriber(localRoomPresenter);
        String str1 = ErrorTrace.trace(new Exception());
        // The subscription is kept on the presenter; activity events of type 1 go to
        // RoomSubscriber.
        localRoomPresenter.subscription = localEventStream.subscribe(new ResultCallback(str1, localRoomSubscriber));
    }

    public final boolean isSideReady()
    {
        return presenter.isSideReady();
    }

    public final boolean isViewReady()
    {
        return viewHolder.isViewReady();
    }

    // The side panel opens by itself only while both the rule and the setting limits allow it.
    private boolean shouldOpenSide(String paramString)
    {
        // The latest value is stored as a notification; only a "next" entry carries a
        // LiveInfoWrapper, so before any value arrives the setting is null and the method returns
        // false.
        Object localObject = LiveConfig.config.liveInfo.subject.latest;
        boolean bool = NotificationLite.isNext(localObject);
        LiveSetting localLiveSetting = null;
        LiveInfoWrapper localLiveInfoWrapper = (LiveInfoWrapper)(bool ? NotificationLite.getValue(localObject) : null);
        if ((localLiveInfoWrapper != null) && (localLiveInfoWrapper.info != null))
            localLiveSetting = localLiveInfoWrapper.info.setting;
        if (localLiveSetting == null)
            return false;
        // No rule for this entry source means no automatic opening.
        LiveRule localLiveRule = LiveConfig.config.ruleFor(paramString);
        if (localLiveRule == null)
            return false;
        DailyCounter localDailyCounter = DailyCounter.getInstance();
        int i;
        if (localDailyCounter.hasRecord())
            i = (int)((DateUtils2.now() - ((Long)localDailyCounter.startTime.get()).longValue()) / 86400000L);
        else
            i = 2147483647;
        int j = DailyCounter.getInstance().countFor(localLiveRule.rule.frequency.key);
        int k;
        // Frequency passes when enough days have elapsed or the key's count is at most 1; for
        // example, days 1, rule days 3 and count 2 fail.
        if ((i >= localLiveRule.rule.frequency.days) || (j <= 1))
            k = 1;
        else
            k = 0;
        int m = this.liveSideOpen.totalCount();
        int n = this.liveSideOpen.countFor(localLiveSetting.sideLimit.daily.key);
        int i1;
        // Both limits are strict: with maxTotal 5 and total 4, daily max 1 and daily count 1, the
        // daily test fails.
        if ((m < localLiveSetting.sideLimit.maxTotal) && (n < localLiveSetting.sideLimit.daily.max))
            i1 = 1;
        else
            i1 = 0;
        // Returns true only when the rule is enabled and open and both the frequency and the limit
        // tests pass.
        return (localLiveRule.enabled) && (localLiveRule.rule.open) && (k != 0) && (i1 != 0);
    }

    public static Boolean matchesType(EventType2 paramPageState)
    {
        // True only for RESUMED; any other state, including null, gives false.
        return Boolean.valueOf(EventType2.RESUMED.equals(paramPageState));
    }

    public static void onRoomLoaded(RoomFrag frag, EventType2 paramPageState)
    {
        // If the side panel is open by default for this entry source, it is set open and
        // SideOpenRunnable is queued on the panel's message queue; otherwise it is set closed.
        if (LiveConfig.config.isSideOpenByDefault(frag.liveFrom))
        {
            frag.viewHolder.sidePanel.setOpen(true);
            frag.viewHolder.sidePanel.post(new SideOpenRunnable(frag));
        }
        else
        {
            frag.viewHolder.sidePanel.setOpen(false);
        }
    }

    public static void tryOpenSide(RoomFrag frag)
    {
        // The counter is incremented only when the panel actually opens, so only real openings
        // count against the limits.
        if (frag.shouldOpenSide(frag.liveFrom))
        {
            frag.viewHolder.sidePanel.open();
            frag.liveSideOpen.increment();
        }
    }

    public static void ignoreError(Throwable e)
    {
    }
}
