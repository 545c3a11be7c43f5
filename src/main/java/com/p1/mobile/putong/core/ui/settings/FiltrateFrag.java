/*
 * Screen for editing the signed-in user's match filter: gender, distance, age range, age limit,
 * contact options and a search location chosen from up to five saved places. The constructor
 * subscribes once to device fixes, page states, profile updates, the profile paired with saved
 * places, and the destroy state; page widgets are wired later by bindFilter when the first profile
 * arrives. bindFilter copies the profile's settings into filter, which the widgets then edit
 * directly. saveFilter diffs filter against profileData.settings and sends only the changes, on
 * pause or after a contacts toggle. Map picks return through onActivityResult and end in a
 * location switch or a new saved place.
 */
package com.p1.mobile.putong.core.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.core.ui.map.MapAct;
import com.p1.mobile.putong.core.ui.map.google.GoogleMapAct;

import java.util.ArrayList;

import l.AddressResolver;
import l.AgeRangeSeekBar;
import app.model.AlbumTitleView;
import l.AppEvents;
import app.model.PutongApp;
import app.model.CollectionUtils;
import app.model.UserSession;
import app.model.DeviceCheck;
import app.model.ErrorTrace;
import l.FilterSettings;
import app.model.GeoPoint;
import app.model.Gender;
import l.HintText;
import app.model.IconButton;
import app.model.LoadingView;
import l.LocationItemView;
import l.LocationStore;
import l.LocationSwitcher;
import app.model.MediaRecyclerView;
import l.NoResult;
import app.model.EventType2;
import l.PermissionUtils;
import app.model.StringPreference;
import com.p1.mobile.putong.R;
import l.RadioItem;
import app.model.RangeSeekBar;
import l.ResolvedAddress;
import l.SavedLocation;
import l.SavedLocations;
import app.model.Signal;
import l.SimpleListAdapter;
import l.SwitchRows;
import app.model.ToastUtil;
import app.model.UserProfile;
import app.model.ViewUtils;
import app.model.VipGuide;
import l.VipLocationConfig;
import app.model.fNL;
import app.model.fOJ;
import app.model.fOL;
import rx.internal.operators.OnSubscribeMap;
import app.model.fOY;
import app.model.fOe;
import app.model.fRd;
import l.jD;
import app.model.ResultSubscriber;
public class FiltrateFrag extends PutongFrag implements LocationItemView.Callback {

  /**
   * Shared by all instances: the last reverse-geocoded city shown in cityText, written by
   * onCityChanged and onCityReset and shown first by bindLocationLabel before a fresh lookup
   * returns.
   */
  private static StringPreference cityCache = new StringPreference("city", "");

  public ImageView arrowIcon;
  public RadioItem bothButton;
  public LinearLayout expandContainer;
  public IconButton contactsToggle;
  public AlbumTitleView cityText;
  public AlbumTitleView contactsLabel;
  public AlbumTitleView rangeText;
  public View dividerView;
  public AgeRangeSeekBar ageRangeSlider;
  public AlbumTitleView hiddenLabel;
  public IconButton hiddenToggle;
  public HintText contactsHint;
  public MediaRecyclerView locationList;
  public IconButton vipBlock;
  public HintText verifiedHint;
  /**
   * Set only when updateLocationItem rewrites a saved place's name or address;
   * saveLocationsIfChanged stores the list on destroy only if this is true, since adds and deletes
   * are written at once.
   */
  private boolean locationChanged;
  public AlbumTitleView addLocationButton;
  /**
   * Latest profile from bindFilter, and the baseline saveFilter diffs against. Null until the
   * first profile and again after clearViews; while null, resume shows the loading view and
   * saveFilter does nothing.
   */
  private UserProfile profileData;
  /**
   * Device position from the latest fix; onActivityResult compares map picks with it to tell when
   * the user picked their own spot.
   */
  private GeoPoint currentLocation;
  public LoadingView loadingView;
  public NestedScrollView scrollView;
  /**
   * Working copy edited by the widgets. Created from the first profile in bindFilter and reset to
   * null by clearViews, which makes the next profile rebind every widget.
   */
  FilterSettings filter;
  public AlbumTitleView distanceText;
  private AddressResolver locationService;
  public IconButton ageToggle;
  public SeekBar distanceSeekBar;
  public IconButton genderContainer;
  public RadioItem femaleButton;
  public LocationItemView locationItem;
  public RadioItem maleButton;
  public AlbumTitleView vipLabel;
  public RadioGroup genderRadioGroup;

  /**
   * Saved places. onLocationsLoaded replaces it; addLocation and onDeleteLocation change its items
   * in place and write the list to memory and disk.
   */
  private SavedLocations locations = SavedLocations.empty();
  /**
   * Point of the profile's search location, equal to GeoPoint.empty() while the device location is
   * in use. Null until onLocationsLoaded first runs.
   */
  private GeoPoint myLocation = null;
  private ItemAdapter adapter = new ItemAdapter();

  /**
   * Last resolved device address and city, kept across view rebuilds so afterViewsCreated can
   * refill the header row.
   */
  private String addressText = null;
  private String nameText = null;

  /**
   * Whether the saved-places panel is open; flipped by toggleExpand, which drives both the panel
   * and the arrow rotation from it.
   */
  boolean locationExpanded;

  /**
   * Set once the profile location streams are wired, so a recreated view does not wire them again.
   */
  private boolean locationStreamsBound;

  /**
   * Built once in the constructor and handed to every row by ItemAdapter.
   */
  private fOe<SavedLocation> selectListener;

