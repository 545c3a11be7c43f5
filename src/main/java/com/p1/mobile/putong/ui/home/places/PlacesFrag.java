/*
 * Shows a map of places with a swipeable card pager over it and keeps the two in step. The poi
 * list fills placeList and the overlays markers, and each poi's Estate rides on its marker under
 * the markData key. Paging the cards or tapping a marker both end in showPoi, which moves the
 * camera, swaps the selected marker's icon, loads a badge bitmap and may open an info window for
 * the place's lord. Loads are RxJava subscriptions held in fields and replaced on every reload.
 * Lifecycle events forward to the MapView and drive the mask that covers the map. The static
 * methods take the fragment as their first argument and act on its fields like instance methods.
 */
package com.p1.mobile.putong.ui.home.places;

import app.model.EventType2;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.main.MainBaseAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.ApiClient2;
import app.model.BaseApi;
import app.model.BlockingView;
import app.model.ButtonView;
import app.model.CardBaseLayout;
import app.model.CollectionUtils;
import app.model.DisplayUtils;
import app.model.DrawableLoader;
import app.model.EmoticonTextView;
import app.model.ErrorResponse;
import app.model.Estate;
import app.model.ExperimentFlags;
import app.model.GeoUtils;
import app.model.ImageInfo;
import app.model.InfoUpdate;
import app.model.LikeLimitHelper;
import app.model.LoadErrorHandler2;
import app.model.LoadingView;
import app.model.MessageDialog;
import app.model.NetworkUtil;
import app.model.Notice2;
import app.model.PageTransformerPager;
import app.model.PlaceCategory;
import app.model.PlacesBitmapHandler;
import app.model.PlacesBitmapTask;
import app.model.PlacesClickListener;
import app.model.PlacesDataMapper;
import app.model.PlacesErrorCall;
import app.model.PlacesErrorHandler;
import app.model.PlacesEventHandler;
import app.model.PlacesFailureHandler;
import app.model.PlacesFragBundleConsumer;
import app.model.PlacesFragClickListener;
import app.model.PlacesFragDataConsumer;
import app.model.PlacesFragErrorHandler;
import app.model.PlacesFragLayoutListener;
import app.model.PlacesHeaderClickListener;
import app.model.PlacesIndexedRunnable;
import app.model.PlacesInfoCallback;
import app.model.PlacesInfoMapFunc;
import app.model.PlacesItemCallback;
import app.model.PlacesItemClickListener;
import app.model.PlacesItemHandler;
import app.model.PlacesItemRunnable;
import app.model.PlacesListHandler;
import app.model.PlacesListUpdater;
import app.model.PlacesLoadErrorHandler;
import app.model.PlacesLoadedCallback;
import app.model.PlacesMapFunc;
import app.model.PlacesMapLoadedListener;
import app.model.PlacesMapper;
import app.model.PlacesMarkerClickListener;
import app.model.PlacesMarkerTapListener;
import app.model.PlacesPagerAdapter;
import app.model.PlacesRefreshCallback;
import app.model.PlacesResponseMapper;
import app.model.PlacesRetryErrorHandler;
import app.model.PlacesRunnable;
import app.model.PlacesSelectRunnable;
import app.model.PlacesSendListener;
import app.model.PlacesSwipeClickListener;
import app.model.PlacesSyncErrorHandler;
import app.model.PlacesTapListener;
import app.model.PlacesUpdateCall;
import app.model.PlacesValueSupplier;
import app.model.PlacesViewClickListener;
import app.model.PlayerStats;
import app.model.PutongApp;
import app.model.Recommendation;
import app.model.SayHiViewHolder;
import app.model.ScalePageTransformer;
import app.model.SharedOperator;
import app.model.SpanUtils;
import app.model.SubmitErrorHandler;
import app.model.TaskProgress2;
import app.model.TaskType;
import app.model.ToastUtil;
import app.model.UiHandler;
import app.model.UpdateErrorHandler2;
import app.model.UserProfile7;
import app.model.ViewUtils;
import app.model.DoublePreference;
import app.model.ZoomLayout;
import app.model.SlidingMenuContainer;
import rx.Observable;
import rx.Subscription;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;

public class PlacesFrag extends PutongFrag {
    /**
     * Camera animation length in milliseconds used by moveCamera; showPoi delays the info window
     * by the same amount, so the window is built once the camera move has had its full duration.
     */
    private static int animationDuration = 300;
    public List<Estate> placeList;
    public ButtonView levelButton;
    /**
     * Time of the previous visit. It is read from lastVisitPref just before that pref is
     * overwritten with the current time, and subscribeLoadData passes it to getPois.
     */
    public long lastVisitTime;
    /** When a poi list was last opened from the pager. */
    public long enterTime;
    public CardBaseLayout experienceLayout;
    public LoadingView experienceProgress;
    public CardBaseLayout strategyButton;
    public EmoticonTextView strategyText;
    public ImageView notificationDot;
    public FrameLayout notificationLayout;
    public EmoticonTextView notificationText;
    public ImageView notificationBadge;
    public ImageView notificationIcon;
    public BlockingView blockingView;
    public PageTransformerPager pager;
    /**
     * Each of these four subscriptions is unsubscribed before a replacement is stored, so repeated
     * reloads keep at most one live request of each kind; onDestroyView cancels whatever is still
     * running.
     */
    private Subscription infoSubscription;
    private Subscription poiSubscription;
    private MessageDialog messageDialog;
    private Subscription taskSubscription;
    private Subscription statsSubscription;
    public FrameLayout rootLayout;
    public MapView mapView;
    public View mapMask;
    public View levelBackground;
    public CardBaseLayout levelLayout;
    public ZoomLayout avatarView;
    public CardView levelCard;
    public CardBaseLayout levelContainer;
    public EmoticonTextView levelText;
    public EmoticonTextView experienceTitle;
    public EmoticonTextView experienceText;
    public Space levelSpace;
    public Space experienceSpace;
    public LinearLayout actionBar;
    public ImageView taskIcon;
    public ImageView taskDot;
    public EmoticonTextView taskText;
    public CardBaseLayout taskButton;
    public ImageView strategyIcon;
    public CardBaseLayout notificationButton;
    public ImageView strategyDot;
    /**
     * Filled from BaseApi.getLatitude each time the notification screen is opened.
     */
    public double lastLatitude;
    public BaiduMap baiduMap;
    /**
     * Id of the poi whose marker wears the selected icon. showPoi reads the old value to restore
     * that marker before overwriting it, and it is reset to an empty string whenever the map is
     * cleared.
     */
    public String selectedPlaceId;
    private SlidingMenu slidingMenu;
    public PlacesPagerAdapter pagerAdapter;
    private PlayerStats playerStats;
    /**
     * Elapsed-clock time the page was last shown; the places.map.duration event reports the
     * current elapsed time minus this value.
     */
    private long showTime;
    public Estate selectedPlace;
    /**
     * Markers currently on the map, each carrying its Estate under markData. It stays null until
     * markers are first added, and onMapLoaded relies on that to decide whether to center on the
     * user.
     */
    public List<Overlay> overlays;
    private List<InfoUpdate> infoUpdates;
    private final String markDataKey;
    private final String resUnselectKey;
    private final String resSelectKey;
    private final String sportUnselectKey;
    private final String sportSelectKey;
    private final String sceneryUnselectKey;
    private final String scenerySelectKey;
    private final String purchaseUnselectKey;
    private final String purchaseSelectKey;
    private final int zIndexSelected;
    private final int zIndexNormal;
    public final int badgeSize;
    /**
     * Icon descriptors cached by key such as resSelect, filled lazily by getCachedDescriptor so
     * each category icon is decoded once per fragment.
     */
    private Map<String, BitmapDescriptor> markerDescriptors;
    /**
     * Set by onMapLoaded; until then a resume leaves the mask alone.
     */
    private boolean mapLoaded;
    private Runnable hideMaskRunnable;
    private final View.OnClickListener likeClickListener;
    /**
     * Update time of the newest info update, or -1 before any list has arrived; openPlacesInfo
     * only marks updates as read when this is above zero.
     */
    private double latestInfoTime;
    /**
     * Update time the user has already seen.
     */
    private DoublePreference latestUnreadInfo;

