/*
 * Lets the user pick the location used for searches. A header card shows the device's current
 * place, and a list holds saved places, with a limit of five enforced in onRefreshClick. The
 * constructor wires four things: a callback for ON_CREATE bundle setup, the device location
 * stream, a stream pairing the current user with the cached history list, and a filtered lifecycle
 * stream that reacts to DESTROY. Choosing, adding or clearing a place goes through
 * saveSearchLocation, which writes the choice into the user's search preferences. Changes to the
 * history list are written to the cache and then pushed to its pending stream. Places are compared
 * with a tolerance of EPSILON on each coordinate.
 */
package com.p1.mobile.putong.ui.vip;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.map.GoogleMapAct;

import java.util.ArrayList;
import java.util.List;

import app.model.Action1;
import app.model.PutongApp;
import app.model.BaseItemAdapter;
import app.model.BaseListView;
import app.model.CachedResource;
import app.model.CollectionUtils;
import app.model.ContactInfo;
import app.model.Dialog2;
import app.model.DataCallable;
import app.model.DetainPopups;
import app.model.DisplayUtils;
import app.model.DoublePair;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.EventType2;
import app.model.AbTestUtils;
import app.model.GeocoderPlaceLookup;
import app.model.GeoPlace;
import app.model.GuideLauncher;
import app.model.ItemList2;
import app.model.LocationHistoryCallback;
import app.model.LocationHistoryErrorHandler;
import app.model.LocationHistoryMapper;
import app.model.LocationHistoryResultHandler;
import app.model.LocationHistoryStepHandler;
import app.model.PicksUtils;
import app.model.PickCardFactory;
import app.model.PlaceLookup;
import app.model.Pair3;
import app.model.RegionFlags;
import app.model.SearchPreferences;
import app.model.ToastUtil;
import app.model.UiExperiment;
import app.model.UserCardView2;
import app.model.UserProfile7;
import app.model.ViewUtils;
import app.model.VipLocationHistoryActivityCall;
import app.model.VipLocationHistoryBundleConsumer;
import app.model.VipLocationHistoryClickHandler;
import app.model.VipLocationHistoryDialogListener;
import app.model.VipLocationHistoryErrorConsumer;
import app.model.VipLocationHistoryErrorHandler;
import app.model.VipLocationHistoryItemCall;
import app.model.VipLocationHistoryLocationConsumer;
import app.model.VipLocationHistoryMapper;
import app.model.VipLocationHistoryPairMapper;
import app.model.VipLocationHistoryRefreshClick;
import app.model.VipLocationHistoryResultCall;
import app.model.VipLocationHistoryResultConsumer;
import app.model.VipLocationHistoryStatusMapper;
import app.model.VipLocationHistorySupplier;
import app.model.VipLocationHistoryThrowableConsumer;
import app.model.VipLocationHistoryUserConsumer;
import app.model.VoidCallback2;
import app.model.Unit;
import app.model.GeoLocation;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.subjects.BehaviorSubject;