  private fOe<SavedLocation> deleteListener;

  /**
   * All subscriptions are made here, once per fragment instance, so they outlive view rebuilds;
   * results reach the fragment through the static handlers below.
   */
  public FiltrateFrag() {
    // Each device fix becomes currentLocation and is reverse-geocoded for the header row.
    fNL deviceLocations = bindLife(PutongApp.locator.locations());
    // The Exception is built only to record this call site for the subscriber's trace; it is never
    // thrown.
    String trace = ErrorTrace.callSite(new Exception());
    deviceLocations.ॱ(new ResultSubscriber(trace,
        location -> onLocationUpdated(this, (Location) location)));
    fNL states = pageStates();
    String trace1 = ErrorTrace.callSite(new Exception());
    // Resume shows the loading view until a profile exists; pause sends pending filter edits.
    states.ॱ(new ResultSubscriber(trace1, state -> onStatusChanged(this, (EventType2) state)));
    UserSession services = PutongApp.services;
    // profileStream ignores the signal's content and asks for the signed-in user's profile, so
    // each update event reloads the whole profile into bindFilter.
    fNL profiles = bindLife(AppEvents.profileUpdates().ʽ(signal -> profileStream((Signal) signal)));
    String trace2 = ErrorTrace.callSite(new Exception());
    profiles.ॱ(new ResultSubscriber(trace2, profile -> bindFilter(this, (UserProfile) profile)));
    // locationStream pairs the profile with the observed saved places for onLocationsLoaded.
    fNL profileAndLocations = bindDeferred(() -> locationStream());
    String trace3 = ErrorTrace.callSite(new Exception());
    profileAndLocations.ॱ(new ResultSubscriber(trace3,
        pair -> onLocationsLoaded(this, (Pair) pair)));
    fNL allStates = pageStates();
    // isDestroyEvent passes only DESTROYED, so renamed places are written once as the page goes
    // away.
    fOJ destroyFilter = new fOJ<>(allStates, state -> isDestroyEvent((EventType2) state));
    fNL destroyEvents = new fNL<>(fRd.ॱ(destroyFilter));
    String trace4 = ErrorTrace.callSite(new Exception());
    destroyEvents.ॱ(new ResultSubscriber(trace4,
        state -> saveLocationsIfChanged(this, (EventType2) state)));
    locationExpanded = false;
    selectListener = location -> onSelectLocation(this, location);
    deleteListener = location -> showDeleteDialog(this, location);
  }

  /**
   * Runs after onCreateView has filled the view fields. Sets up the resolver and the saved-place
   * list, and refills the header from the cached addressText and nameText, using the placeholder
   * when either is empty.
   */
  @Override
  public final void afterViewsCreated(Bundle savedInstanceState) {
    super.afterViewsCreated(savedInstanceState);
    act().setTitle("筛选");
    locationService = AddressResolver.create(this, true);
    locationList.setAdapter(adapter);
    // The list sits inside the NestedScrollView content, so it leaves scrolling to that parent.
    locationList.setNestedScrollingEnabled(false);
    locationList.setLayoutManager(new LinearLayoutManager(act()));
    locationItem.icon.setImageResource(R.drawable.ic_current_location);
    locationItem.addressView.setText(
        TextUtils.isEmpty(addressText) ? getString(R.string.location_placeholder) : addressText);
    locationItem.nameView.setText(
        TextUtils.isEmpty(nameText) ? getString(R.string.location_placeholder) : nameText);
    locationItem.setOnClickListener(v -> onLocationHeaderClick(this, v));
    addLocationButton.setOnClickListener(v -> onAddLocationClick(this, v));
  }

  /**
   * Besides view references, drops profileData and filter: when the view is rebuilt, bindFilter
   * takes the filter == null path again and rebinds every widget from the profile. Edits not yet
   * sent by saveFilter are lost here.
   */
  @Override
  public final void clearViews() {
    loadingView = null;
    scrollView = null;
    vipBlock = null;
    vipLabel = null;
    cityText = null;
    arrowIcon = null;
    expandContainer = null;
    locationItem = null;
    locationList = null;
    addLocationButton = null;
    distanceText = null;
    distanceSeekBar = null;
    ageToggle = null;
    genderContainer = null;
    genderRadioGroup = null;
    maleButton = null;
    femaleButton = null;
    bothButton = null;
    rangeText = null;
    ageRangeSlider = null;
    dividerView = null;
    contactsToggle = null;
    contactsLabel = null;
    contactsHint = null;
    hiddenToggle = null;
    hiddenLabel = null;
    verifiedHint = null;

    profileData = null;
    filter = null;
  }

  /**
   * Needs a loaded profile, a filter and a logged-in account, otherwise nothing happens. Only the
   * user-editable fields are copied into a fresh FilterSettings, so server-side fields such as
   * accountId, timestamp or region never enter the diff.
   */
  public final void saveFilter() {
    if (profileData != null && filter != null && PutongApp.session.account.isLoggedIn()) {
      FilterSettings edited = new FilterSettings();
      edited.id = filter.id;
      edited.gender = filter.gender;
      edited.age = filter.age;
      edited.distance = filter.distance;
      edited.tags = filter.tags;
      edited.includeContacts = filter.includeContacts;
      edited.visibleToContacts = filter.visibleToContacts;
      edited.ageLimit = filter.ageLimit;
      // A null diff means nothing differs from the profile, and no request is made; a failed
      // update is ignored.
      FilterSettings changes = edited.diff(profileData.settings);
      if (changes != null) {
        fNL update = PutongApp.services.settings.update(changes, false);
        String trace = ErrorTrace.callSite(new Exception());
        update.ॱ(new ResultSubscriber(trace, result -> onSaved((Signal) result),
            error -> ignoreSaveError((Throwable) error)));
      }
    }
  }