    public PlacesFrag() {
        super();
        this.markDataKey = "markData";
        this.resUnselectKey = "resUnselect";
        this.resSelectKey = "resSelect";
        this.sportUnselectKey = "sportUnselect";
        this.sportSelectKey = "sportSelect";
        this.sceneryUnselectKey = "sceneryUnselect";
        this.scenerySelectKey = "scenerySelect";
        this.purchaseUnselectKey = "purchaseUnselect";
        this.purchaseSelectKey = "purchaseSelect";
        // Selected markers draw above normal ones (6 over 5); buildMarker writes the same values
        // as literals.
        this.zIndexSelected = 6;
        this.zIndexNormal = 5;
        this.badgeSize = 3;
        this.markerDescriptors = new HashMap<String, BitmapDescriptor>();
        this.mapLoaded = false;
        // Posted 200 ms after a resume; the null check covers a view released before the delay
        // runs out.
        this.hideMaskRunnable = new Runnable() {
            @Override
            public final void run() {
                if (PlacesFrag.this.mapMask != null) {
                    PlacesFrag.this.mapMask.setVisibility(4);
                }
            }
        };
        // One listener shared by every info window's like label; it reaches onLikeClick through
        // handleClick.
        this.likeClickListener = new PlacesFragClickListener(this);
        this.latestInfoTime = -1.0;
        // The key carries the user id, so each account on the device keeps its own read mark. The
        // default of 0.0 makes any positive update time count as unread.
        this.latestUnreadInfo = new DoublePreference("placesLatestUnreadInfo" + PutongApp.accountManager.getUserId(), 0.0);
        // Location updates start here, before any view exists, because onHiddenChanged and
        // onMapLoaded read lastLocation.
        PutongApp.locationProvider.start();
        subscribeBundle(new PlacesFragBundleConsumer(this), new PlacesRunnable(this));
        // Load the player stats once, on the first resume.
        Observable<EventType2> statsEvents = lifecycle();
        ObservableSupplier boundStatsEvents = new ObservableSupplier(this, statsEvents);
        Observable statsSource = Observable.create(new BindingOnSubscribe(this, boundStatsEvents));
        PlacesDataMapper statsFilter = PlacesDataMapper.INSTANCE;
        OnSubscribeFilter statsOnSubscribe = new OnSubscribeFilter<>(statsSource, statsFilter);
        // take(1) ends this subscription after the first event that passes the filter, so later
        // resumes do not load again; later stats loads go through statsSubscription in
        // subscribeLoadData.
        Observable.unsafeCreate(statsOnSubscribe).take(1).flatMap(PlacesMapper.INSTANCE)
                .subscribe(new PlacesUpdateCall(this), PlacesErrorCall.INSTANCE);
        // Load the task list once, on the first resume.
        Observable<EventType2> taskEvents = lifecycle();
        ObservableSupplier boundTaskEvents = new ObservableSupplier(this, taskEvents);
        Observable taskSource = Observable.create(new BindingOnSubscribe(this, boundTaskEvents));
        PlacesMapFunc taskFilter = PlacesMapFunc.INSTANCE;
        OnSubscribeFilter taskOnSubscribe = new OnSubscribeFilter<>(taskSource, taskFilter);
        Observable.unsafeCreate(taskOnSubscribe).take(1).flatMap(PlacesInfoMapFunc.INSTANCE)
                .subscribe(new PlacesRefreshCallback(this), PlacesFragErrorHandler.INSTANCE);
        // This stream has no filter and no take, so PlacesFragDataConsumer receives every
        // lifecycle event for the fragment's whole life.
        Observable<EventType2> events = lifecycle();
        ObservableSupplier boundEvents = new ObservableSupplier(this, events);
        Observable.create(new BindingOnSubscribe(this, boundEvents)).subscribe(new PlacesFragDataConsumer(this));
    }