public class VipLocationHistoryAct
        extends PutongAct
        implements UserCardView2.FillListener {
  /**
   * The tolerance applies to each coordinate on its own, in the same units as the stored
   * coordinates.
   */
  public static double EPSILON = 0.0001;
  public EmoticonTextView addButton;
  /**
   * Set by applyPlace when geocoding fills in an entry; onEvent checks it at DESTROY to decide
   * whether to save the list again.
   */
  public boolean addressChanged;
  private LocationAdapter adapter;
  /**
   * Static, so the header place looked up by one instance is shown at once by the next instance,
   * before a new lookup finishes.
   */
  private static String headerAddress;
  private static String headerName;
  public EmoticonTextView listLabelView;
  public BaseListView listView;
  public PlaceLookup placeLookup;
  public EmoticonTextView titleView;
  public UserCardView2 userCard;
  /**
   * The user's saved search coordinates, taken from each onPairResult; the adapter uses it to mark
   * the selected row.
   */
  private DoublePair currentLocation;
  /**
   * The latest device location from onLocationReceived; onActivityResult compares map picks
   * against it.
   */
  private DoublePair pendingLocation;
  /**
   * Holds the same list object the adapter displays once onPairResult has run.
   */
  private ItemList2 itemList = ItemList2.createEmpty();
  private Action1<ContactInfo> clickCallback = new LocationHistoryCallback(this);
  private Action1<ContactInfo> fillCallback = new LocationHistoryResultHandler(this);

  public VipLocationHistoryAct() {
    // Registered in the constructor, so bundle setup (onBundleReceived) runs at ON_CREATE, after
    // createView has filled the view fields it uses.
    this.registerCallback(new VipLocationHistoryBundleConsumer(this), Act.ON_CREATE);
    Observable<Location> observable = PutongApp.locationSource.observeLocation();
    this.bindTo(new DataCallable(observable), true).subscribe(new VipLocationHistoryLocationConsumer(this));
    this.bindTo(VipLocationHistorySupplier.INSTANCE, true).subscribe(new VipLocationHistoryResultConsumer(this));
    rx.Observable lifecycleEvents = this.lifecycleEvents;
    VipLocationHistoryStatusMapper eventFilter = VipLocationHistoryStatusMapper.INSTANCE;
    // Only lifecycle events that pass VipLocationHistoryStatusMapper reach the consumer.
    OnSubscribeFilter filterOperator = new OnSubscribeFilter<>(lifecycleEvents, eventFilter);
    Observable.unsafeCreate(filterOperator).subscribe(new VipLocationHistoryUserConsumer(this));
  }

  public static void saveSearchLocation(Act act, ContactInfo contactInfo, VoidCallback2 callback) {
    // The loading indicator shown here is hidden by onUnitResult on success or by showError on
    // failure.
    act.showLoading(2131690204, true);
    SearchPreferences searchPreferences = new SearchPreferences();
    searchPreferences.searchLocation = contactInfo;
    PutongApp.userSession.preferencesRepo.update(searchPreferences).subscribe(new VipLocationHistoryActivityCall(act, callback), new VipLocationHistoryThrowableConsumer(act));
  }

  public static void saveDefaultLocation(Act act) {
    ContactInfo contactInfo = new ContactInfo();
    // The saved default is a fresh coordinate pair with its flag set, and no name or address.
    contactInfo.coordinates = new DoublePair();
    contactInfo.coordinates.flag = true;
    VipLocationHistoryAct.saveSearchLocation(act, contactInfo, null);
  }

  /**
   * Its list is replaced in onPairResult by the same object as itemList.items, so edits to one
   * show in the other.
   */
  final class LocationAdapter
          extends BaseItemAdapter {
    ArrayList<ContactInfo> list = new ArrayList<>();

    private LocationAdapter() {
    }

    @Override
    public final List<ContactInfo> list() {
      return this.list;
    }

    @Override
    public final View createItemView(ViewGroup viewGroup, int n) {
      return LayoutInflater.from(VipLocationHistoryAct.this).inflate(2131428308, viewGroup, false);
    }

    @Override
    public final void bindItem(View view, Object object, int n, int n2) {
      // The selected flag is true when this entry lies within EPSILON of the current search
      // location.
      ContactInfo contactInfo = (ContactInfo)object;
      ((UserCardView2)view).bind(contactInfo, VipLocationHistoryAct.this.clickCallback, VipLocationHistoryAct.this.fillCallback, VipLocationHistoryAct.this,
          VipLocationHistoryAct.isSameLocation(contactInfo.coordinates, VipLocationHistoryAct.this.currentLocation));
    }
  }

  /**
   * Returns true straight away when neither the paid-dating check nor the first-day
   * commercialization check is on. Otherwise members pass, and non-members see a detain popup or a
   * guide, get an event logged and receive false. The source string is passed on to the popup or
   * the guide.
   */
  private boolean checkVipAccess(String string) {
    if (AbTestUtils.isPaidDatingEnabled() || RegionFlags.isFirstDayCommercializationAny()) {
      if (PutongApp.userSession.sessionManager.getCurrentUser().isMember()) {
        return true;
      }
      if (AbTestUtils.isRepayExp1Or2()) {
        DetainPopups.showVipDetainPopup(this, PutongApp.userSession.sessionManager.getCurrentUser(), PickCardFactory.CardType.vip_location, false, string);
      } else {
        GuideLauncher.showGuide(this, PickCardFactory.getVipTypeForUser(), PickCardFactory.CardType.vip_location, false, string);
      }
      // The logged event depends only on whether the user is roaming.
      if (PutongApp.userSession.sessionManager.getCurrentUser().isRoaming()) {
        PutongApp.eventTracker.trackEvent(true, "vip_referral_location_roaming", true, new Object[0]);
      } else {
        PutongApp.eventTracker.trackEvent(true, "vip_referral_location_change_clicked", true, new Object[0]);
      }
      return false;
    }
    return true;
  }

  @Override
  public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View view;
    // The lookups below rely on child order: 0 title, 1 user card, 3 list label, and 4 a container
    // holding the list (its child 0) and the add button (its child 1). Reordering the layout
    // breaks these casts.
    View view2 = view = layoutInflater.inflate(2131428307, viewGroup, false);
    ViewGroup viewGroup2 = (ViewGroup)view;
    this.titleView = (EmoticonTextView)viewGroup2.getChildAt(0);
    this.userCard = (UserCardView2)viewGroup2.getChildAt(1);
    this.listLabelView = (EmoticonTextView)viewGroup2.getChildAt(3);
    this.listView = (BaseListView)((ViewGroup)viewGroup2.getChildAt(4)).getChildAt(0);
    this.addButton = (EmoticonTextView)((ViewGroup)viewGroup2.getChildAt(4)).getChildAt(1);
    return view2;
  }

  @Override
  public final boolean needsBillingBind() {
    return true;
  }

  @Override
  public final String getFragTag() {
    return "p_select_location_view";
  }

  public static boolean isSameLocation(DoublePair doublePair, DoublePair doublePair2) {
    // Two nulls count as the same place and one null as different. Otherwise both differences must
    // be strictly below EPSILON: (31.00000, 121.00000) and (31.00005, 121.00009) match, while a
    // latitude of 31.0002 does not.
    return (doublePair == null && doublePair2 == null || doublePair != null && doublePair2 != null && Math.abs(doublePair.first - doublePair2.first) < EPSILON && Math.abs(doublePair.second - doublePair2.second) < EPSILON);
  }

  public static boolean sameLocation(DoublePair doublePair, GeoLocation location) {
    // Builds a pair from the location's latitude and longitude and compares it with the tolerance
    // above.
    return isSameLocation(doublePair, new DoublePair(location.latitude, location.longitude));
  }

  /** Picks the given history entry as the search location. */
  public static void showLocation(Act act, ContactInfo contactInfo, VoidCallback2 callback) {
    saveSearchLocation(act, contactInfo, callback);
  }

  /** Goes back to searching around the device's own location. */
  public static void openLocationHistory(Act act) {
    saveDefaultLocation(act);
  }

  public static void clearSelectedLocation(Act act) {
    saveDefaultLocation(act);
  }

  public static void clearLocation(Act act) {
    saveDefaultLocation(act);
  }

  public static void onContactInfoReceived(VipLocationHistoryAct act, ContactInfo contactInfo) {
    if (act.checkVipAccess("changeLocation")) {
      VipLocationHistoryAct.saveSearchLocation(act, contactInfo, null);
    }
  }

  public static void handleProfile(VipLocationHistoryAct act, ContactInfo contactInfo) {
    Dialog2.Builder builder = new Dialog2.Builder(act);
    builder.lifecycleCallback = act;
    builder.setItemList(CollectionUtils.arrayListOf(new String[]{act.getString(2131689489)})).setItemCallback(new VipLocationHistoryDialogListener(act, contactInfo)).buildAndShow();
  }

  public static void onBundleReceived(VipLocationHistoryAct act, Bundle bundle) {
    act.setTitle(2131690998);
    if (!UiExperiment.isNewUiEnabled()) {
      PutongApp.eventTracker.trackEvent(true, "location_page_shown", true, new Object[0]);
    }
    act.placeLookup = new GeocoderPlaceLookup(PutongApp.context);
    // The adapter starts with an empty list until onPairResult hands it the history.
    act.adapter = act.new LocationAdapter();
    act.listView.setAdapter(act.adapter);
    if (UiExperiment.isNewUiEnabled()) {
      act.addButton.setText(2131691342);
      act.addButton.setBackgroundDrawable(act.getResources().getDrawable(2131233113));
      int paddingLeft = DisplayUtils.dpToPx(6.0f);
      int paddingTop = DisplayUtils.dpToPx(16.0f);
      act.titleView.setTextColor(Color.parseColor("#8a000000"));
      act.titleView.setPadding(paddingLeft, paddingTop, 0, 0);
      act.listLabelView.setTextColor(Color.parseColor("#8a000000"));
      act.listLabelView.setPadding(paddingLeft, paddingTop, 0, 0);
      act.userCard.iconView.setImageResource(2131233465);
    } else {
      act.addButton.setText(2131690996);
      act.addButton.setBackgroundDrawable(act.getResources().getDrawable(2131233114));
      act.titleView.setTextColor(act.getResources().getColor(2131100537));
      act.titleView.setPadding(0, 0, 0, 0);
      act.listLabelView.setTextColor(act.getResources().getColor(2131100537));
      act.listLabelView.setPadding(0, 0, 0, 0);
      act.userCard.iconView.setImageResource(2131233530);
    }
    act.addButton.setOnClickListener(new VipLocationHistoryRefreshClick(act));
    // When no header place has been cached, the same fallback string fills both lines.
    act.userCard.addressView.setText(TextUtils.isEmpty(headerAddress) ? act.getString(2131691024) : headerAddress);
    act.userCard.nameView.setText(TextUtils.isEmpty(headerName) ? act.getString(2131691024) : headerName);
    act.userCard.setOnClickListener(new VipLocationHistoryClickHandler(act));
  }

  public static void onLocationReceived(VipLocationHistoryAct act, Location location) {
    // Stored before the lookup starts, so onActivityResult can compare against it even if
    // geocoding fails.
    act.pendingLocation = new DoublePair();
    act.pendingLocation.first = location.getLatitude();
    act.pendingLocation.second = location.getLongitude();
    act.placeLookup.lookup(act, location.getLatitude(), location.getLongitude(), new VipLocationHistoryResultCall(act), VipLocationHistoryErrorHandler.INSTANCE);
  }

  /** The current user and the location history, paired for onPairResult. */
  public static Pair3 combine(UserProfile7 user, ItemList2 history) {
    return Pair3.create(user, history);
  }

  public static Observable createSource() {
    // Emits again whenever the current user or the cached history changes, paired by
    // VipLocationHistoryPairMapper.
    return Observable.combineLatest(PutongApp.userSession.sessionManager.observeCurrentUser(PutongApp.accountManager.getAuthToken()), PutongApp.userSession.cacheHolder.cachedResource.observeCached(), VipLocationHistoryPairMapper.INSTANCE);
  }

  public static void onPairResult(VipLocationHistoryAct act, Pair3 pair) {
    // The footer shows only while the saved search location equals the default pair from
    // DoublePair.create().
    ViewUtils.setVisible(act.userCard.footerView, DoublePair.create().equals(((UserProfile7)pair.first).preferences.searchLocation.coordinates));
    ViewUtils.setVisible(act.listLabelView, ((ItemList2)pair.second).items.size() > 0);
    act.currentLocation = ((UserProfile7)pair.first).preferences.searchLocation.coordinates;
    // A saved search location that is not the default and matches no history entry (tested with
    // VipLocationHistoryMapper) is reset to the default, so the selection cannot point at a place
    // that has left the list.
    if (!act.currentLocation.equals(DoublePair.create()) && !CollectionUtils.anyMatch(((ItemList2)pair.second).items, new VipLocationHistoryMapper(act))) {
      VipLocationHistoryAct.saveDefaultLocation(act);
    }
    act.itemList = (ItemList2)pair.second;
    LocationAdapter adapter = act.adapter;
    // The adapter now shares the list object in itemList, so later additions and removals in
    // itemList.items change what it shows.
    adapter.list = (ArrayList<ContactInfo>) act.itemList.items;
    adapter.notifyDataSetChanged();
  }

  public static Boolean mapEvent(EventType2 eventType2) {
    // Lets only DESTROY through the lifecycle filter built in the constructor.
    return eventType2 == EventType2.DESTROY;
  }

  public static void onEvent(VipLocationHistoryAct act, EventType2 eventType2) {
    // Only when geocoding changed an entry's name or address is the list saved again at destroy.
    if (act.addressChanged) {
      CachedResource locationCache = PutongApp.userSession.cacheHolder.cachedResource;
      ItemList2 itemList = act.itemList;
      locationCache.cache.save(itemList);
      locationCache.pending.onNext(itemList);
    }
  }

  public static void onUnitResult(Act act, VoidCallback2 callback, Unit unit) {
    act.hideLoading();
    // The timestamp is recorded only after the preference update succeeds.
    PicksUtils.recordTimestamp(System.currentTimeMillis());
    if (callback != null) {
      callback.call();
    }
  }

  public static void showError(Act act, Throwable throwable) {
    act.hideLoading();
    ErrorLogger2.logError(throwable);
  }

  public static Boolean mapLocation(DoublePair doublePair, ContactInfo contactInfo) {
    // Checks an entry's coordinates against a pair fixed in advance, using the tolerance.
    return VipLocationHistoryAct.isSameLocation(contactInfo.coordinates, doublePair);
  }

  public static void onPlaceFetched(VipLocationHistoryAct act, String string, DoublePair doublePair, GeoPlace geoPlace) {
    // The name is the geocoded city, or the fallback string when there is none; the address from
    // the map wins unless it is empty, in which case the geocoded address is used.
    String string2 = !TextUtils.isEmpty(geoPlace.getCity()) ? geoPlace.getCity() : act.getString(2131691024);
    String string3 = TextUtils.isEmpty(string) ? geoPlace.getAddress() : string;
    ContactInfo contactInfo = new ContactInfo();
    contactInfo.coordinates = doublePair;
    contactInfo.name = string2;
    contactInfo.address = string3;
    // New places go to the front of the list, and the new entry then becomes the search location.
    act.itemList.items.add(0, contactInfo);
    CachedResource locationCache = PutongApp.userSession.cacheHolder.cachedResource;
    ItemList2 itemList = act.itemList;
    locationCache.cache.save(itemList);
    locationCache.pending.onNext(itemList);
    VipLocationHistoryAct.saveSearchLocation(act, contactInfo, null);
  }

  public static void handleError(Throwable throwable) {
    PutongApp appContext = PutongApp.instance;
  }

  public static void applyPlace(VipLocationHistoryAct act, ContactInfo contactInfo, UserCardView2 userCardView2, GeoPlace geoPlace) {
    // The result is applied only when the geocoded point still lies within EPSILON of the entry.
    // Empty values are still written to the entry, but the card keeps its existing text for them.
    if (VipLocationHistoryAct.isSameLocation(contactInfo.coordinates, new DoublePair(geoPlace.latitude, geoPlace.longitude))) {
      contactInfo.name = geoPlace.getCity();
      contactInfo.address = geoPlace.getAddress();
      if (!TextUtils.isEmpty(contactInfo.name)) {
        userCardView2.nameView.setText(contactInfo.name);
      }
      if (!TextUtils.isEmpty(contactInfo.address)) {
        userCardView2.addressView.setText(contactInfo.address);
      }
      act.addressChanged = true;
    }
  }

  public static void onLoadError(Throwable throwable) {
    PutongApp appContext = PutongApp.instance;
  }

  public static Boolean mapContact(VipLocationHistoryAct act, ContactInfo contactInfo) {
    return VipLocationHistoryAct.isSameLocation(contactInfo.coordinates, act.currentLocation);
  }

  public static Pair3 pairOf(UserProfile7 q, ItemList2 v) {
    return new Pair3<>(q, v);
  }

  public static void onPlaceUpdated(VipLocationHistoryAct act, GeoPlace geoPlace) {
    String string = geoPlace.getCity();
    String string2 = geoPlace.getAddress();
    // Cached in the static fields so a later instance can show this place before its own lookup
    // returns.
    headerName = string;
    headerAddress = string2;
    act.userCard.addressView.setText(TextUtils.isEmpty(headerAddress) ? act.getString(2131691024) : headerAddress);
    act.userCard.nameView.setText(TextUtils.isEmpty(headerName) ? act.getString(2131691024) : headerName);
  }

  public static void onRefreshError(Throwable throwable) {
    PutongApp appContext = PutongApp.instance;
  }

  public static void onRefreshClick(VipLocationHistoryAct act, View view) {
    // For non-members under the new UI the limit event is logged first; checkVipAccess then shows
    // the popup or guide.
    if (UiExperiment.isNewUiEnabled() && !PutongApp.userSession.sessionManager.getCurrentUser().isMember()) {
      PutongApp.eventTracker.trackEvent(true, "add_location_limit_vip_alert", true, new Object[0]);
    }
    if (act.checkVipAccess("addLocation")) {
      // Five saved places is the limit: at five or more a toast is shown and the map is not
      // opened.
      if (act.itemList.items.size() >= 5) {
        ToastUtil.showToast(act.getString(2131690997));
      } else {
        act.startActivityForResult(GoogleMapAct.createIntent(act, 1), 2);
      }
    }
  }

  public static void onActionClick(VipLocationHistoryAct act, View view) {
    // Nothing is saved when the search location is already the default, so no extra preference
    // update is sent.
    if (!DoublePair.create().equals(PutongApp.userSession.sessionManager.getCurrentUser().searchPreferences.searchLocation.coordinates)) {
      VipLocationHistoryAct.saveDefaultLocation(act);
    }
  }

  @Override
  public void onActivityResult(int n, int n2, Intent intent) {
    // Only a successful result for request code 2 from onRefreshClick is handled; everything still
    // reaches super.
    if (n == 2 && n2 == -1) {
      DoublePair doublePair = (DoublePair)intent.getSerializableExtra("map_location");
      String string = intent.getStringExtra("map_address");
      // An exact (0, 0) pick has its first coordinate moved to 1e-12, so it no longer equals (0,
      // 0) exactly, though isSameLocation still matches it to (0, 0).
      if (doublePair.first == 0.0 && doublePair.second == 0.0) {
        doublePair.first = 1.0E-12;
      }
      // A null pendingLocation never matches, because the picked pair is never null here.
      boolean sameAsPending = VipLocationHistoryAct.isSameLocation(doublePair, this.pendingLocation);
      ContactInfo match = CollectionUtils.findFirst(this.itemList.items, new LocationHistoryMapper(doublePair));
      // There are three outcomes: the device's own spot resets to the default (unless already the
      // default), an existing entry is selected again, and any other place is geocoded and added
      // with the map's address.
      if (sameAsPending) {
        if (!this.currentLocation.equals(DoublePair.create())) {
          VipLocationHistoryAct.saveDefaultLocation(this);
        }
      } else if (match != null) {
        VipLocationHistoryAct.saveSearchLocation(this, match, null);
      } else {
        this.placeLookup.lookup(this, doublePair.first, doublePair.second, new VipLocationHistoryItemCall(this, string, doublePair), LocationHistoryErrorHandler.INSTANCE);
      }
    }
    super.onActivityResult(n, n2, intent);
  }

  public static void onItemMenuSelected(VipLocationHistoryAct act, ContactInfo contactInfo, Dialog2 customDialog, View view, int n, CharSequence charSequence) {
    // Removal uses the entry's own equality, and the trimmed list is then saved and pushed to the
    // pending stream, like the other list changes.
    act.itemList.items.remove(contactInfo);
    CachedResource locationCache = PutongApp.userSession.cacheHolder.cachedResource;
    ItemList2 itemList = act.itemList;
    locationCache.cache.save(itemList);
    locationCache.pending.onNext(itemList);
  }

  @Override
  public final void fillMissing(ContactInfo contactInfo, UserCardView2 userCardView2) {
    // Geocodes the entry's stored coordinates; the step handler receives both the entry and its
    // card so the result can be written back to them.
    this.placeLookup.lookup(this, contactInfo.coordinates.first, contactInfo.coordinates.second, new LocationHistoryStepHandler(this, contactInfo, userCardView2), VipLocationHistoryErrorConsumer.INSTANCE);
  }
}