  /**
   * Boxed Integers are compared with equals. With low 18, high 40 and max 40 the text reads "18 -
   * 40+"; with high 35 it reads "18 - 35".
   */
  private void updateRangeText() {
    rangeText.setText(filter.age.low + " - " + filter.age.high
        + (filter.age.high.equals(filter.age.max) ? "+" : ""));
  }

  /**
   * True when VIP locations are off or the user is VIP. Otherwise shows the VIP guide tagged with
   * position, logs a referral event for users without a VIP referral, and returns false.
   */
  private boolean checkVipLocation(String position) {
    if (VipLocationConfig.isEnabled()) {
      if (PutongApp.services.users.me().isVip()) {
        return true;
      }
      VipGuide.show(act(), position, VipGuide.Source.vip_location);
      if (!PutongApp.services.users.me().hasVipReferral()) {
        PutongApp.tracker.event(true, "vip_referral_location_change_clicked", true);
      }
      return false;
    }
    return true;
  }

  /**
   * Request 1 comes from MapAct and 2 from GoogleMapAct, both started by onAddLocationClick. Each
   * branch picks one outcome: a pick matching the device position switches to current location,
   * but only while a custom place is active; a pick matching a saved place switches to it;
   * otherwise a new place is added.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      GeoPoint point = (GeoPoint) data.getSerializableExtra("map_location");
      String address = data.getStringExtra("map_address");
      String city = data.getStringExtra("map_city");
      String name = data.getStringExtra("map_name");
      boolean isCurrentLocation = LocationSwitcher.isSame(point, currentLocation);
      SavedLocation loc = CollectionUtils.find(locations.items,
          location -> matchesLocation(point, (SavedLocation) location));
      if (isCurrentLocation) {
        if (!myLocation.equals(GeoPoint.empty())) {
          LocationSwitcher.useCurrent(act());
        }
      } else if (loc != null) {
        LocationSwitcher.useLocation(act(), loc, null);
      } else {
        // The map's city becomes the saved name and its address the address, each falling back to
        // the map's name when empty.
        addLocation(point, TextUtils.isEmpty(city) ? name : city,
            TextUtils.isEmpty(address) ? name : address);
      }
    } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
      GeoPoint point = (GeoPoint) data.getSerializableExtra("map_location");
      String address = data.getStringExtra("map_address");
      // 使用 (0, 0) 为判定值 进行容错处理
      if (point.latitude == 0.0 && point.longitude == 0.0) {
        point.latitude = 1e-12;
      }
      boolean isCurrentLocation = LocationSwitcher.isSame(point, currentLocation);
      SavedLocation loc = CollectionUtils.find(locations.items,
          location -> equalsLocation(point, (SavedLocation) location));
      if (isCurrentLocation) {
        if (!myLocation.equals(GeoPoint.empty())) {
          LocationSwitcher.useCurrent(act());
        }
      } else if (loc != null) {
        LocationSwitcher.useLocation(act(), loc, null);
      } else {
        // This branch reads no city from the result, so the point is reverse-geocoded first;
        // onLocationResolved then adds it, and on failure no place is added.
        locationService.resolve(this, point.latitude, point.longitude,
            result -> onLocationResolved(this, address, point, (ResolvedAddress) result),
            error -> ignoreResolveError((Throwable) error));
      }
    }
    // super runs for every request code, handled or not.
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * New places go first. locations.items is the same list the adapter holds, and the whole list is
   * written to memory and disk before the search location switches to the new place;
   * locationChanged is left alone because nothing remains to save.
   */
  private void addLocation(GeoPoint point, String name, String address) {
    SavedLocation loc = new SavedLocation();
    loc.point = point;
    loc.name = name;
    loc.address = address;
    locations.items.add(0, loc);

    LocationStore store = PutongApp.services.storage.savedLocations;
    SavedLocations saved = locations;
    store.memory.set(saved);
    store.disk.write(saved);

    LocationSwitcher.useLocation(act(), loc, null);
  }

  /**
   * Called by a row; re-resolves its point and, through updateLocationItem, refreshes the row's
   * name and address.
   */
  @Override
  public final void onLocationEdit(SavedLocation location, LocationItemView item) {
    locationService.resolve(this, location.point.latitude, location.point.longitude,
        result -> updateLocationItem(this, location, item, (ResolvedAddress) result),
        error -> ignoreEditError((Throwable) error));
  }