    /**
     * Returns true at the first task that can show the login hint but not the given-friend hint.
     * With tasks A (login only) and B (both), A alone returns true. An empty list returns false.
     */
    private static boolean hasPendingLoginTask(final List<TaskProgress2> tasks) {
        for (final TaskProgress2 task : tasks) {
            final TaskType taskType = TaskType.fromCode(task.taskId);
            final boolean canShowGivenFriend = LikeLimitHelper.canShowGivenFriend(task, taskType);
            final boolean canShowLogin = LikeLimitHelper.canShowLogin(task, taskType);
            if (!canShowGivenFriend && canShowLogin) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final View createView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Views are found by child position, not by id, so these index chains must match the order
        // of children in the inflated layout. Moving a child in the layout shifts every index
        // after it.
        final View inflate = layoutInflater.inflate(2131427588, viewGroup, false);
        this.rootLayout = (FrameLayout) inflate;
        final ViewGroup viewGroup2 = (ViewGroup) inflate;
        // Root children: 0 map, 1 mask, 2 level card tree, 3 action bar, 4 notification layout, 5
        // pager wrapper, 6 blocking view. In the action bar the task, strategy and notification
        // groups sit at 0, 2 and 4, with their labels at 1, 3 and 5.
        this.mapView = (MapView) viewGroup2.getChildAt(0);
        this.mapMask = viewGroup2.getChildAt(1);
        this.levelContainer = (CardBaseLayout) viewGroup2.getChildAt(2);
        this.levelCard = (CardView) ((ViewGroup) viewGroup2.getChildAt(2)).getChildAt(0);
        this.levelLayout = (CardBaseLayout) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(2)).getChildAt(0)).getChildAt(0);
        this.levelBackground = ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.avatarView = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.experienceLayout = (CardBaseLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(2);
        this.experienceTitle = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(0);
        this.experienceText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1);
        this.experienceProgress = (LoadingView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(2);
        this.levelButton = (ButtonView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(3);
        this.experienceSpace = (Space) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(4);
        this.levelSpace = (Space) ((ViewGroup) viewGroup2.getChildAt(2)).getChildAt(1);
        this.levelText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(2)).getChildAt(2)).getChildAt(0);
        this.actionBar = (LinearLayout) viewGroup2.getChildAt(3);
        this.taskButton = (CardBaseLayout) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(3)).getChildAt(0)).getChildAt(0);
        this.taskIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.taskDot = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.taskText = (EmoticonTextView) ((ViewGroup) viewGroup2.getChildAt(3)).getChildAt(1);
        this.strategyButton = (CardBaseLayout) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(3)).getChildAt(2)).getChildAt(0);
        this.strategyIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(3)).getChildAt(2)).getChildAt(0)).getChildAt(0);
        this.strategyDot = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(3)).getChildAt(2)).getChildAt(0)).getChildAt(1);
        this.strategyText = (EmoticonTextView) ((ViewGroup) viewGroup2.getChildAt(3)).getChildAt(3);
        this.notificationButton = (CardBaseLayout) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(3)).getChildAt(4)).getChildAt(0);
        this.notificationIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(3)).getChildAt(4)).getChildAt(0)).getChildAt(0);
        this.notificationDot = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(3)).getChildAt(4)).getChildAt(0)).getChildAt(1);
        this.notificationText = (EmoticonTextView) ((ViewGroup) viewGroup2.getChildAt(3)).getChildAt(5);
        this.notificationLayout = (FrameLayout) viewGroup2.getChildAt(4);
        this.notificationBadge = (ImageView) ((ViewGroup) viewGroup2.getChildAt(4)).getChildAt(1);
        this.pager = (PageTransformerPager) ((ViewGroup) viewGroup2.getChildAt(5)).getChildAt(0);
        this.blockingView = (BlockingView) viewGroup2.getChildAt(6);
        return inflate;
    }

    @Override
    public final void onViewReady(final Bundle bundle) {
        // The same showTime is stored in the pref and used for the duration event, so both measure
        // from one instant.
        this.showTime = PutongApp.clock.elapsedTime();
        final ApiClient2 store = PutongApp.userSession.store;
        final long showTime = this.showTime;
        // Read before write: if the pref held 1000 and now is 5000, lastVisitTime becomes 1000 and
        // the pref becomes 5000, so getPois sees the previous visit.
        final long lastVisit = store.lastVisitPref.get();
        store.lastVisitPref.set(showTime);
        this.lastVisitTime = lastVisit;
        this.mapMask.setVisibility(4);
        this.baiduMap = this.mapView.getMap();
        // The sliding menu is only known inside MainAct; elsewhere slidingMenu stays null and
        // setSlidingMenuListening returns at once.
        if (this.getActivity() != null && this.getActivity() instanceof MainAct) {
            this.slidingMenu = ((MainAct) this.getActivity()).slidingMenu;
        }
        this.setSlidingMenuListening(true);
        // The scale transformer is set with reverse drawing order true, so the pager draws its
        // neighbouring cards around the current one.
        this.pager.setPageTransformer(true, new ScalePageTransformer(this.pager, 3, 0.7f, 0.8f));
        this.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float offset, final int offsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                Estate poi;
                // When the adapter loops, real items sit at pages 2 to placeList.size() + 1 and the
                // pages outside that range only serve the wrap-around. With 5 POIs the real pages
                // are 2..6: landing on page 1 or lower jumps silently to 6, and landing on page 7
                // or higher jumps to 2.
                if (PlacesFrag.this.pagerAdapter.isLooping()) {
                    // Jump back into the real items when an edge page of the loop is reached.
                    int target;
                    if (position <= 1) {
                        target = PlacesFrag.this.placeList.size() + 1;
                    } else {
                        if (position >= PlacesFrag.this.placeList.size() + 2) {
                            target = 2;
                        } else {
                            target = position;
                        }
                    }
                    if (position != target) {
                        PlacesFrag.this.pager.setCurrentItem(target, false);
                        return;
                    }
                    // Page p maps to placeList index p - 2, clamped to the last index so a stale
                    // position cannot read past the end.
                    poi = PlacesFrag.this.placeList.get(Math.min(target - 2, PlacesFrag.this.placeList.size() - 1));
                    PlacesFrag.this.removeFilteredMarkers();
                    PlacesFrag.this.showPoi(poi);
                } else {
                    // Without looping, page p is index p, clamped to the last index: with 3 POIs,
                    // position 5 reads index 2.
                    poi = PlacesFrag.this.placeList.get(Math.min(position, PlacesFrag.this.placeList.size() - 1));
                    PlacesFrag.this.removeFilteredMarkers();
                    PlacesFrag.this.showPoi(poi);
                }
                // Went-type cards send one more show event before the shared card event.
                if (Recommendation.went.toString().equals(poi.type)) {
                    PutongApp.eventTracker.track(true, "places.went_card_menu.show", false, new Object[0]);
                }
                // trackCardShow only sends the card event when the v22 flag is on.
                trackCardShow(PlacesFrag.this, poi);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                final List<Estate> removedPois = PlacesFrag.this.pagerAdapter.removedPois;
                // State 0 is the idle state, so dismissed cards are taken out of placeList only after
                // the swipe has settled. Removing them mid-scroll would shift the pages under the
                // user's finger.
                if (state == 0 && removedPois.size() > 0) {
                    PlacesFrag.this.placeList.removeAll(removedPois);
                    PlacesFrag.this.removeFilteredMarkers();
                    PlacesFrag.this.pagerAdapter.notifyDataSetChanged();
                    // The current page moves back by the number of removed items so the same card
                    // stays in view, except when it sits at placeList.size() + 1, the last real page in
                    // loop mode. placeList.size() is already the reduced size here.
                    if (PlacesFrag.this.pager.getCurrentItem() != PlacesFrag.this.placeList.size() + 2 - 1) {
                        PlacesFrag.this.pager.setCurrentItem(PlacesFrag.this.pager.getCurrentItem() - removedPois.size(), false);
                    }
                    removedPois.clear();
                }
            }
        });
        LikeLimitHelper.bindClick(this.notificationLayout, new PlacesHeaderClickListener(this));
        this.mapView.showZoomControls(false);
        // Start at zoom 15; later camera moves change only the target, so this zoom level stays in
        // effect.
        this.baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(15.0f).build()));
        this.baiduMap.setMyLocationEnabled(true);
        // NORMAL mode with the direction flag off and a null icon, which leaves the SDK's default
        // location marker.
        this.baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, (BitmapDescriptor) null));
        // The map-loaded and marker-click callbacks are registered before any pois load, so the
        // first markers added can already be tapped.
        this.baiduMap.setOnMapLoadedCallback(new PlacesMapLoadedListener(this));
        this.baiduMap.setOnMarkerClickListener(new PlacesMarkerClickListener(this));
        // The tab stream is subscribed only under MainAct because observeTabChanges casts the host
        // activity to MainAct.
        if (this.getHostActivity() instanceof MainAct) {
            final PlacesValueSupplier tabSource = new PlacesValueSupplier(this);
            Observable.create(new BindingOnSubscribe(this, tabSource)).subscribe(new PlacesEventHandler(this));
        }
        // Both loads run here on the first view; onHiddenChanged repeats them each time the page
        // is shown again.
        this.subscribeTopPois();
        this.subscribeLoadData();
        // With the v3 flag off, the action bar and level card are removed from layout (GONE). With
        // it on, the notification layout is removed instead and the v3 buttons are wired.
        if (!ExperimentFlags.isGoPlacesV3()) {
            this.actionBar.setVisibility(8);
            this.levelContainer.setVisibility(8);
        } else {
            LikeLimitHelper.setVisible(this.experienceText);
            this.notificationLayout.setVisibility(8);
            // The player profile feeds PlacesItemHandler, which leads on to showAvatar; its errors
            // go to PlacesErrorHandler.
            final Observable<UserProfile7> player = PutongApp.userSession.playerStore.getPlayer(PutongApp.accountManager.getUserId());
            final ObservableSupplier boundPlayer = new ObservableSupplier(this, player);
            Observable.create(new BindingOnSubscribe(this, boundPlayer)).subscribe(new PlacesItemHandler(this), PlacesErrorHandler.INSTANCE);
            LikeLimitHelper.bindClick(this.strategyButton, new PlacesClickListener(this));
            LikeLimitHelper.bindClick(this.notificationButton, new PlacesItemClickListener(this));
            LikeLimitHelper.bindClick(this.levelLayout, new PlacesTapListener(this));
            LikeLimitHelper.bindClick(this.taskButton, new PlacesViewClickListener(this));
        }
    }

    @Override
    public final void onReleaseView() {
        // Every view field is null from here until the next createView, so any callback that
        // touches a view after release finds null.
        this.rootLayout = null;
        this.mapView = null;
        this.mapMask = null;
        this.levelContainer = null;
        this.levelCard = null;
        this.levelLayout = null;
        this.levelBackground = null;
        this.avatarView = null;
        this.experienceLayout = null;
        this.experienceTitle = null;
        this.experienceText = null;
        this.experienceProgress = null;
        this.levelButton = null;
        this.experienceSpace = null;
        this.levelSpace = null;
        this.levelText = null;
        this.actionBar = null;
        this.taskButton = null;
        this.taskIcon = null;
        this.taskDot = null;
        this.taskText = null;
        this.strategyButton = null;
        this.strategyIcon = null;
        this.strategyDot = null;
        this.strategyText = null;
        this.notificationButton = null;
        this.notificationIcon = null;
        this.notificationDot = null;
        this.notificationText = null;
        this.notificationLayout = null;
        this.notificationBadge = null;
        this.pager = null;
        this.blockingView = null;
    }

    private void subscribeTopPois() {
        // Cancel a still-running request first, so two top-poi results never race to fill the
        // list.
        if (this.infoSubscription != null && !this.infoSubscription.isUnsubscribed()) {
            this.infoSubscription.unsubscribe();
        }
        this.infoSubscription = PutongApp.userSession.store.getTopPois().subscribe(new PlacesListHandler(this), PlacesLoadErrorHandler.INSTANCE);
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            this.setSlidingMenuListening(false);
            this.baiduMap.setMyLocationEnabled(false);
            // clear() removes all markers and the info window from the map. overlays, placeList
            // and the adapter are emptied to match, so nothing keeps pointing at removed markers.
            this.baiduMap.clear();
            this.selectedPlaceId = "";
            if (this.overlays != null) {
                this.overlays.clear();
            }
            if (this.placeList != null) {
                this.placeList.clear();
            }
            if (this.pagerAdapter != null) {
                this.pagerAdapter.notifyDataSetChanged();
            }
            if (this.messageDialog != null && this.messageDialog.isShowing()) {
                this.messageDialog.dismiss();
            }
            // The duration event is sent when the page is hidden and again on destroy, each
            // measured from the latest showTime.
            PutongApp.eventTracker.track(true, "places.map.duration", false,
                    new Object[]{"time", Long.valueOf(PutongApp.clock.elapsedTime() - this.showTime)});
        } else {
            this.setSlidingMenuListening(true);
            this.baiduMap.setMyLocationEnabled(true);
            // A cancelable dialog left open by the host activity is closed when the page comes
            // back.
            if (this.getHostActivity().isShowingDialog() && this.getHostActivity().isCancelable()) {
                this.getHostActivity().dialog().dismiss();
            }
            // Alpha 0 hides the mask completely (see setOverlayAlpha).
            this.setOverlayAlpha(0.0f);
            // false sets only the my-location dot and leaves the camera where it was.
            this.updateMyLocation(PutongApp.locationProvider.lastLocation(), false);
            this.showTime = PutongApp.clock.elapsedTime();
            final ApiClient2 store = PutongApp.userSession.store;
            final long showTime = this.showTime;
            // Same read-before-write as in onViewReady, so the reload asks for pois since the
            // visit that just ended.
            final long lastVisit = store.lastVisitPref.get();
            store.lastVisitPref.set(showTime);
            this.lastVisitTime = lastVisit;
            this.subscribeTopPois();
            this.subscribeLoadData();
        }
    }

    private void openPlacesInfo() {
        PutongApp.eventTracker.track(true, "places.notification.click", false, new Object[0]);
        // The latitude at the moment the info screen opens is kept in lastLatitude.
        this.lastLatitude = BaseApi.getLatitude();
        this.startActivity(PlacesInfoAct.newIntent(this.getContext(), this.infoUpdates, 0));
        // With latestInfoTime still at -1 no update list has arrived, so nothing is marked as read
        // and the badge stays as it is.
        if (this.latestInfoTime > 0.0) {
            this.latestUnreadInfo.set(this.latestInfoTime);
            // The badge and dot are hidden 200 ms later, after the new screen has started.
            UiHandler.postDelayedOn(this.getContext(), new Runnable() {
                @Override
                public final void run() {
                    PlacesFrag.this.notificationBadge.setVisibility(8);
                    PlacesFrag.this.notificationDot.setVisibility(8);
                }
            }, 200L);
        }
    }

    // Adds the map and the pager to the sliding menu's view list, or takes them out again.
    private void setSlidingMenuListening(final boolean listening) {
        // Without a sliding menu there is nothing to register with.
        if (this.slidingMenu == null) {
            return;
        }
        if (listening) {
            final SlidingMenuContainer mapMenuView = this.slidingMenu.cDs;
            // The contains checks keep the map and pager from being added twice when the page is
            // shown repeatedly.
            if (!mapMenuView.cDq.contains(this.mapView)) {
                mapMenuView.cDq.add(this.mapView);
            }
            final SlidingMenuContainer pagerMenuView = this.slidingMenu.cDs;
            if (!pagerMenuView.cDq.contains(this.pager)) {
                pagerMenuView.cDq.add(this.pager);
            }
        } else {
            this.slidingMenu.cDs.cDq.remove(this.mapView);
            this.slidingMenu.cDs.cDq.remove(this.pager);
        }
    }

    /**
     * Returns false for a fast double tap or when the tapped marker is already the selected place.
     * Otherwise it pages the pager with animation, and onPageSelected then calls showPoi. In loop
     * mode index 0 maps to page 2.
     */
    private boolean onMarkerClick(final Marker marker) {
        if (ViewUtils.isFastDoubleClick()) {
            return false;
        }
        PutongApp.eventTracker.track(true, "places.map_poi.click", false, new Object[0]);
        // The Estate comes back from the extraInfo bundle that buildMarker attached under
        // markData.
        final Estate poi = (Estate) marker.getExtraInfo().get("markData");
        if (poi != null && poi.equals(this.selectedPlace)) {
            return false;
        }
        final int index = this.placeList.indexOf(poi);
        if (this.pagerAdapter.isLooping()) {
            this.pager.setCurrentItem(index + 2, true);
            return true;
        }
        this.pager.setCurrentItem(index, true);
        return true;
    }

    /**
     * Reloads the poi list from lastVisitTime. With the v3 flag on it also reloads stats and task
     * progress, each replacing its earlier subscription.
     */
    public final void subscribeLoadData() {
        if (this.poiSubscription != null && !this.poiSubscription.isUnsubscribed()) {
            this.poiSubscription.unsubscribe();
        }
        this.poiSubscription = PutongApp.userSession.store.getPois(this.lastVisitTime).subscribe(new PlacesListUpdater(this), PlacesRetryErrorHandler.INSTANCE);
        if (ExperimentFlags.isGoPlacesV3()) {
            if (this.statsSubscription != null && !this.statsSubscription.isUnsubscribed()) {
                this.statsSubscription.unsubscribe();
            }
            final Observable stats = PutongApp.userSession.store.getStatus();
            final PlacesResponseMapper statsFilter = PlacesResponseMapper.INSTANCE;
            // Stats pass through the PlacesResponseMapper filter before PlacesUpdateCall receives
            // them.
            final OnSubscribeFilter statsOnSubscribe = new OnSubscribeFilter<>(stats, statsFilter);
            this.statsSubscription = Observable.unsafeCreate(statsOnSubscribe).subscribe(new PlacesUpdateCall(this), PlacesSyncErrorHandler.INSTANCE);
            if (this.taskSubscription != null && !this.taskSubscription.isUnsubscribed()) {
                this.taskSubscription.unsubscribe();
            }
            // Task progress goes to PlacesRefreshCallback, the same callback type the
            // constructor's first task load uses.
            this.taskSubscription = PutongApp.userSession.store.getBadge().subscribe(new PlacesRefreshCallback(this), PlacesFailureHandler.INSTANCE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each subscription that is still live is cancelled, so no callback arrives after the
        // views are gone.
        if (this.poiSubscription != null && !this.poiSubscription.isUnsubscribed()) {
            this.poiSubscription.unsubscribe();
        }
        if (this.infoSubscription != null && !this.infoSubscription.isUnsubscribed()) {
            this.infoSubscription.unsubscribe();
        }
        if (this.statsSubscription != null && !this.statsSubscription.isUnsubscribed()) {
            this.statsSubscription.unsubscribe();
        }
        if (this.taskSubscription != null && !this.taskSubscription.isUnsubscribed()) {
            this.taskSubscription.unsubscribe();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // Request code 1 is what onLevelClick and onTaskClick pass, so this runs on return from
        // the experience screen.
        if (requestCode == 1) {
            this.subscribeTopPois();
            final List<Estate> cachedPois = PutongApp.userSession.store.cachedPois;
            final Estate poi = this.selectedPlace;
            // The poi list is reloaded only when the store's cache is null or empty; otherwise the
            // cached list is kept.
            if (cachedPois == null || cachedPois.size() == 0) {
                this.subscribeLoadData();
            }
            if (this.pagerAdapter != null && poi != null) {
                // A selected poi without pictures gets the blocking view and PlacesSelectRunnable
                // after 200 ms. One with pictures is redrawn and reselected at once.
                if (poi.pictures.size() == 0) {
                    ViewUtils.setVisible(this.blockingView, true);
                    UiHandler.postDelayedOn(this.getContext(), new PlacesSelectRunnable(this, poi), 200L);
                } else {
                    this.pagerAdapter.notifyDataSetChanged();
                    this.showPoi(poi);
                }
            }
        }
        // super runs after this handling, for every request code.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    public final void setOverlayAlpha(final float alpha) {
        // Maps a slide fraction to the mask: above 0.9 fully opaque, between 0.1 and 0.9 that
        // alpha (0.5 shows at half), at 0.1 or below invisible. So 0.05 hides the mask rather than
        // showing it faintly.
        if (alpha > 0.9f) {
            this.mapMask.setVisibility(0);
            this.mapMask.setAlpha(1.0f);
        } else if (alpha > 0.1f) {
            this.mapMask.setVisibility(0);
            this.mapMask.setAlpha(alpha);
        } else {
            this.mapMask.setVisibility(4);
        }
    }

    private void showInfoWindow(final Estate poi, final int offset) {
        // Calls arrive after a delay, so a poi that is no longer selected is skipped rather than
        // opening a window for the wrong card.
        if (!poi.equals(this.selectedPlace)) {
            return;
        }
        // The previous window is hidden before the new one is built.
        this.baiduMap.hideInfoWindow();
        final Act hostActivity = this.getHostActivity();
        final SayHiViewHolder holder = new SayHiViewHolder();
        // The info window's views are also found by child position: message, edit button, divider,
        // like label.
        final ViewGroup viewGroup = (ViewGroup) hostActivity.getLayoutInflater().inflate(2131428035, (ViewGroup) null, false);
        holder.messageText = (EmoticonTextView) viewGroup.getChildAt(0);
        holder.editButton = (ButtonView) viewGroup.getChildAt(1);
        holder.divider = viewGroup.getChildAt(2);
        holder.likeText = (EmoticonTextView) viewGroup.getChildAt(3);
        holder.root = viewGroup;
        final LatLng baidu = GeoUtils.toBaidu(new LatLng(poi.location.latitude, poi.location.longitude));
        // The offset is negated and shifted by 5 more: an offset of 3 gives a y offset of -8 for
        // the window.
        final int yOffset = offset * -1 - 5;
        // On the user's own place the text is the lord message, or a fixed prompt when it is
        // blank; the edit button shows and tapping the window opens the editor. On anyone else's
        // the window has no click and shows the message as is.
        if (poi.lord.id.equals(PutongApp.accountManager.getUserId())) {
            final PlacesMarkerTapListener editListener = new PlacesMarkerTapListener(this, poi);
            if (CollectionUtils.isNullOrBlank(poi.lord.message)) {
                holder.messageText.setText("写下对大家说的话");
            }
            else {
                holder.messageText.setText(poi.lord.message);
            }
            ViewUtils.setVisible(holder.editButton, true);
            holder.root.setOnClickListener(editListener);
        }
        else {
            ViewUtils.setVisible(holder.editButton, false);
            holder.root.setOnClickListener(null);
            holder.messageText.setText(poi.lord.message);
        }
        final Act act = this.getHostActivity();
        final View.OnClickListener likeListener = this.likeClickListener;
        // Like label: a fixed word at 0 or fewer likes, the count from 1 to 99, and 99+ above, so
        // 150 likes shows 99+.
        if (poi.lord.likesCount <= 0) {
            holder.likeText.setText("\u8d5e");
        }
        else if (poi.lord.likesCount <= 99) {
            holder.likeText.setText(String.valueOf(poi.lord.likesCount));
        }
        else {
            holder.likeText.setText("99+");
        }
        // likeStatus 1 takes one icon resource and any other value the other. Both are drawn 14 dp
        // square, and a null drawable leaves the label without an icon.
        if (poi.lord.likeStatus == 1) {
            final EmoticonTextView likeText = holder.likeText;
            final int iconSize = DisplayUtils.dpToPx(14.0f);
            Drawable drawable = DrawableLoader.getDrawable(act, 2131231951);
            if (drawable == null) {
                drawable = null;
            } else {
                drawable.setBounds(0, 0, iconSize, iconSize);
            }
            likeText.setCompoundDrawables(drawable, null, null, null);
        }
        else {
            final EmoticonTextView likeText = holder.likeText;
            final int iconSize = DisplayUtils.dpToPx(14.0f);
            Drawable drawable = DrawableLoader.getDrawable(act, 2131231952);
            if (drawable == null) {
                drawable = null;
            } else {
                drawable.setBounds(0, 0, iconSize, iconSize);
            }
            likeText.setCompoundDrawables(drawable, null, null, null);
        }
        holder.likeText.setOnClickListener(likeListener);
        final int screenWidth = ViewUtils.getScreenWidth();
        // Measured with UNSPECIFIED specs so each child reports its natural width.
        holder.root.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, 0), View.MeasureSpec.makeMeasureSpec(ViewUtils.getScreenHeight(), 0));
        final int measuredWidth = holder.messageText.getMeasuredWidth();
        final int measuredWidth2 = holder.root.getMeasuredWidth();
        // When the window is wider than the screen less 80 dp, the text is narrowed by the
        // overflow. With a 1080 px screen and 80 dp = 240 px, the limit is 840; a 1000 px window
        // with 700 px of text has 300 px of other views, so the text gets 540.
        final int maxWidth = screenWidth - DisplayUtils.dpToPx(80.0f);
        if (measuredWidth2 > maxWidth) {
            holder.messageText.setMaxWidth(maxWidth - (measuredWidth2 - measuredWidth));
            holder.messageText.setFocusable(true);
            holder.messageText.requestFocus();
        }
        else {
            holder.messageText.setFocusable(false);
        }
        this.baiduMap.showInfoWindow(new InfoWindow(holder.root, baidu, yOffset));
    }

    public final void moveCamera(final double latitude, final double longitude) {
        // Coordinates are converted to Baidu's system before the animated move, since markers and
        // the location dot use the converted values too.
        final LatLng baidu = GeoUtils.toBaidu(new LatLng(latitude, longitude));
        final MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(baidu).build());
        this.baiduMap.animateMapStatus(update, PlacesFrag.animationDuration);
    }

    public final void showPoi(final Estate poi) {
        // The camera move starts before the marker swap; both happen in the same call.
        this.moveCamera(poi.location.latitude, poi.location.longitude);
        if (this.overlays != null) {
            final List list = new ArrayList<Marker>();
            final List list2 = new ArrayList<Marker>();
            // In one pass this swaps the new POI's marker to the selected icon and the previously
            // selected marker (selectedPlaceId still holds the old id) back to the normal icon.
            // selectedPlaceId has to be updated only after this loop.
            for (final Overlay overlay : this.overlays) {
                final Marker marker = (Marker) overlay;
                final Estate markerPoi = (Estate) marker.getExtraInfo().get("markData");
                if (markerPoi.id.equals(poi.id)) {
                    list2.add(marker);
                    marker.remove();
                    list.add(this.baiduMap.addOverlay(this.buildMarkerOptions(poi, true)));
                }
                else {
                    if (!markerPoi.id.equals(this.selectedPlaceId)) {
                        continue;
                    }
                    list2.add(marker);
                    marker.remove();
                    list.add(this.baiduMap.addOverlay(this.buildMarkerOptions(markerPoi, false)));
                }
            }
            // Swapped markers are collected during the loop and the list is changed only
            // afterward, so overlays is not modified while it is being iterated.
            this.overlays.removeAll(list2);
            this.overlays.addAll(list);
        }
        this.selectedPlaceId = poi.id;
        this.selectedPlace = poi;
        // A badge bitmap is loaded only when the poi has a picture and a lord id; applyBadgeBitmap
        // drops it later if the selection has moved on.
        if (poi.pictures.size() > 0 && !TextUtils.isEmpty(poi.lord.id)) {
            final ImageInfo image = new ImageInfo();
            image.url = poi.pictures.get(0).url;
            PutongApp.imageLoader.loadBitmap(image.avatarUrl(), new PlacesBitmapHandler(this, poi));
        }
        // With the v22 flag an info window is scheduled after the camera delay: always for the
        // user's own place, and for others only when the lord left a message.
        if (ExperimentFlags.isGoPlacesV22()) {
            final int offset = LikeLimitHelper.BADGE_SIZE;
            this.baiduMap.hideInfoWindow();
            if (!CollectionUtils.isNullOrBlank(poi.lord.id)) {
                if (poi.lord.id.equals(PutongApp.accountManager.getUserId())) {
                    UiHandler.postDelayedFragment(this, new PlacesIndexedRunnable(this, poi, offset), PlacesFrag.animationDuration);
                }
                else if (!CollectionUtils.isNullOrBlank(poi.lord.message)) {
                    UiHandler.postDelayedFragment(this, new PlacesItemRunnable(this, poi, offset), PlacesFrag.animationDuration);
                }
            }
        }
    }

    /**
     * Removes from the map and from overlays every marker whose poi id matches an entry in the
     * adapter's removedPois. With an empty removedPois nothing changes. The matches are collected
     * first and removed after the loop.
     */
    public final void removeFilteredMarkers() {
        if (this.overlays != null) {
            final List<Estate> removedPois = this.pagerAdapter.removedPois;
            final List list = new ArrayList<Marker>();
            for (final Overlay overlay : this.overlays) {
                final Marker marker = (Marker) overlay;
                final Estate markerPoi = (Estate) marker.getExtraInfo().get("markData");
                if (removedPois.size() <= 0) {
                    continue;
                }
                for (final Estate removedPoi : removedPois) {
                    if (markerPoi.id.equals(removedPoi.id)) {
                        list.add(marker);
                        marker.remove();
                    }
                }
            }
            this.overlays.removeAll(list);
        }
    }

    /**
     * Returns the cached descriptor for the chosen key and decodes the resource only on the first
     * request for that key.
     */
    private BitmapDescriptor getCachedDescriptor(final String selectedKey, final String normalKey, final boolean selected, final int selectedRes, final int normalRes) {
        final String key = selected ? selectedKey : normalKey;
        BitmapDescriptor fromResource = this.markerDescriptors.get(key);
        if (fromResource == null) {
            int resId;
            if (selected) {
                resId = selectedRes;
            }
            else {
                resId = normalRes;
            }
            fromResource = BitmapDescriptorFactory.fromResource(resId);
            this.markerDescriptors.put(key, fromResource);
        }
        return fromResource;
    }

    /**
     * Picks the icon pair by matching poi.icon against four categories. Any other icon string
     * leaves the descriptor null, and buildMarker then returns null.
     */
    public final MarkerOptions buildMarkerOptions(final Estate poi, final boolean selected) {
        final String icon = poi.icon;
        BitmapDescriptor bitmapDescriptor = null;
        if (PlaceCategory.restaurant.toString().equals(icon)) {
            bitmapDescriptor = this.getCachedDescriptor("resSelect", "resUnselect", selected, 2131232930, 2131232931);
        }
        else if (PlaceCategory.leisure.toString().equals(icon)) {
            bitmapDescriptor = this.getCachedDescriptor("sportSelect", "sportUnselect", selected, 2131232941, 2131232942);
        }
        else if (PlaceCategory.scenery.toString().equals(icon)) {
            bitmapDescriptor = this.getCachedDescriptor("scenerySelect", "sceneryUnselect", selected, 2131232932, 2131232933);
        }
        else if (PlaceCategory.purchase.toString().equals(icon)) {
            bitmapDescriptor = this.getCachedDescriptor("purchaseSelect", "purchaseUnselect", selected, 2131232927, 2131232928);
        }
        return buildMarker(poi, selected, bitmapDescriptor);
    }

    /**
     * Returns null when there is no icon. Otherwise it stores the poi under markData so that click
     * and swap code can read it back from the marker.
     */
    private static MarkerOptions buildMarker(final Estate poi, final boolean selected, final BitmapDescriptor icon) {
        if (icon != null) {
            final LatLng baidu = GeoUtils.toBaidu(new LatLng(poi.location.latitude, poi.location.longitude));
            final Bundle extraInfo = new Bundle();
            extraInfo.putSerializable("markData", poi);
            int zIndex = 5;
            if (selected) {
                zIndex = 6;
            }
            return new MarkerOptions().position(baidu).icon(icon).zIndex(zIndex).extraInfo(extraInfo);
        }
        return null;
    }

    private void updateMyLocation(final Location location, final boolean moveCamera) {
        // Without a fix nothing changes on the map.
        if (location == null) {
            return;
        }
        final LatLng baidu = GeoUtils.toBaidu(new LatLng(location.getLatitude(), location.getLongitude()));
        // The reported accuracy is passed through, along with the converted coordinates.
        this.baiduMap.setMyLocationData(new MyLocationData.Builder().accuracy(location.getAccuracy()).latitude(baidu.latitude).longitude(baidu.longitude).build());
        if (moveCamera) {
            this.moveCamera(baidu.latitude, baidu.longitude);
        }
    }

    /**
     * place_type is went for went-type cards and recommend for every other type; major_message is
     * 1 when the lord left a message, else 0.
     */
    static void trackCardShow(final PlacesFrag frag, final Estate poi) {
        if (ExperimentFlags.isGoPlacesV22()) {
            PutongApp.eventTracker.track(true, "places.card.show", false,
                    new Object[]{"poi", poi.id, "place_type",
                    Recommendation.went.toString().equals(poi.type) ? Recommendation.went.toString() : Recommendation.recommend.toString(),
                    "major_message", Integer.valueOf(!CollectionUtils.isNullOrBlank(poi.lord.message) ? 1 : 0)});
        }
    }

    /**
     * Needs a selected place, no fast double tap and a network connection. A like is sent only if
     * the place has not been liked yet (likeStatus is not 1) and it is either someone else's place
     * or the user's own with a message.
     */
    public static void onLikeClick(final PlacesFrag frag, final View view) {
        if (!ViewUtils.isFastDoubleClick() && frag.selectedPlace != null) {
            if (!NetworkUtil.isConnected(frag.getContext())) {
                ToastUtil.showMessage(frag.getString(2131690151));
            } else if ((!frag.selectedPlace.lord.id.equals(PutongApp.accountManager.getUserId()) || !CollectionUtils.isNullOrBlank(frag.selectedPlace.lord.message))
                    && frag.selectedPlace.lord.likeStatus != 1) {
                final Estate poi = frag.selectedPlace;
                final Observable<ErrorResponse> like = PutongApp.userSession.store.likeMessage(poi.id, poi.lord.id);
                final ObservableSupplier boundLike = new ObservableSupplier(frag, like);
                // The result reaches PlacesItemCallback, which is bound to this poi, so a later
                // change of selection does not redirect the result.
                Observable.create(new BindingOnSubscribe(frag, boundLike)).subscribe(new PlacesItemCallback(frag, poi), SubmitErrorHandler.INSTANCE);
            }
        }
    }

    /**
     * Closes a cancelable host dialog and then listens for root layout changes, which
     * onRootLayoutChange handles.
     */
    public static void prepareLayout(final PlacesFrag frag, final Bundle bundle) {
        if (frag.getHostActivity().isShowingDialog() && frag.getHostActivity().isCancelable()) {
            frag.getHostActivity().dialog().dismiss();
        }
        frag.rootLayout.addOnLayoutChangeListener(new PlacesFragLayoutListener(frag));
    }

    public static void dismissMessageDialog(final PlacesFrag frag) {
        if (frag.messageDialog != null && frag.messageDialog.isShowing()) {
            frag.messageDialog.dismiss();
        }
    }

    /**
     * Only resume events pass.
     */
    public static Boolean isResumeForStats(final EventType2 event) {
        return event == EventType2.resume;
    }

    public static Observable loadStats(final EventType2 event) {
        return PutongApp.userSession.store.getStatus();
    }

    /**
     * A null stats leaves the view unchanged. Given experience 120 of 300, the label reads 120/300
     * with 120/ coloured, and the bar is set to 40; the float division keeps the fraction, and a
     * nextExperience of 0 raises no arithmetic exception.
     */
    public static void showPlayerStats(final PlacesFrag frag, final PlayerStats stats) {
        if (stats != null) {
            frag.playerStats = stats;
            frag.levelText.setText(String.format("V%s", Integer.valueOf(stats.placesLevel)));
            final String progress = String.format("%s/%s", Long.valueOf(stats.experience), Long.valueOf(stats.nextExperience));
            final Spannable spannable = SpanUtils.setSpan(progress, progress.substring(0, progress.indexOf("/") + 1),
                    new ForegroundColorSpan(Color.parseColor("#d84d37")));
            frag.experienceText.setText(spannable);
            frag.experienceProgress.setProgress((int) ((float) stats.experience / stats.nextExperience * 100.0f));
            // The stats also reveal the level card, task button and action bar, and make the card
            // forward its clicks.
            frag.levelContainer.setOnClickListener(new PlacesSwipeClickListener(frag));
            frag.levelContainer.setVisibility(0);
            frag.taskButton.setVisibility(0);
            frag.taskText.setVisibility(0);
            frag.actionBar.setVisibility(0);
        }
    }

    public static Boolean isResumeForTasks(final EventType2 event) {
        return event == EventType2.resume;
    }

    public static Observable loadTasks(final EventType2 event) {
        return PutongApp.userSession.store.getBadge();
    }

    /**
     * A null or empty list leaves the dot as it is. Otherwise the dot is visible when a login task
     * is pending and invisible, keeping its space, when none is.
     */
    public static void updateTaskDot(final PlacesFrag frag, final List tasks) {
        if (!CollectionUtils.isNullOrEmpty(tasks)) {
            if (!hasPendingLoginTask(tasks)) {
                frag.taskDot.setVisibility(4);
            } else {
                frag.taskDot.setVisibility(0);
            }
        }
    }

    /**
     * Forwards lifecycle to the MapView. Destroy clears the markers, leaves the sliding menu and
     * sends the duration event. Pause makes the mask opaque.
     */
    public static void onLifecycleEvent(final PlacesFrag frag, final EventType2 event) {
        if (event == EventType2.destroy) {
            frag.baiduMap.setMyLocationEnabled(false);
            frag.baiduMap.clear();
            frag.selectedPlaceId = "";
            if (frag.overlays != null) {
                frag.overlays.clear();
            }
            frag.setSlidingMenuListening(false);
            frag.mapView.onDestroy();
            PutongApp.eventTracker.track(true, "places.map.duration", false,
                    new Object[]{"time", Long.valueOf(PutongApp.clock.elapsedTime() - frag.showTime)});
        } else if (event == EventType2.resume) {
            // On resume after the map has loaded, the mask stays opaque while either sliding menu
            // check returns true, and is hidden 200 ms later otherwise.
            if (frag.mapLoaded) {
                if (frag.slidingMenu != null && (frag.slidingMenu.ʿⵑ() || frag.slidingMenu.ˁʻ())) {
                    frag.mapMask.setVisibility(0);
                    frag.mapMask.setAlpha(1.0f);
                } else {
                    UiHandler.postDelayedFragment(frag, frag.hideMaskRunnable, 200L);
                }
            }
            frag.mapView.onResume();
        } else if (event == EventType2.pause) {
            frag.setOverlayAlpha(1.0f);
            frag.mapView.onPause();
        }
    }

    /**
     * A bottom change of less than 100 dp resizes the map to the new height. A larger change keeps
     * the taller of the two bottoms: from 1920 to 1100 the map is sized to 1920 less top and
     * margin, and the root is laid out to 1920, so the map does not shrink.
     */
    public static void onRootLayoutChange(final PlacesFrag frag, final View view, final int left, final int top, final int right, final int bottom,
            final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        if (oldBottom != bottom) {
            if (Math.abs(oldBottom - bottom) < DisplayUtils.dpToPx(100.0f)) {
                frag.mapView.getLayoutParams().height = bottom - top;
                frag.mapView.requestLayout();
            } else {
                final int max = Math.max(oldBottom, bottom);
                final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frag.mapView.getLayoutParams();
                layoutParams.height = max - top - layoutParams.bottomMargin;
                frag.rootLayout.layout(left, top, right, max);
            }
        }
    }

    /**
     * Casts the host to MainAct, so this must only be called from the MainAct branch of
     * onViewReady.
     */
    public static Observable observeTabChanges(final PlacesFrag frag) {
        final Observable tabChanges = ((MainAct) frag.getHostActivity()).tabChanges;
        final SharedOperator operator = SharedOperator.instance();
        final Observable lifted = tabChanges.lift(operator);
        return lifted;
    }

    /**
     * Leaving the center tab closes an open message dialog.
     */
    public static void onMainEvent(final PlacesFrag frag, final MainBaseAct.MainTab tab) {
        if (tab != MainBaseAct.MainTab.center && frag.messageDialog != null && frag.messageDialog.isShowing()) {
            frag.messageDialog.dismiss();
        }
    }

    /**
     * The avatar comes from the first media item, sized for 42 dp; no profile, an empty media list
     * or no image leaves it unchanged.
     */
    public static void showAvatar(final PlacesFrag frag, final UserProfile7 profile) {
        if (profile != null && !CollectionUtils.isNullOrEmpty(profile.mediaList) && profile.mediaList.get(0).getImage() != null) {
            PutongApp.imageLoader.load(frag.avatarView, profile.mediaList.get(0).getImage().urlForSize(DisplayUtils.dpToPx(42.0f)), true);
        }
    }

    public static void onStrategyClick(final PlacesFrag frag, final View view) {
        PutongApp.eventTracker.track(true, "places.walkthrough.click", false, new Object[0]);
        frag.startActivity(PlacesStrategyAct.newIntent(frag.getHostActivity()));
    }

    public static void onNotificationLayoutClick(final PlacesFrag frag, final View view) {
        frag.openPlacesInfo();
    }

    /**
     * Does nothing until stats have loaded, because the experience screen is built from them;
     * result code 1 brings onActivityResult's reload.
     */
    public static void onLevelClick(final PlacesFrag frag, final View view) {
        if (frag.playerStats != null) {
            PutongApp.eventTracker.track(true, "places.level.click", false, new Object[0]);
            final PlayerStats stats = frag.playerStats;
            frag.startActivityForResult(PlacesExperienceAct.newIntent(frag.getHostActivity(), stats), 1);
        }
    }

    /**
     * Opens the same experience screen as the level card, with the same request code.
     */
    public static void onTaskClick(final PlacesFrag frag, final View view) {
        if (frag.playerStats != null) {
            PutongApp.eventTracker.track(true, "places.task.click", false, new Object[0]);
            final PlayerStats stats = frag.playerStats;
            frag.startActivityForResult(PlacesExperienceAct.newIntent(frag.getHostActivity(), stats), 1);
        }
    }

    /**
     * The first entry is taken as the newest. If its time is later than the stored read mark, the
     * badge and dot show; otherwise both are removed. An empty list changes the stored list but
     * not the badge.
     */
    public static void onInfoUpdates(final PlacesFrag frag, final List infoUpdates) {
        if (!frag.isDetached()) {
            frag.infoUpdates = infoUpdates;
            if (!CollectionUtils.isNullOrEmpty(infoUpdates)) {
                frag.latestInfoTime = ((InfoUpdate) infoUpdates.get(0)).updateTime;
                if (frag.latestInfoTime > frag.latestUnreadInfo.get()) {
                    frag.notificationBadge.setVisibility(0);
                    frag.notificationDot.setVisibility(0);
                } else {
                    frag.notificationDot.setVisibility(8);
                    frag.notificationBadge.setVisibility(8);
                }
            }
        }
    }

    public static void onNotificationClick(final PlacesFrag frag, final View view) {
        frag.openPlacesInfo();
    }

    /**
     * Centers the map in the area above the pager: with a 1920 px screen and a 600 px pager the
     * target point is (540, 660) on a 1080 px width. The camera moves to the user only while no
     * markers exist yet.
     */
    public static void onMapLoaded(final PlacesFrag frag) {
        frag.setOverlayAlpha(0.0f);
        frag.mapView.setVisibility(0);
        frag.mapLoaded = true;
        final MapStatus.Builder builder = new MapStatus.Builder();
        final int centerY = (ViewUtils.getScreenHeight() - frag.pager.getHeight()) / 2;
        final int centerX = ViewUtils.getScreenWidth() / 2;
        builder.targetScreen(new Point(centerX, centerY));
        frag.baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        frag.updateMyLocation(PutongApp.locationProvider.lastLocation(), frag.overlays == null);
    }

    public static Boolean isStatsPresent(final PlayerStats stats) {
        return stats != null;
    }

    public static void onLevelContainerClick(final PlacesFrag frag, final View view) {
        frag.levelLayout.performClick();
    }

    public static void showPhotoBitmap(final PlacesFrag frag, final Estate poi, final Bitmap bitmap) {
        // Delay 0 posts the bitmap work through the fragment's handler instead of running it
        // inside the image loader's callback.
        UiHandler.postDelayedFragment(frag, new PlacesBitmapTask(frag, poi, bitmap), 0L);
    }

    public static void refreshPoi(final PlacesFrag frag, final Estate poi) {
        // Also hides the blocking view that onActivityResult shows for a poi without pictures.
        frag.pagerAdapter.updatePoi(poi);
        ViewUtils.setVisible(frag.blockingView, false);
    }

    public static void showInfoWindowFor(final PlacesFrag frag, final Estate poi, final int offset) {
        frag.showInfoWindow(poi, offset);
    }

    public static void refreshInfoWindow(final PlacesFrag frag, final Estate poi, final int offset) {
        frag.showInfoWindow(poi, offset);
    }

    /**
     * After the double-tap and network checks, notices are fetched, and PlacesLoadedCallback then
     * opens the message dialog for this poi.
     */
    public static void onInfoWindowClick(final PlacesFrag frag, final Estate poi, final View view) {
        if (!ViewUtils.isFastDoubleClick()) {
            if (!NetworkUtil.isConnected(frag.getContext())) {
                ToastUtil.showMessage(frag.getString(2131690151));
            } else {
                final Observable<List<Notice2>> notices = PutongApp.userSession.store.getNotices();
                final ObservableSupplier boundNotices = new ObservableSupplier(frag, notices);
                Observable.create(new BindingOnSubscribe(frag, boundNotices)).subscribe(new PlacesLoadedCallback(frag, poi), LoadErrorHandler2.INSTANCE);
            }
        }
    }

    /**
     * A new dialog is built each time and replaces the stored one, which onMainEvent and
     * onHiddenChanged close.
     */
    public static void showSendResult(final PlacesFrag frag, final Estate poi, final List list) {
        frag.messageDialog = new MessageDialog(frag.getHostActivity(), list);
        frag.messageDialog.listener = new PlacesSendListener(frag, poi);
        frag.messageDialog.setCancelable(true);
        frag.messageDialog.show();
    }

    public static void handleSendResult(final PlacesFrag frag, final MessageDialog dialog, final ErrorResponse response) {
        // Code 407 clears the input and keeps the dialog open for a new attempt. Any other code
        // reloads the pois, so the new message shows, and closes the dialog.
        if (response.code == 407) {
            ToastUtil.showToast("内容不当，请重新编辑");
            dialog.inputEdit.setText("");
        }
        else {
            frag.subscribeLoadData();
            ToastUtil.showToast("发布成功");
            dialog.dismiss();
        }
    }

    public static void handleLikeResult(final PlacesFrag frag, final Estate poi, final ErrorResponse response) {
        // Only code 200 counts as success. The poi is changed in place: 99 likes become 100, shown
        // as 99+, and the window is rebuilt if the poi is still selected.
        if (response.code != 200) {
            ToastUtil.showToast("点赞失败");
        }
        else {
            ToastUtil.showToast("点赞成功");
            poi.lord.likeStatus = 1;
            ++poi.lord.likesCount;
            if (poi.equals(frag.selectedPlace)) {
                frag.showInfoWindow(poi, LikeLimitHelper.BADGE_SIZE);
            }
        }
    }

    public static void onSendMessage(final PlacesFrag frag, final Estate poi, final MessageDialog dialog, final String message) {
        final String id = poi.id;
        // A null or blank message sends nothing and leaves the dialog open.
        if (!CollectionUtils.isNullOrBlank(message)) {
            final Observable<ErrorResponse> post = PutongApp.userSession.store.postMessage(id, message);
            final ObservableSupplier boundPost = new ObservableSupplier(frag, post);
            Observable.create(new BindingOnSubscribe(frag, boundPost)).subscribe(new PlacesInfoCallback(frag, dialog), UpdateErrorHandler2.INSTANCE);
        }
    }

    public static void applyBadgeBitmap(final PlacesFrag frag, final Estate poi, final Bitmap bitmap) {
        // A bitmap for a place that is no longer selected is dropped.
        if (!poi.id.equals(frag.selectedPlaceId)) {
            return;
        }
        // The loaded bitmap is built into a badge image that replaces the selected category icon.
        final BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(LikeLimitHelper.buildBadge(frag.getContext(), bitmap));
        if (frag.overlays != null) {
            final List list = new ArrayList<Marker>();
            final List list2 = new ArrayList<Marker>();
            for (final Overlay overlay : frag.overlays) {
                final Marker marker = (Marker) overlay;
                if (!((Estate) marker.getExtraInfo().get("markData")).id.equals(frag.selectedPlaceId)) {
                    continue;
                }
                list2.add(marker);
                marker.remove();
                list.add(frag.baiduMap.addOverlay(buildMarker(poi, true, fromBitmap)));
                // Only the first marker with the selected id is replaced; the loop stops there.
                break;
            }
            frag.overlays.removeAll(list2);
            frag.overlays.addAll(list);
        }
    }

    /**
     * These error handlers have empty bodies, so a failed load leaves the screen as it was;
     * onLikeError is the only one that shows a message.
     */
    public static void onStatsLoadError(final Throwable e) {}

    public static void onTasksLoadError(final Throwable e) {}

    public static void onPlayerError(final Throwable e) {}

    public static void onInfoUpdatesError(final Throwable e) {}

    public static void onPoisError(final Throwable e) {}

    public static void onStatsError(final Throwable e) {}

    public static void onTasksError(final Throwable e) {}

    public static void onLikeError(final Throwable e) {
        // Shows the same failure toast as a non-200 like result.
        ToastUtil.showToast("点赞失败");
    }

    public static void onNoticesError(final Throwable e) {}

    public static void onPostError(final Throwable e) {}

    public static boolean onMarkerClicked(final PlacesFrag frag, final Marker marker) {
        // Gives the SDK the result of onMarkerClick, which is false for a double tap or for the
        // marker that is already selected.
        return frag.onMarkerClick(marker);
    }

    // The names below are the ones the page's callbacks call; each forwards to the handler above.

    public static void handleItemClick(final PlacesFrag frag, final View view) {
        // Notification button taps open the same info screen as the notification layout.
        onNotificationClick(frag, view);
    }

    public static void handleViewClick(final PlacesFrag frag, final View view) {
        onTaskClick(frag, view);
    }

    public static void handleTap(final PlacesFrag frag, final View view) {
        onLevelClick(frag, view);
    }

    public static void handleHeaderClick(final PlacesFrag frag, final View view) {
        onNotificationLayoutClick(frag, view);
    }

    public static void handleSwipeClick(final PlacesFrag frag, final View view) {
        // Level card clicks are passed on to levelLayout, so both reach the level handler.
        onLevelContainerClick(frag, view);
    }

    public static void handleLayoutChange(final PlacesFrag frag, final View view, final int left, final int top,
                                          final int right, final int bottom, final int oldLeft, final int oldTop,
                                          final int oldRight, final int oldBottom) {
        // All ten layout values are passed through unchanged.
        onRootLayoutChange(frag, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    public static void handleBundle(final PlacesFrag frag, final Bundle bundle) {
        prepareLayout(frag, bundle);
    }

    public static void runAction(final PlacesFrag frag) {
        dismissMessageDialog(frag);
    }

    public static Observable supplyValue(final PlacesFrag frag) {
        return observeTabChanges(frag);
    }

    public static void onPlacesUpdate(final PlacesFrag frag, final PlayerStats stats) {
        showPlayerStats(frag, stats);
    }

    public static void onUserProfile(final PlacesFrag frag, final UserProfile7 profile) {
        showAvatar(frag, profile);
    }

    public static void handleList(final PlacesFrag frag, final List infoUpdates) {
        onInfoUpdates(frag, infoUpdates);
    }

    public static void onPlacesRefreshed(final PlacesFrag frag, final List tasks) {
        updateTaskDot(frag, tasks);
    }

    public static void onPlaceBitmap(final PlacesFrag frag, final Estate poi, final Bitmap bitmap) {
        showPhotoBitmap(frag, poi, bitmap);
    }

    public static void onBitmapReady(final PlacesFrag frag, final Estate poi, final Bitmap bitmap) {
        applyBadgeBitmap(frag, poi, bitmap);
    }

    public static void selectPlace(final PlacesFrag frag, final Estate poi) {
        refreshPoi(frag, poi);
    }

    public static void handleIndexedPlace(final PlacesFrag frag, final Estate poi, final int offset) {
        showInfoWindowFor(frag, poi, offset);
    }

    public static void handlePlaceItem(final PlacesFrag frag, final Estate poi, final int offset) {
        refreshInfoWindow(frag, poi, offset);
    }

    public static void onPlaceClick(final PlacesFrag frag, final Estate poi, final View view) {
        onInfoWindowClick(frag, poi, view);
    }

    public static void onPlacesLoaded(final PlacesFrag frag, final Estate poi, final List list) {
        showSendResult(frag, poi, list);
    }

    public static void onMessageResult(final PlacesFrag frag, final MessageDialog dialog, final ErrorResponse response) {
        handleSendResult(frag, dialog, response);
    }

    public static void onPlaceItemResult(final PlacesFrag frag, final Estate poi, final ErrorResponse response) {
        handleLikeResult(frag, poi, response);
    }

    public static void onError(final Throwable e) {
        // The chain ends in an empty handler.
        onStatsLoadError(e);
    }

    public static void handleSyncError(final Throwable e) {
        onStatsError(e);
    }

    public static void handleError(final Throwable e) {
        onPlayerError(e);
    }

    public static void handleLoadError(final Throwable e) {
        onInfoUpdatesError(e);
    }

    public static void handleRetryError(final Throwable e) {
        onPoisError(e);
    }

    public static void handleFailure(final Throwable e) {
        onTasksError(e);
    }

    public static void onSubmitError(final Throwable e) {
        onLikeError(e);
    }

    public static void onLoadError(final Throwable e) {
        onNoticesError(e);
    }

    public static void onUpdateError(final Throwable e) {
        onPostError(e);
    }

    // ---- what the poi list callbacks and the pager adapter reach

    /** The source the poi list was loaded from, handed to the pager adapter. */
    public long sourceType;
    /** The search the pager adapter clears once every card has been removed. */
    public final List<Estate> searchResults = new ArrayList<Estate>();
    public String searchKey = "";
    public Map<String, List<Estate>> searchCache = new HashMap<String, List<Estate>>();

    /** Loads the poi list again. */
    public final void refresh() {
        // Same as subscribeLoadData: top pois are not reloaded, only the poi list and, under v3,
        // stats and tasks.
        this.subscribeLoadData();
    }

    public final MarkerOptions createMarkerOptions(final Estate poi, final boolean selected) {
        return this.buildMarkerOptions(poi, selected);
    }

    public final void showPlace(final Estate poi) {
        this.showPoi(poi);
    }

    public final void animateMapTo(final double latitude, final double longitude) {
        this.moveCamera(latitude, longitude);
    }

    /** The home tab's slide: the mask covers the map as the page slides away. */
    public final void setSlideOffset(final float offset) {
        // The slide fraction goes straight to the mask thresholds: 0.95 covers the map fully, 0.05
        // leaves it uncovered.
        this.setOverlayAlpha(offset);
    }

    /** The strategy button and the like button share one listener class. */
    public static void handleClick(final PlacesFrag frag, final View view) {
        // Any view other than strategyButton is treated as the like label.
        if (view == frag.strategyButton) {
            onStrategyClick(frag, view);
        } else {
            onLikeClick(frag, view);
        }
    }

    public static Boolean mapEvent(final EventType2 event) {
        // Compares string forms, so an event passes only when its text equals RESUME's.
        return EventType2.RESUME.toString().equals(String.valueOf(event));
    }

    public static Observable mapPlacesInfo(final EventType2 event) {
        // Returns the same badge stream as loadTasks, whatever the event.
        return PutongApp.userSession.store.getBadge();
    }

    public static Boolean mapPlaces(final EventType2 event) {
        return mapEvent(event);
    }

    /**
     * Lets only non-null stats through.
     */
    public static Boolean mapStats(final PlayerStats stats) {
        return isStatsPresent(stats);
    }

    /**
     * Matches the event by name; an event whose name matches none of the three changes nothing.
     */
    public static void handleEvent(final PlacesFrag frag, final EventType2 event) {
        String name = String.valueOf(event);
        if (EventType2.DESTROY.toString().equals(name)) {
            onLifecycleEvent(frag, EventType2.destroy);
        } else if (EventType2.RESUME.toString().equals(name)) {
            onLifecycleEvent(frag, EventType2.resume);
        } else if (EventType2.PAUSE.toString().equals(name)) {
            onLifecycleEvent(frag, EventType2.pause);
        }
    }
}