  /**
   * Views are found by child position, not id, so the children in filtrate_frag must keep this
   * order: the root holds the loading view then the scroll view, whose first child is the content
   * group. Moving a child in the layout breaks the casts below.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.filtrate_frag, container, false);
    ViewGroup root = (ViewGroup) view;
    loadingView = (LoadingView) root.getChildAt(0);
    scrollView = (NestedScrollView) root.getChildAt(1);
    ViewGroup content = (ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
    vipBlock = (IconButton) content.getChildAt(1);
    vipLabel = (AlbumTitleView) ((ViewGroup) ((ViewGroup) content.getChildAt(1)).getChildAt(1))
        .getChildAt(0);
    cityText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) content.getChildAt(1)).getChildAt(1))
        .getChildAt(1);
    arrowIcon = (ImageView) ((ViewGroup) content.getChildAt(1)).getChildAt(2);
    expandContainer = (LinearLayout) content.getChildAt(2);
    locationItem = (LocationItemView) ((ViewGroup) content.getChildAt(2)).getChildAt(0);
    locationList = (MediaRecyclerView) ((ViewGroup) content.getChildAt(2)).getChildAt(1);
    addLocationButton = (AlbumTitleView) content.getChildAt(3);
    distanceText = (AlbumTitleView) ((ViewGroup) content.getChildAt(4)).getChildAt(1);
    distanceSeekBar = (SeekBar) ((ViewGroup) content.getChildAt(5)).getChildAt(1);
    ageToggle = (IconButton) content.getChildAt(6);
    genderContainer = (IconButton) content.getChildAt(7);
    genderRadioGroup = (RadioGroup) ((ViewGroup) content.getChildAt(7)).getChildAt(1);
    maleButton = (RadioItem) ((ViewGroup) ((ViewGroup) content.getChildAt(7)).getChildAt(1))
        .getChildAt(0);
    femaleButton = (RadioItem) ((ViewGroup) ((ViewGroup) content.getChildAt(7)).getChildAt(1))
        .getChildAt(1);
    bothButton = (RadioItem) ((ViewGroup) ((ViewGroup) content.getChildAt(7)).getChildAt(1))
        .getChildAt(2);
    rangeText = (AlbumTitleView) ((ViewGroup) content.getChildAt(8)).getChildAt(1);
    ageRangeSlider = (AgeRangeSeekBar) ((ViewGroup) content.getChildAt(9)).getChildAt(1);
    dividerView = content.getChildAt(10);
    // Content child 11 is not bound; the two contact rows are children 12 and 13.
    contactsToggle = (IconButton) content.getChildAt(12);
    contactsLabel = (AlbumTitleView) ((ViewGroup) ((ViewGroup) content.getChildAt(12)).getChildAt(0))
        .getChildAt(1);
    contactsHint = (HintText) ((ViewGroup) content.getChildAt(12)).getChildAt(1);
    hiddenToggle = (IconButton) content.getChildAt(13);
    hiddenLabel = (AlbumTitleView) ((ViewGroup) ((ViewGroup) content.getChildAt(13)).getChildAt(0))
        .getChildAt(1);
    verifiedHint = (HintText) ((ViewGroup) content.getChildAt(13)).getChildAt(1);
    return view;
  }

  /**
   * Replaces currentLocation on each fix and resolves the address; onAddressUpdated caches it and
   * shows it in the header.
   */
  public static void onLocationUpdated(FiltrateFrag frag, Location loc) {
    frag.currentLocation = new GeoPoint();
    frag.currentLocation.latitude = loc.getLatitude();
    frag.currentLocation.longitude = loc.getLongitude();
    frag.locationService.resolve(frag, loc.getLatitude(), loc.getLongitude(),
        result -> onAddressUpdated(frag, (ResolvedAddress) result),
        error -> ignoreAddressError((Throwable) error));
  }

  /**
   * Resume while profileData is null hides the content and shows loading; bindFilter swaps them
   * back. Pause sends pending edits through saveFilter.
   */
  public static void onStatusChanged(FiltrateFrag frag, EventType2 state) {
    if (state == EventType2.RESUMED) {
      if (frag.profileData == null) {
        frag.scrollView.setVisibility(View.INVISIBLE);
        frag.loadingView.setVisibility(View.VISIBLE);
      }
    } else if (state == EventType2.PAUSED) {
      frag.saveFilter();
    }
  }

  public static fNL profileStream(Signal signal) {
    return PutongApp.services.users.profile(PutongApp.session.account.userId());
  }

  /**
   * The first call, while filter is null, copies the profile's settings and binds every widget.
   * Later calls keep the user's unsent choices for gender, distance, age and age limit, and only
   * refresh the other fields from the server copy.
   */
  public static void bindFilter(FiltrateFrag frag, UserProfile profile) {
    frag.profileData = profile;
    // INVISIBLE is the loading state set by onStatusChanged.
    if (frag.scrollView.getVisibility() == View.INVISIBLE) {
      frag.scrollView.setVisibility(View.VISIBLE);
      frag.loadingView.setVisibility(View.INVISIBLE);
    }
    if (frag.filter == null) {
      frag.filter = profile.settings.copy();
      SwitchRows.setChecked(frag.contactsToggle, frag.filter.includeContacts.booleanValue());
      frag.contactsToggle.setOnClickListener(v -> onContactsClick(frag, v));
      // The hidden switch shows the inverse: on means not visible to contacts.
      SwitchRows.setChecked(frag.hiddenToggle, !frag.filter.visibleToContacts.booleanValue());
      frag.hiddenToggle.setOnClickListener(v -> onHiddenClick(frag, v));
      // The location block shows only when VIP locations are enabled or on an internal device.
      if (!VipLocationConfig.isEnabled() && !DeviceCheck.isInternal()) {
        frag.vipBlock.setVisibility(View.GONE);
      } else {
        frag.vipBlock.setVisibility(View.VISIBLE);
        frag.vipBlock.setOnClickListener(v -> toggleExpand(frag, v));
        // locationStreamsBound survives clearViews, so on a rebuilt view the profile-location
        // streams are not subscribed twice; the label is then set once from this profile instead.
        if (!frag.locationStreamsBound) {
          frag.locationStreamsBound = true;
          fNL profiles = frag.bindLife(PutongApp.services.users.profile(PutongApp.session.account.userId()));
          // Each profile is reduced to its search location, which bindLocationLabel turns into the
          // label and city text.
          OnSubscribeMap toLocation = new OnSubscribeMap<>(profiles, user -> profileLocation((UserProfile) user));
          fNL profileLocations = new fNL<>(fRd.ॱ(toLocation));
          fOL distinct = new fOL<>(profileLocations.ॱ, fOY.ˊ());
          fNL distinctLocations = new fNL<>(fRd.ॱ(distinct));
          String trace = ErrorTrace.callSite(new Exception());
          distinctLocations.ॱ(new ResultSubscriber(trace,
              location -> bindLocationLabel(frag, (SavedLocation) location)));
          // Second chain: profiles still on device location switch to device fixes, admitted only
          // while logged in, each handled by onCurrentLocation.
          fNL latestProfiles = PutongApp.services.users.profile(PutongApp.session.account.userId());
          fOJ usingDevice = new fOJ<>(latestProfiles, user -> isCurrentLocation((UserProfile) user));
          fNL deviceLocations = frag.bindLife(new fNL(fRd.ॱ(usingDevice))
              .ʽ(user -> deviceLocationStream((UserProfile) user)));
          String trace1 = ErrorTrace.callSite(new Exception());
          deviceLocations.ॱ(new ResultSubscriber(trace1,
              location -> onCurrentLocation(frag, (Location) location)));
        } else {
          bindLocationLabel(frag, profileLocation(profile));
        }
      }
      // Any gender other than male or female checks the both button.
      frag.genderRadioGroup.check(frag.filter.gender == Gender.male ? R.id.gender_male
          : frag.filter.gender == Gender.female ? R.id.gender_female : R.id.gender_both);
      frag.genderRadioGroup.setOnCheckedChangeListener(
          (group, checkedId) -> onGenderChanged(frag, group, checkedId));
      Runnable distanceTextUpdater = () -> updateDistanceText(frag);
      distanceTextUpdater.run();
      // The bar counts whole thousands above min: min 2000 and max 100000 give a max of 98.
      frag.distanceSeekBar.setMax(
          (frag.filter.distance.max.intValue() - frag.filter.distance.min.intValue()) / 1000);
      // Integer division floors: value 7500 with min 2000 gives progress 5.
      int progress = (frag.filter.distance.value.intValue() - frag.filter.distance.min.intValue()) / 1000;
      // ProgressBar ignores a setProgress to its current value, so when they are equal the bar is
      // first moved one step away to make the next call a real change.
      if (progress == frag.distanceSeekBar.getProgress()) {
        frag.distanceSeekBar.setProgress(progress + 1);
      }
      frag.distanceSeekBar.setProgress(progress);
      // The listener is attached only after positioning; otherwise the setProgress calls above
      // would write back value = min + progress * 1000, turning 7500 into 7000.
      frag.distanceSeekBar.setOnSeekBarChangeListener(new DistanceSeekListener(frag,
          distanceTextUpdater));
      SwitchRows.setChecked(frag.ageToggle, frag.filter.ageLimit.booleanValue());
      frag.ageToggle.setOnClickListener(v -> onAgeLimitToggle(frag, v));
      frag.updateRangeText();
      frag.ageRangeSlider.setRangeValues(frag.filter.age.min, frag.filter.age.max);
      frag.ageRangeSlider.setSelectedMinValue(frag.filter.age.low);
      frag.ageRangeSlider.setSelectedMaxValue(frag.filter.age.high);
      // Range changes are reported during the drag, so the label follows the thumbs.
      frag.ageRangeSlider.setNotifyWhileDragging(true);
      frag.ageRangeSlider.setOnRangeSeekBarChangeListener(
          (bar, low, high, done) -> onRangeChanged(frag, bar, (Integer) low, (Integer) high, done));
    } else {
      // Only server-side fields and the two contact flags are refreshed; tags get a new list so
      // the filter no longer shares it with the profile. The switches are not re-checked here.
      frag.filter.accountId = profile.settings.accountId;
      frag.filter.timestamp = profile.settings.timestamp;
      frag.filter.includeContacts = profile.settings.includeContacts;
      frag.filter.visibleToContacts = profile.settings.visibleToContacts;
      frag.filter.region = profile.settings.region;
      frag.filter.source = profile.settings.source;
      frag.filter.state = profile.settings.state;
      frag.filter.tags = new ArrayList<>();
      frag.filter.tags.addAll(profile.settings.tags);
    }
  }

  /**
   * Emits a Pair built by pairLocations from the signed-in user's profile and the saved places
   * observed from storage.
   */
  public static fNL locationStream() {
    return fNL.ˊ(PutongApp.services.users.profile(PutongApp.session.account.userId()),
        PutongApp.services.storage.savedLocations.observe(true),
        (user, saved) -> pairLocations((UserProfile) user, (SavedLocations) saved));
  }

  /**
   * myLocation takes the profile's search point, and the current-location mark shows when that
   * point is GeoPoint.empty(). If a custom point is active but no saved place matches it, the
   * search location reverts to current. The adapter then takes the same items list.
   */
  public static void onLocationsLoaded(FiltrateFrag frag, Pair pair) {
    frag.myLocation = ((UserProfile) pair.first).settings.searchLocation.point;
    ViewUtils.setVisible(frag.locationItem.currentMark,
        GeoPoint.empty().equals(((UserProfile) pair.first).settings.searchLocation.point));
    if (!frag.myLocation.equals(GeoPoint.empty())
        && !CollectionUtils.any(((SavedLocations) pair.second).items,
            location -> isSameAsCurrent(frag, (SavedLocation) location))) {
      LocationSwitcher.useCurrent(frag.act());
    }
    frag.locations = (SavedLocations) pair.second;
    // Sharing the list means items changed through locations.items are what the adapter reads.
    frag.adapter.items = (ArrayList) frag.locations.items;
    frag.adapter.notifyDataSetChanged();
  }

  public static Boolean isDestroyEvent(EventType2 state) {
    return state == EventType2.DESTROYED;
  }

  /**
   * Writes only when a place was renamed by updateLocationItem; adds and deletes were already
   * stored.
   */
  public static void saveLocationsIfChanged(FiltrateFrag frag, EventType2 state) {
    if (frag.locationChanged) {
      LocationStore store = PutongApp.services.storage.savedLocations;
      SavedLocations saved = frag.locations;
      store.memory.set(saved);
      store.disk.write(saved);
    }
  }

  /**
   * Tracked before the VIP check, so denied taps are counted too.
   */
  public static void onSelectLocation(FiltrateFrag frag, SavedLocation location) {
    PutongApp.tracker.event(true, "select.vip_location.click", false);
    if (frag.checkVipLocation("vip_location")) {
      LocationSwitcher.useLocation(frag.act(), location, null);
    }
  }

  /**
   * One-item menu whose only entry is the delete string; picking it runs onDeleteLocation for this
   * place.
   */
  public static void showDeleteDialog(FiltrateFrag frag, SavedLocation location) {
    Act act = frag.act();
    jD.u131 builder = new jD.u131(act);
    builder.ˋʼ = act;
    builder.ॱ(CollectionUtils.asList(new String[]{frag.getString(R.string.delete)}))
        .ˏ((dialog, itemView, position, text) -> onDeleteLocation(frag, location, dialog, itemView,
            position, text))
        .ˎ();
  }

  /**
   * Tapping the header switches to the device location only while a custom search location is
   * active.
   */
  public static void onLocationHeaderClick(FiltrateFrag frag, View v) {
    if (!GeoPoint.empty().equals(PutongApp.services.users.me().settings.searchLocation.point)) {
      LocationSwitcher.useCurrent(frag.act());
    }
  }

  public static SavedLocation profileLocation(UserProfile profile) {
    return profile.settings.searchLocation;
  }

  /**
   * The label says current or custom by whether the point is GeoPoint.empty(). cityText first
   * shows the cached city or the placeholder; for a custom point the city is then resolved and
   * onCityChanged updates cache and text, while for the device location onCurrentLocation
   * refreshes it.
   */
  public static void bindLocationLabel(FiltrateFrag frag, SavedLocation location) {
    if (GeoPoint.empty().equals(location.point)) {
      frag.vipLabel.setText(R.string.filter_location_current);
      frag.cityText.setText(TextUtils.isEmpty((CharSequence) cityCache.get())
          ? frag.getString(R.string.location_placeholder) : (CharSequence) cityCache.get());
    } else {
      frag.vipLabel.setText(R.string.filter_location_custom);
      frag.cityText.setText(TextUtils.isEmpty((CharSequence) cityCache.get())
          ? frag.getString(R.string.location_placeholder) : (CharSequence) cityCache.get());
      frag.locationService.resolve(frag, location.point.latitude, location.point.longitude,
          result -> onCityChanged(frag, (ResolvedAddress) result),
          error -> ignoreCityError((Throwable) error));
    }
  }

  public static Boolean isCurrentLocation(UserProfile profile) {
    return GeoPoint.empty().equals(profile.settings.searchLocation.point);
  }

  /**
   * isLoggedIn ignores the fix and checks the session, so fixes pass only while signed in.
   */
  public static fNL deviceLocationStream(UserProfile profile) {
    fNL deviceLocations = PutongApp.locator.locations();
    fOJ loggedIn = new fOJ<>(deviceLocations, location -> isLoggedIn((Location) location));
    return new fNL<>(fRd.ॱ(loggedIn));
  }

  /**
   * GeoPoint.empty() serves only as a fresh point to fill. The city is resolved only if the user
   * is still on device location when the fix arrives.
   */
  public static void onCurrentLocation(FiltrateFrag frag, Location location) {
    GeoPoint point = GeoPoint.empty();
    point.latitude = location.getLatitude();
    point.longitude = location.getLongitude();
    if (GeoPoint.empty().equals(PutongApp.services.users.me().settings.searchLocation.point)) {
      frag.locationService.resolve(frag, point.latitude, point.longitude,
          result -> onCityReset(frag, (ResolvedAddress) result),
          error -> ignoreCurrentCityError((Throwable) error));
    }
  }

  /**
   * When the switch can toggle, its new state is saved at once. Otherwise READ_CONTACTS is
   * requested: a grant runs onContactsChecked, which reads the switch and saves; a denial forces
   * the switch off.
   */
  public static void onContactsClick(FiltrateFrag frag, View v) {
    if (SwitchRows.canToggle(frag.contactsToggle)) {
      frag.filter.includeContacts = SwitchRows.isChecked(frag.contactsToggle);
      frag.saveFilter();
    } else {
      PermissionUtils.request(frag.act(), false, false,
          () -> onContactsChecked(frag),
          result -> onContactsDenied(frag, result),
          "android.permission.READ_CONTACTS");
    }
  }

  /**
   * Same flow as onContactsClick for the hidden switch, with visibleToContacts stored inverted.
   */
  public static void onHiddenClick(FiltrateFrag frag, View v) {
    if (SwitchRows.canToggle(frag.hiddenToggle)) {
      frag.filter.visibleToContacts = !SwitchRows.isChecked(frag.hiddenToggle);
      frag.saveFilter();
    } else {
      PermissionUtils.request(frag.act(), false, false,
          () -> onHiddenChecked(frag),
          result -> onHiddenDenied(frag, result),
          "android.permission.READ_CONTACTS");
    }
  }

  /**
   * Flips locationExpanded, animates the panel, and turns the arrow to 180 degrees when open or 0
   * when closed over 200 ms; cancelling first stops a running turn from fighting the new one.
   */
  public static void toggleExpand(FiltrateFrag frag, View v) {
    PutongApp.tracker.event(true, "select.location.click", false);
    frag.locationExpanded ^= true;
    ViewUtils.animateVisible(frag.expandContainer, frag.locationExpanded);

    frag.arrowIcon.animate().cancel();
    if (frag.locationExpanded) {
      frag.arrowIcon.animate().rotation(180.0F)
          .setDuration(200L).start();
    } else {
      frag.arrowIcon.animate().rotation(0.0F).setDuration(200L).start();
    }
  }

  /**
   * Ids outside the three buttons leave gender unchanged; the choice is sent by saveFilter on
   * pause.
   */
  public static void onGenderChanged(FiltrateFrag frag, RadioGroup v, int id) {
    PutongApp.tracker.event(true, "select.gender.click", false);
    if (id == R.id.gender_male) {
      frag.filter.gender = Gender.male;
    } else if (id == R.id.gender_female) {
      frag.filter.gender = Gender.female;
    } else if (id == R.id.gender_both) {
      frag.filter.gender = Gender.both;
    }
  }

  /**
   * Works in whole thousands by integer division. With min 2000 and max 100000: value 100000 shows
   * "100" plus the unit and "+", 2000 shows "<2" plus the unit, and 7500 shows "7" plus the unit.
   */
  public static void updateDistanceText(FiltrateFrag frag) {
    int dis = frag.filter.distance.value.intValue() / 1000;
    String kilometer = frag.getActivity().getString(R.string.kilometer);
    String text = dis >= frag.filter.distance.max.intValue() / 1000
        ? frag.filter.distance.max.intValue() / 1000 + kilometer + "+"
        : dis <= frag.filter.distance.min.intValue() / 1000
            ? "<" + frag.filter.distance.min.intValue() / 1000 + kilometer
            : Integer.toString(dis) + kilometer;
    frag.distanceText.setText(text);
  }

  /**
   * Reads the switch after the click; the value is sent on pause with the rest.
   */
  public static void onAgeLimitToggle(FiltrateFrag frag, View v) {
    frag.filter.ageLimit = SwitchRows.isChecked(frag.ageToggle);
  }

  /**
   * Applies a change only when both ends lie within age min and max, then updates the label;
   * out-of-range values are dropped. With bounds 18 to 40, the pair 20 and 35 is kept.
   */
  public static void onRangeChanged(FiltrateFrag frag, RangeSeekBar seekBar, Integer minIndex,
      Integer maxIndex, boolean end) {
    if (minIndex >= frag.filter.age.min && maxIndex >= frag.filter.age.min
        && minIndex <= frag.filter.age.max && maxIndex <= frag.filter.age.max) {
      frag.filter.age.low = minIndex;
      frag.filter.age.high = maxIndex;
      frag.updateRangeText();
    }
  }

  /**
   * The event records whether the VIP check passed. At five saved places a limit toast is shown;
   * otherwise the map opens with request code 2 for Google maps or 1 for MapAct, the codes
   * onActivityResult branches on.
   */
  public static void onAddLocationClick(FiltrateFrag frag, View v) {
    if (!frag.checkVipLocation("add_location")) {
      PutongApp.tracker.event(true, "select.add_location.click", false,
          "vip_location", false);
    } else {
      PutongApp.tracker.event(true, "select.add_location.click", false,
          "vip_location", true);
      if (frag.locations.items.size() >= 5) {
        ToastUtil.show(frag.getString(R.string.filter_location_limit));
      } else if (PutongApp.useGoogleMap) {
        frag.startActivityForResult(
            GoogleMapAct.intent(frag.act(), 1, true), 2);
      } else {
        frag.startActivityForResult(MapAct.intent(frag.act(), 1), 1);
      }
    }
  }

  /**
   * Used by the MapAct branch; equalsLocation below makes the same test for the Google branch.
   */
  public static Boolean matchesLocation(GeoPoint point, SavedLocation location) {
    return LocationSwitcher.isSame(location.point, point);
  }

  public static Boolean equalsLocation(GeoPoint point, SavedLocation location) {
    return LocationSwitcher.isSame(location.point, point);
  }

  /**
   * The name is the resolved city or the placeholder; the map's address wins over the resolved one
   * when present.
   */
  public static void onLocationResolved(FiltrateFrag frag, String address, GeoPoint point,
      ResolvedAddress result) {
    frag.addLocation(point,
        !TextUtils.isEmpty(result.city()) ? result.city()
            : frag.getString(R.string.location_placeholder),
        TextUtils.isEmpty(address) ? result.address() : address);
  }

  /**
   * Resolve failures are dropped, so the pick is not saved.
   */
  public static void ignoreResolveError(Throwable ignore) {
    NoResult result = NoResult.INSTANCE;
  }

  /**
   * A result for different coordinates is ignored. Otherwise name and address are replaced even
   * when empty, but the row text changes only for non-empty values, and locationChanged marks the
   * list for saving on destroy.
   */
  public static void updateLocationItem(FiltrateFrag frag, SavedLocation location,
      LocationItemView item, ResolvedAddress result) {
    if (LocationSwitcher.isSame(location.point, new GeoPoint(result.latitude, result.longitude))) {
      location.name = result.city();
      location.address = result.address();
      if (!TextUtils.isEmpty(location.name)) {
        item.nameView.setText(location.name);
      }
      if (!TextUtils.isEmpty(location.address)) {
        item.addressView.setText(location.address);
      }
      frag.locationChanged = true;
    }
  }

  public static void ignoreEditError(Throwable ignore) {
    NoResult result = NoResult.INSTANCE;
  }

  /**
   * Removes the place from the shared list and stores the list in memory and on disk at once.
   */
  public static void onDeleteLocation(FiltrateFrag frag, SavedLocation location, jD dialog,
      View itemView, int position, CharSequence text) {
    frag.locations.items.remove(location);
    LocationStore store = PutongApp.services.storage.savedLocations;
    SavedLocations saved = frag.locations;
    store.memory.set(saved);
    store.disk.write(saved);
  }

  public static void onHiddenChecked(FiltrateFrag frag) {
    frag.filter.visibleToContacts = !SwitchRows.isChecked(frag.hiddenToggle);
    frag.saveFilter();
  }

  /**
   * Denial turns the switch back off and leaves the filter untouched.
   */
  public static void onHiddenDenied(FiltrateFrag frag, PermissionUtils.Result result) {
    SwitchRows.setChecked(frag.hiddenToggle, false);
  }

  public static void onContactsChecked(FiltrateFrag frag) {
    frag.filter.includeContacts = SwitchRows.isChecked(frag.contactsToggle);
    frag.saveFilter();
  }

  public static void onContactsDenied(FiltrateFrag frag, PermissionUtils.Result result) {
    SwitchRows.setChecked(frag.contactsToggle, false);
  }

  /**
   * The city is cached even when empty. cityText is checked for null since the result can arrive
   * after clearViews.
   */
  public static void onCityChanged(FiltrateFrag frag, ResolvedAddress result) {
    cityCache.put(result.city());
    if (frag.cityText != null) {
      frag.cityText.setText(TextUtils.isEmpty(result.city())
          ? frag.getString(R.string.location_placeholder) : result.city());
    }
  }

  public static void ignoreCityError(Throwable ignore) {
    NoResult result = NoResult.INSTANCE;
  }

  public static Boolean isLoggedIn(Location location) {
    return PutongApp.session.account.isLoggedIn();
  }

  /**
   * Same as onCityChanged, for the device-location path from onCurrentLocation.
   */
  public static void onCityReset(FiltrateFrag frag, ResolvedAddress result) {
    cityCache.put(result.city());
    if (frag.cityText != null) {
      frag.cityText.setText(TextUtils.isEmpty(result.city())
          ? frag.getString(R.string.location_placeholder) : result.city());
    }
  }

  public static void ignoreCurrentCityError(Throwable ignore) {
    NoResult result = NoResult.INSTANCE;
  }

  /**
   * Used by onLocationsLoaded to check that the active custom point is still a saved place.
   */
  public static Boolean isSameAsCurrent(FiltrateFrag frag, SavedLocation location) {
    return LocationSwitcher.isSame(location.point, frag.myLocation);
  }

  public static Pair pairLocations(UserProfile profile, SavedLocations saved) {
    return new Pair<>(profile, saved);
  }

  /**
   * Caches the text before the view check so afterViewsCreated can show it after a rebuild.
   */
  public static void onAddressUpdated(FiltrateFrag frag, ResolvedAddress result) {
    String city = result.city();
    String address = result.address();
    frag.nameText = city;
    frag.addressText = address;
    if (frag.locationItem == null) {
      return;
    }
    frag.locationItem.addressView.setText(TextUtils.isEmpty(frag.addressText)
        ? frag.getString(R.string.location_placeholder) : frag.addressText);
    frag.locationItem.nameView.setText(TextUtils.isEmpty(frag.nameText)
        ? frag.getString(R.string.location_placeholder) : frag.nameText);
  }

  public static void ignoreAddressError(Throwable ignore) {
    NoResult result = NoResult.INSTANCE;
  }

  /**
   * Save results are not used.
   */
  public static void onSaved(Signal signal) {
  }

  public static void ignoreSaveError(Throwable ignore) {
  }

  /**
   * Rows for saved places. Each row gets the shared select and delete listeners, the fragment as
   * its edit callback, and whether its point is the active search location.
   */
  final class ItemAdapter extends SimpleListAdapter {

    ArrayList<SavedLocation> items = new ArrayList<>();

    private ItemAdapter() {
    }

    @Override
    public final void bindItem(View view, Object item, int viewType, int position) {
      SavedLocation location = (SavedLocation) item;
      ((LocationItemView) view)
          .bind(location, FiltrateFrag.this.selectListener, FiltrateFrag.this.deleteListener,
              FiltrateFrag.this,
              LocationSwitcher.isSame(location.point, FiltrateFrag.this.myLocation));
    }

    @Override
    public final View createItemView(ViewGroup parent, int viewType) {
      return LayoutInflater.from(FiltrateFrag.this.act())
          .inflate(R.layout.filtrate_location_item, parent, false);
    }

    @Override
    public final int itemCount() {
      // A null or empty list counts as zero rows.
      return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
      // Positions past the end yield null.
      return items != null && position < items.size() ? items.get(position) : null;
    }
  }
}
