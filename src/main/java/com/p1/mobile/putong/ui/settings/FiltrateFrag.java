/*
 * Edits the logged-in user's search filter (wanted gender, search radius, age range, two
 * contact-hiding toggles and an auto-adjust toggle) and manages a list of saved search locations
 * shown under a card for the device's current location. The constructor subscribes callback
 * objects, each built with the fragment, to device location updates, profile changes, a supplied
 * stream and the fragment's own event stream, and those callbacks route events into the static
 * helpers below. The first profile to arrive is copied into filter, and the widgets are filled and
 * given listeners that write straight into that copy. saveFilter later sends only the difference
 * from the profile's preferences, on PAUSE or at once for the contact toggles. Saved locations
 * reach the session's cachedLocations by writing its cache and emitting on its pending stream, and
 * every displayed address comes from the geocoder created in onViewReady.
 */
package com.p1.mobile.putong.ui.settings;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.map.GoogleMapAct;
import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

import java.util.ArrayList;

import app.model.UserSession;
import app.model.ResponseTypes;
import app.model.PutongApp;
import app.model.DoublePair;
import app.model.Gender;
import app.model.ContactInfo;
import app.model.ItemList2;
import app.model.SearchPreferences;
import app.model.UserProfile7;
import app.model.GeoPlace;
import app.model.GeocoderPlaceLookup;
import app.model.PlaceLookup;
import app.model.ErrorLogger2;
import app.model.PermissionChecker;
import app.model.Action1;
import app.model.IntegerPickerView;
import app.model.FiltrateMapperSingleton;
import app.model.FiltrateErrorConsumerSingletonOne;
import app.model.FiltrateClickForwarderOne;
import app.model.FiltrateClickForwarderTwo;
import app.model.FiltrateCheckedForwarder;
import app.model.FiltrateClickForwarderThree;
import app.model.FiltrateRunnableForwarder;
import app.model.FiltrateClickForwarderFour;
import app.model.FiltrateSelectionForwarder;
import app.model.FiltrateResultConsumerOne;
import app.model.FiltrateErrorConsumerSingletonTwo;
import app.model.FiltrateResultConsumerTwo;
import app.model.FiltrateResultConsumerThree;
import app.model.FiltrateMapperForwarder;
import app.model.FiltrateResultConsumerFour;
import app.model.FiltrateActionForwarderOne;
import app.model.FiltrateErrorConsumerSingletonThree;
import app.model.FiltrateActionForwarderTwo;
import app.model.FiltrateItemSelectionForwarder;
import app.model.FiltrateErrorConsumerSingletonFour;
import app.model.FiltrateLocationMapperSingleton;
import app.model.FiltrateResultConsumerFive;
import app.model.FiltrateResultConsumerSix;
import app.model.FiltrateResultConsumerSeven;
import app.model.FiltrateSupplierSingleton;
import app.model.FiltrateResultConsumerEight;
import app.model.FiltrateClickListener;
import app.model.FiltrateFilterCallback;
import app.model.FiltrateMapper;
import app.model.FiltrateLocationCallback;
import app.model.FiltrateSecondMapper;
import app.model.FiltrateResultCallback;
import app.model.FiltrateLocationUpdateCallback;
import app.model.FiltrateOptionCallback;
import app.model.FiltrateThirdMapper;
import app.model.FiltrateSecondClickListener;
import app.model.FiltrateErrorLogger;
import app.model.FiltrateResultMapper;
import app.model.FiltrateItemMapper;
import app.model.FiltrateUpdateConsumer;
import app.model.FiltrateErrorSink;
import app.model.FiltrateStateConsumer;
import app.model.FiltrateSelectMapper;
import app.model.FiltrateListConsumer;
import app.model.FiltrateCountConsumer;
import app.model.GuideLauncher;
import app.model.PickCardFactory;
import app.model.UserCardView2;
import app.model.ViewRecycleAdapter;
import app.model.RangeSeekBar;
import app.model.OptionView;
import app.model.LoadingView;
import app.model.OrderedRecyclerView;
import app.model.TouchInterceptLayout;
import app.model.SafeJumpDrawablesView;
import app.model.EmoticonTextView;
import app.model.ViewUtils;
import app.model.Dialog2;
import app.model.CachedResource;
import app.model.EventType2;
import app.model.CollectionUtils;
import app.model.DefaultHolder;
import app.model.ToastUtil;
import app.model.StringPreference;
import app.model.UiExperiment;
import app.model.AbTestUtils;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorDistinctUntilChanged;

/**
 * Implements UserCardView2.FillListener because bindItemView hands this fragment to each location
 * card, and a card then asks fillMissing to geocode an entry that lacks its name or address.
 */
public class FiltrateFrag extends PutongFrag implements UserCardView2.FillListener {

   /**
    * Static, so the stored city is shared by every instance and outlives the view. onCityChosen
    * and onCityResolved write it, onLocationBound reads it, and its empty default makes the
    * summary fall back to the placeholder string.
    */
   private static final StringPreference cityStore = new StringPreference("city", "");
   /**
    * The last profile delivered to onStateLoaded. It is null until the first load and again after
    * onReleaseView. While it is null, onLoadState keeps the loading view up and saveFilter does
    * nothing; once set, its preferences are the baseline saveFilter diffs against.
    */
   private UserProfile7 state;
   public LoadingView loadingView;
   public NestedScrollView scrollView;
   public EmoticonTextView titleText;
   public TouchInterceptLayout pickCityRow;
   public EmoticonTextView locationSummary;
   public UserCardView2 currentLocationView;
   public OrderedRecyclerView locationList;
   public EmoticonTextView distanceText;
   public SeekBar distanceSeekBar;
   public TouchInterceptLayout verifiedToggle;
   public TouchInterceptLayout distanceRow;
   public View divider;
   public TouchInterceptLayout contactsToggle;
   public EmoticonTextView contactsLabel;
   public TouchInterceptLayout hideToggle;
   public RadioGroup genderGroup;
   public OptionView thirdOption;
   public OptionView secondOption;
   public OptionView firstOption;
   public EmoticonTextView ageRangeText;
   public IntegerPickerView ageRangeBar;
   public SafeJumpDrawablesView hideSwitch;
   public SafeJumpDrawablesView contactsSwitch;
   public ImageView expandArrow;
   public EmoticonTextView expandButton;
   public LinearLayout expandPanel;
   /**
    * The working copy of the search preferences. It is created once per view from the first
    * profile, and every widget listener mutates it directly. Later profile updates refresh only
    * fields the screen does not edit, so unsaved choices are kept.
    */
   SearchPreferences filter;
   /**
    * Created in onViewReady; every address lookup in this class goes through it, so lookups need
    * the view to have been set up first.
    */
   private PlaceLookup geocoder;
   /**
    * The last device fix seen by onLocationReceived. onActivityResult compares a point picked on
    * the map against it to detect that the user picked their own position.
    */
   private DoublePair pendingLocation;
   /**
    * Set together with addressName by onAddressResolved. onReleaseView does not clear either, so a
    * recreated view shows the last resolved names; before any lookup both are null and the
    * placeholder is shown.
    */
   private String cityName = null;
   /**
    * Saved search locations. The list starts empty and is replaced wholesale in onPairLoaded.
    * Entries are inserted at the front in onPickedLocationResolved and removed in
    * onDeleteSelected, and onAddLocationClick refuses to open the map once it holds five or more.
    */
   private ItemList2 locations = ItemList2.createEmpty();
   private String addressName = null;
   /**
    * Set only when onMissingAddressResolved fills in an entry in place; onSaveSignal writes the
    * list back to the cache only while it is true.
    */
   private boolean locationChanged;
   private LocationListAdapter adapter = new LocationListAdapter();
   /**
    * Coordinates of the profile's chosen search location, taken in onPairLoaded. A value equal to
    * DoublePair.create() marks the mode where the device's own location is used; any other value
    * is a custom point that the list adapter highlights.
    */
   private DoublePair currentLocation = null;
   /**
    * Click callbacks handed to every card in bindItemView; they are created once in the
    * constructor and so are shared by all rows.
    */
   private Action1<ContactInfo> onSelect;
   private Action1<ContactInfo> onRemove;
   /**
    * Whether the saved-locations panel is open; onExpandClick flips it and drives both the panel
    * visibility and the arrow rotation from it.
    */
   boolean expanded = false;

   public FiltrateFrag() {
      // Device location updates are wrapped in ObservableSupplier and BindingOnSubscribe with this
      // fragment before subscribing, so delivery is tied to the fragment; the same pattern is used
      // for the profile and supplier streams below.
      ObservableSupplier locationBinding = new ObservableSupplier(this, PutongApp.locationProvider.locationUpdates());
      Observable.create(new BindingOnSubscribe(this, locationBinding)).subscribe(new FiltrateLocationCallback(this));
      // The fragment's own event stream is subscribed to twice: unfiltered here, and through the
      // FiltrateSelectMapper predicate a few lines down.
      this.asObservable().subscribe(new FiltrateFilterCallback(this));
      UserSession session = PutongApp.userSession;
      // Each value from ResponseTypes.observe() is flat-mapped through FiltrateMapperSingleton,
      // and the results reach FiltrateResultConsumerThree.
      Observable profileChanges = ResponseTypes.observe().flatMap(FiltrateMapperSingleton.INSTANCE);
      ObservableSupplier profileBinding = new ObservableSupplier(this, profileChanges);
      Observable.create(new BindingOnSubscribe(this, profileBinding)).subscribe(new FiltrateResultConsumerThree(this));
      Observable.create(new BindingOnSubscribe(this, FiltrateSupplierSingleton.INSTANCE)).subscribe(new FiltrateUpdateConsumer(this));
      // OnSubscribeFilter applies FiltrateSelectMapper as a predicate to the event stream, and
      // unsafeCreate turns it back into an Observable without an extra safety wrapper; only the
      // events that pass reach FiltrateStateConsumer.
      OnSubscribeFilter saveEvents = new OnSubscribeFilter<>(this.asObservable(), FiltrateSelectMapper.INSTANCE);
      Observable.unsafeCreate(saveEvents).subscribe(new FiltrateStateConsumer(this));
      this.expanded = false;
      // These consumers are kept in fields rather than created per row, so every card binding
      // reuses the same two instances.
      this.onSelect = new FiltrateListConsumer(this);
      this.onRemove = new FiltrateCountConsumer(this);
   }

   /**
    * Finishes setup once the views exist. It creates the geocoder, attaches the adapter and layout
    * manager, and fills the current-location card from any names already resolved. Nested
    * scrolling is turned off so the list scrolls with the outer NestedScrollView instead of on its
    * own.
    */
   @Override
   public final void onViewReady(Bundle savedState) {
      super.onViewReady(savedState);
      this.getHostActivity().setTitle("筛选");
      this.geocoder = new GeocoderPlaceLookup(PutongApp.context);
      this.locationList.setAdapter(this.adapter);
      this.locationList.setNestedScrollingEnabled(false);
      this.locationList.setLayoutManager(new LinearLayoutManager(this.getHostActivity()));
      this.currentLocationView.iconView.setImageResource(2131233530);
      // TextUtils.isEmpty covers both null and "", so the card shows the placeholder string until
      // onAddressResolved supplies real names.
      this.currentLocationView.addressView.setText(TextUtils.isEmpty(this.addressName)?this.getString(2131691024):this.addressName);
      this.currentLocationView.nameView.setText(TextUtils.isEmpty(this.cityName)?this.getString(2131691024):this.cityName);
      this.currentLocationView.setOnClickListener(new FiltrateClickListener(this));
      this.expandButton.setOnClickListener(new FiltrateClickForwarderFour(this));
   }

   /**
    * Drops every view reference so the released view can be collected, and also clears state and
    * filter. saveFilter is then a no-op until the next profile, and that profile goes through the
    * first-load branch of onStateLoaded again, rebuilding filter and rebinding all listeners.
    * locations, currentLocation, pendingLocation and the resolved names are kept.
    */
   @Override
   public final void onReleaseView() {
      this.loadingView = null;
      this.scrollView = null;
      this.pickCityRow = null;
      this.titleText = null;
      this.locationSummary = null;
      this.expandPanel = null;
      this.currentLocationView = null;
      this.locationList = null;
      this.expandButton = null;
      this.distanceText = null;
      this.distanceSeekBar = null;
      this.verifiedToggle = null;
      this.distanceRow = null;
      this.genderGroup = null;
      this.firstOption = null;
      this.secondOption = null;
      this.thirdOption = null;
      this.ageRangeText = null;
      this.ageRangeBar = null;
      this.contactsSwitch = null;
      this.divider = null;
      this.contactsToggle = null;
      this.contactsLabel = null;
      this.hideSwitch = null;
      this.hideToggle = null;
      this.expandArrow = null;
      this.state = null;
      this.filter = null;
   }

   /**
    * Inflates the layout and binds each field by child index, not by id. Children 0 and 11 of the
    * content group are never bound. Reordering the layout shifts these indices, and the casts then
    * throw ClassCastException or bind the wrong view.
    */
   @Override
   public final View createView(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(2131427524, parent, false);
      ViewGroup root = (ViewGroup) view;
      // Views are bound by their position in the layout tree.
      this.loadingView = (LoadingView) root.getChildAt(0);
      this.scrollView = (NestedScrollView) root.getChildAt(1);
      // The scroll view's first child is the content group that every index below refers to.
      ViewGroup content = (ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
      this.pickCityRow = (TouchInterceptLayout) content.getChildAt(1);
      // The row at content index 1 holds the title and summary texts in its second child and the
      // expand arrow as its third child.
      this.titleText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) content.getChildAt(1)).getChildAt(1)).getChildAt(0);
      this.locationSummary = (EmoticonTextView) ((ViewGroup) ((ViewGroup) content.getChildAt(1)).getChildAt(1)).getChildAt(1);
      this.expandArrow = (ImageView) ((ViewGroup) content.getChildAt(1)).getChildAt(2);
      this.expandPanel = (LinearLayout) content.getChildAt(2);
      this.currentLocationView = (UserCardView2) ((ViewGroup) content.getChildAt(2)).getChildAt(0);
      this.locationList = (OrderedRecyclerView) ((ViewGroup) content.getChildAt(2)).getChildAt(1);
      this.expandButton = (EmoticonTextView) content.getChildAt(3);
      this.distanceText = (EmoticonTextView) ((ViewGroup) content.getChildAt(4)).getChildAt(1);
      this.distanceSeekBar = (SeekBar) ((ViewGroup) content.getChildAt(5)).getChildAt(1);
      this.verifiedToggle = (TouchInterceptLayout) content.getChildAt(6);
      this.distanceRow = (TouchInterceptLayout) content.getChildAt(7);
      // Content index 7 is both the distanceRow field and the container of the gender RadioGroup
      // and its three options.
      this.genderGroup = (RadioGroup) ((ViewGroup) content.getChildAt(7)).getChildAt(1);
      this.firstOption = (OptionView) ((ViewGroup) ((ViewGroup) content.getChildAt(7)).getChildAt(1)).getChildAt(0);
      this.secondOption = (OptionView) ((ViewGroup) ((ViewGroup) content.getChildAt(7)).getChildAt(1)).getChildAt(1);
      this.thirdOption = (OptionView) ((ViewGroup) ((ViewGroup) content.getChildAt(7)).getChildAt(1)).getChildAt(2);
      this.ageRangeText = (EmoticonTextView) ((ViewGroup) content.getChildAt(8)).getChildAt(1);
      this.ageRangeBar = (IntegerPickerView) ((ViewGroup) content.getChildAt(9)).getChildAt(1);
      this.divider = content.getChildAt(10);
      this.contactsToggle = (TouchInterceptLayout) content.getChildAt(12);
      this.contactsLabel = (EmoticonTextView) ((ViewGroup) ((ViewGroup) content.getChildAt(12)).getChildAt(0)).getChildAt(1);
      this.contactsSwitch = (SafeJumpDrawablesView) ((ViewGroup) content.getChildAt(12)).getChildAt(1);
      this.hideToggle = (TouchInterceptLayout) content.getChildAt(13);
      this.hideSwitch = (SafeJumpDrawablesView) ((ViewGroup) content.getChildAt(13)).getChildAt(1);
      return view;
   }

   /**
    * Geocodes a saved entry's coordinates on a card's request. The result consumer is given both
    * the entry and the card so it can update them together, and errors go to a shared singleton
    * handler.
    */
   @Override
   public final void fillMissing(ContactInfo location, UserCardView2 card) {
      this.geocoder.lookupAddress(this, location.coordinates.first, location.coordinates.second, new FiltrateResultConsumerOne(this, location, card), FiltrateErrorConsumerSingletonThree.INSTANCE);
   }

   /**
    * Shows the loading view on LOADING only while no profile has arrived, so a reload after the
    * form is filled does not hide it again. PAUSE saves the filter; every other event is ignored.
    */
   public static void onLoadState(FiltrateFrag frag, EventType2 event) {
      if(event == EventType2.LOADING) {
         if(frag.state == null) {
            // 4 and 0 are View.INVISIBLE and View.VISIBLE.
            frag.scrollView.setVisibility(4);
            frag.loadingView.setVisibility(0);
         }
      } else if(event == EventType2.PAUSE) {
         frag.saveFilter();
      }

   }

   /**
    * Sends pending filter edits to the server. It needs a profile, a working copy and a logged-in
    * account. Only the eight search-related fields are copied into a fresh SearchPreferences, so
    * fields such as birthdate or notifications stay unset and are not part of the comparison. A
    * null diff means no request is made.
    */
   public final void saveFilter() {
      if(this.state != null && this.filter != null && PutongApp.accountManager.isLoggedIn()) {
         SearchPreferences changes = new SearchPreferences();
         changes.intent = this.filter.intent;
         changes.lookingFor = this.filter.lookingFor;
         changes.searchAge = this.filter.searchAge;
         changes.searchRadius = this.filter.searchRadius;
         changes.searchPriorities = this.filter.searchPriorities;
         changes.hideContacts = this.filter.hideContacts;
         changes.hideMutualContacts = this.filter.hideMutualContacts;
         changes.autoAdjustSuggestRadius = this.filter.autoAdjustSuggestRadius;
         SearchPreferences diff = changes.diffFrom(this.state.preferences);
         if(diff != null) {
            // The returned Observable is subscribed here with a result callback and an error
            // singleton, so the update is issued without the caller waiting on it.
            PutongApp.userSession.searchSettings.update(diff).subscribe(FiltrateOptionCallback.INSTANCE, FiltrateErrorConsumerSingletonOne.INSTANCE);
         }
      }

   }

   /**
    * Streams the logged-in user's profile from the session event bus, keyed by the account
    * manager's user id.
    */
   public static Observable loadLocations(DefaultHolder holder) {
      return PutongApp.userSession.eventBus.observeProfile(PutongApp.accountManager.getUserId());
   }

   public static void onLoadDone(DefaultHolder holder) {
   }

   public static void onLoadError(Throwable error) {
   }

   /**
    * Records the latest profile and reveals the form if it was still hidden. On the first profile
    * after a view is created, filter is null, so preferences are copied and every widget is
    * populated and given its listener. On later profiles, only fields this screen does not edit
    * are refreshed, which keeps unsaved choices for gender, radius, age and auto-adjust.
    */
   public static void onStateLoaded(final FiltrateFrag frag, UserProfile7 profile) {
      frag.state = profile;
      // INVISIBLE here means the form is still behind the loading view that onLoadState showed.
      if(frag.scrollView.getVisibility() == 4) {
         frag.scrollView.setVisibility(0);
         frag.loadingView.setVisibility(4);
      }

      if(frag.filter == null) {
         frag.filter = profile.preferences.copy();
         ErrorLogger2.setToggle(frag.contactsToggle, frag.filter.hideContacts.booleanValue());
         frag.contactsToggle.setOnClickListener(new FiltrateClickForwarderOne(frag));
         // This toggle is shown on when hideMutualContacts is false; onHideToggleClick and
         // onHidePermissionGranted store the negation back.
         ErrorLogger2.setToggle(frag.hideToggle, !frag.filter.hideMutualContacts.booleanValue());
         frag.hideToggle.setOnClickListener(new FiltrateClickForwarderTwo(frag));
         // The city row is GONE (8) unless paid dating or a new UI is enabled, and only in that
         // case are the two extra profile and location subscriptions made.
         if(!AbTestUtils.isPaidDatingEnabled() && !UiExperiment.isAnyNewUi()) {
            frag.pickCityRow.setVisibility(8);
         } else {
            frag.pickCityRow.setVisibility(0);
            frag.pickCityRow.setOnClickListener(new FiltrateSecondClickListener(frag));
            Observable profiles = PutongApp.userSession.eventBus.observeProfile(PutongApp.accountManager.getUserId());
            ObservableSupplier profileBinding = new ObservableSupplier(frag, profiles);
            Observable boundProfiles = Observable.create(new BindingOnSubscribe(frag, profileBinding));
            OnSubscribeMap toSearchLocation = new OnSubscribeMap<>(boundProfiles, FiltrateMapper.INSTANCE);
            Observable searchLocations = Observable.unsafeCreate(toSearchLocation);
            // OperatorDistinctUntilChanged drops a mapped value equal to the previous one, so
            // FiltrateResultCallback runs only when the mapped value changes.
            Observable scheduled = searchLocations.lift(OperatorDistinctUntilChanged.instance());
            scheduled.subscribe(new FiltrateResultCallback(frag));
            Observable currentProfiles = PutongApp.userSession.eventBus.observeProfile(PutongApp.accountManager.getUserId());
            OnSubscribeFilter usingCurrentLocation = new OnSubscribeFilter<>(currentProfiles, FiltrateThirdMapper.INSTANCE);
            // Profiles are first filtered with FiltrateThirdMapper and then flat-mapped through
            // FiltrateSecondMapper into a stream that FiltrateLocationUpdateCallback consumes.
            Observable deviceLocations = Observable.unsafeCreate(usingCurrentLocation).flatMap(FiltrateSecondMapper.INSTANCE);
            ObservableSupplier locationBinding = new ObservableSupplier(frag, deviceLocations);
            Observable.create(new BindingOnSubscribe(frag, locationBinding)).subscribe(new FiltrateLocationUpdateCallback(frag));
         }

         // Any lookingFor other than male or female checks the third id, the one onGenderChecked
         // maps to both. The check happens before the listener is attached, so it does not fire
         // onGenderChecked or its tracking event.
         frag.genderGroup.check(frag.filter.lookingFor == Gender.male?2131297737:(frag.filter.lookingFor == Gender.female?2131297056:2131296502));
         frag.genderGroup.setOnCheckedChangeListener(new FiltrateCheckedForwarder(frag));
         // Run once now for the initial value; the seek bar listener runs the same runnable after
         // every radius change.
         final Runnable distanceUpdater = new FiltrateRunnableForwarder(frag);
         distanceUpdater.run();
         // The bar counts whole steps of 1000 above the allowed minimum. With allowedMinimum 2000,
         // allowedMaximum 160000 and value 30500, the max is 158 and the integer division gives
         // progress 28.
         frag.distanceSeekBar.setMax((frag.filter.searchRadius.allowedMaximum.intValue() - frag.filter.searchRadius.allowedMinimum.intValue()) / 1000);
         int progress = (frag.filter.searchRadius.value.intValue() - frag.filter.searchRadius.allowedMinimum.intValue()) / 1000;
         // Force a change so the listener-independent progress state is refreshed.
         if(progress == frag.distanceSeekBar.getProgress()) {
            // With progress 28 and the bar already at 28, the bar goes to 29 and then back to 28,
            // so the second call is always a real change.
            frag.distanceSeekBar.setProgress(progress + 1);
         }

         frag.distanceSeekBar.setProgress(progress);
         // The listener is attached only after the initial setProgress calls. Otherwise those
         // calls would write a value rounded to whole thousands back into searchRadius.value,
         // e.g. turn 30500 into 30000.
         frag.distanceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Converts progress back to a radius clamped to the allowed range. With min 2000 and
            // max 160000, progress 28 stores 30000, and a progress of 200 stores 160000 because
            // the offset is capped at 158000.
            @Override
            public final void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
               frag.filter.searchRadius.value = Integer.valueOf(frag.filter.searchRadius.allowedMinimum.intValue() + Math.min(frag.filter.searchRadius.allowedMaximum.intValue() - frag.filter.searchRadius.allowedMinimum.intValue(), Math.max(0, value * 1000)));
               distanceUpdater.run();
            }

            @Override
            public final void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public final void onStopTrackingTouch(SeekBar bar) {
            }
         });
         // The verified row reflects autoAdjustSuggestRadius; its click handler only updates
         // filter, which is saved later on PAUSE.
         ErrorLogger2.setToggle(frag.verifiedToggle, frag.filter.autoAdjustSuggestRadius.booleanValue());
         frag.verifiedToggle.setOnClickListener(new FiltrateClickForwarderThree(frag));
         // The text is set from filter before the bar is configured, so it is correct even if
         // setting the bar's values fires no callback.
         frag.updateAgeText();
         frag.ageRangeBar.setRange(frag.filter.searchAge.allowedMinimum, frag.filter.searchAge.allowedMaximum);
         frag.ageRangeBar.setSelectedMinValue(frag.filter.searchAge.minimum);
         frag.ageRangeBar.setSelectedMaxValue(frag.filter.searchAge.maximum);
         frag.ageRangeBar.setNotifyWhileDragging(true);
         frag.ageRangeBar.setOnRangeSeekBarChangeListener(new FiltrateSelectionForwarder(frag));
      } else {
         // Only fields this screen does not edit are refreshed, including the two contact-hiding
         // flags, so server-side changes to them are picked up.
         frag.filter.birthdate = profile.preferences.birthdate;
         frag.filter.phoneNumber = profile.preferences.phoneNumber;
         frag.filter.hideContacts = profile.preferences.hideContacts;
         frag.filter.hideMutualContacts = profile.preferences.hideMutualContacts;
         frag.filter.notifications = profile.preferences.notifications;
         frag.filter.conversations = profile.preferences.conversations;
         frag.filter.verification = profile.preferences.verification;
         // A new list is filled instead of assigning the profile's list, so later changes to
         // either list do not affect the other.
         frag.filter.searchPriorities = new ArrayList<>();
         frag.filter.searchPriorities.addAll(profile.preferences.searchPriorities);
      }

   }

   /**
    * Shows the radius in whole thousands with the unit string, using integer division throughout.
    * With min 2000 and max 160000: 160000 gives "160" + unit + "+", 2500 gives 2, which is at most
    * 2, so "<2" + unit, and 30500 gives "30" + unit. The unit is read through getActivity(), so
    * the fragment must be attached.
    */
   public static void updateDistanceText(FiltrateFrag frag) {
      int distance = frag.filter.searchRadius.value.intValue() / 1000;
      String unit = frag.getActivity().getString(2131690492);
      String text;
      if(distance >= frag.filter.searchRadius.allowedMaximum.intValue() / 1000) {
         StringBuilder builder = new StringBuilder();
         builder.append(frag.filter.searchRadius.allowedMaximum.intValue() / 1000);
         builder.append(unit);
         builder.append("+");
         text = builder.toString();
      } else {
         StringBuilder builder;
         if(distance <= frag.filter.searchRadius.allowedMinimum.intValue() / 1000) {
            builder = new StringBuilder();
            builder.append("<");
            builder.append(frag.filter.searchRadius.allowedMinimum.intValue() / 1000);
            builder.append(unit);
            text = builder.toString();
         } else {
            builder = new StringBuilder();
            builder.append(Integer.toString(distance));
            builder.append(unit);
            text = builder.toString();
         }
      }

      frag.distanceText.setText(text);
   }

   /**
    * Renders "min - max" and appends "+" when the upper end sits at the allowed maximum. For
    * example, 18 and 30 give "18 - 30"; with allowedMaximum 60, 25 and 60 give "25 - 60+". equals
    * is used because these are Integer objects.
    */
   private void updateAgeText() {
      EmoticonTextView label = this.ageRangeText;
      StringBuilder builder = new StringBuilder();
      builder.append(this.filter.searchAge.minimum);
      builder.append(" - ");
      builder.append(this.filter.searchAge.maximum);
      String suffix;
      if(this.filter.searchAge.maximum.equals(this.filter.searchAge.allowedMaximum)) {
         suffix = "+";
      } else {
         suffix = "";
      }

      builder.append(suffix);
      label.setText(builder.toString());
   }

   /**
    * The answer depends only on the login state, not on the fix passed in.
    */
   public static Boolean canLocate(Location location) {
      return Boolean.valueOf(PutongApp.accountManager.isLoggedIn());
   }

   /**
    * Keeps the fix as pendingLocation for onActivityResult before geocoding it. Errors from the
    * lookup go to FiltrateErrorSink.
    */
   public static void onLocationReceived(FiltrateFrag frag, Location location) {
      frag.pendingLocation = new DoublePair();
      frag.pendingLocation.first = location.getLatitude();
      frag.pendingLocation.second = location.getLongitude();
      frag.geocoder.lookupAddress(frag, location.getLatitude(), location.getLongitude(), new FiltrateResultConsumerEight(frag), FiltrateErrorSink.INSTANCE);
   }

   /**
    * The city is always persisted, but the summary text is updated only while the view exists,
    * because onReleaseView nulls locationSummary.
    */
   public static void onCityChosen(FiltrateFrag frag, GeoPlace place) {
      cityStore.set(place.getCity());
      if(frag.locationSummary != null) {
         frag.locationSummary.setText(TextUtils.isEmpty(place.getCity())?frag.getString(2131691024):place.getCity());
      }

   }

   public static void onLocationError(Throwable error) {
      PutongApp app = PutongApp.instance;
   }

   /**
    * Gates the paid location features. When paid dating is off, everyone passes. Otherwise a VIP
    * passes, and anyone else sees the VIP guide tagged with source, a roaming or change-clicked
    * event is tracked, and the call returns false.
    */
   private boolean canUseVipLocation(String source) {
      if(AbTestUtils.isPaidDatingEnabled()) {
         if(PutongApp.userSession.eventBus.currentProfile().isVip()) {
            return true;
         } else {
            GuideLauncher.showGuide(this.getHostActivity(), PickCardFactory.getVipTypeForUser(), PickCardFactory.CardType.vip_location, false, source);
            if(PutongApp.userSession.eventBus.currentProfile().isRoaming()) {
               PutongApp.eventTracker.track(true, "vip_referral_location_roaming", true, new Object[0]);
            } else {
               PutongApp.eventTracker.track(true, "vip_referral_location_change_clicked", true, new Object[0]);
            }

            return false;
         }
      } else {
         return true;
      }
   }

   public static void onLocationError2(Throwable error) {
      PutongApp app = PutongApp.instance;
   }

   /**
    * Same effect as onCityChosen: the city is stored, and the summary is refreshed only while the
    * view exists.
    */
   public static void onCityResolved(FiltrateFrag frag, GeoPlace place) {
      cityStore.set(place.getCity());
      if(frag.locationSummary != null) {
         frag.locationSummary.setText(TextUtils.isEmpty(place.getCity())?frag.getString(2131691024):place.getCity());
      }

   }

   /**
    * Handles the map picker started by onAddLocationClick with request code 2; -1 is
    * Activity.RESULT_OK. If the picked point is the device's own fix, location history opens only
    * when a custom search location is active. A point already among the saved entries is shown
    * directly, and any other point is geocoded before being added. super is called in every case.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      if(requestCode == 2 && resultCode == -1) {
         DoublePair picked = (DoublePair) data.getSerializableExtra("map_location");
         String address = data.getStringExtra("map_address");
         // A point picked at exactly (0, 0) gets 1.0E-12 as its first coordinate, so it is not
         // stored as the exact pair (0, 0).
         if(picked.first == 0.0D && picked.second == 0.0D) {
            picked.first = 1.0E-12D;
         }

         boolean isDeviceLocation = VipLocationHistoryAct.isSameLocation(picked, this.pendingLocation);
         // Searches the saved entries with a predicate built from the picked point; null means
         // none matched.
         ContactInfo saved = CollectionUtils.findFirst(this.locations.items, new FiltrateMapperForwarder(picked));
         if(isDeviceLocation) {
            if(!this.currentLocation.equals(DoublePair.create())) {
               VipLocationHistoryAct.openLocationHistory(this.getHostActivity());
            }
         } else if(saved != null) {
            VipLocationHistoryAct.showLocation(this.getHostActivity(), saved, null);
         } else {
            // The result consumer receives the map's own address text and the picked point
            // together with the lookup result.
            this.geocoder.lookupAddress(this, picked.first, picked.second, new FiltrateResultConsumerTwo(this, address, picked), FiltrateErrorConsumerSingletonTwo.INSTANCE);
         }
      }

      super.onActivityResult(requestCode, resultCode, data);
   }

   public static void onLocationError3(Throwable error) {
      PutongApp app = PutongApp.instance;
   }

   /**
    * Both branches show the stored city or the placeholder. A search location equal to
    * DoublePair.create() uses one title; any other point uses another and is also geocoded so the
    * shown text can be refreshed.
    */
   public static void onLocationBound(FiltrateFrag frag, ContactInfo location) {
      if(DoublePair.create().equals(location.coordinates)) {
         frag.titleText.setText(2131691025);
         frag.locationSummary.setText(TextUtils.isEmpty(cityStore.get())?frag.getString(2131691024):cityStore.get());
      } else {
         frag.titleText.setText(2131691026);
         frag.locationSummary.setText(TextUtils.isEmpty(cityStore.get())?frag.getString(2131691024):cityStore.get());
         frag.geocoder.lookupAddress(frag, location.coordinates.first, location.coordinates.second, new FiltrateResultConsumerFive(frag), FiltrateErrorLogger.INSTANCE);
      }

   }

   public static void onLocationError4(Throwable error) {
      PutongApp app = PutongApp.instance;
   }

   /**
    * combineLatest emits only after both the profile stream and the cached locations have emitted,
    * then again whenever either changes, combining the latest pair with FiltrateResultMapper.
    */
   public static Observable observeProfileAndLocations() {
      return Observable.combineLatest(PutongApp.userSession.eventBus.observeProfile(PutongApp.accountManager.getUserId()), PutongApp.userSession.miscManager.cachedLocations.observeCached(), FiltrateResultMapper.INSTANCE);
   }

   /**
    * True when the profile searches from the device's own location, that is, when its search
    * coordinates equal DoublePair.create().
    */
   public static Boolean isCurrentLocation(UserProfile7 profile) {
      return Boolean.valueOf(DoublePair.create().equals(profile.preferences.searchLocation.coordinates));
   }

   public static ContactInfo currentLocationOf(UserProfile7 profile) {
      return profile.preferences.searchLocation;
   }

   /**
    * The profile argument is not consulted; device updates are passed through the
    * FiltrateLocationMapperSingleton predicate.
    */
   public static Observable locationStream(UserProfile7 profile) {
      Observable updates = PutongApp.locationProvider.locationUpdates();
      FiltrateLocationMapperSingleton predicate = FiltrateLocationMapperSingleton.INSTANCE;
      OnSubscribeFilter filtered = new OnSubscribeFilter<>(updates, predicate);
      return Observable.unsafeCreate(filtered);
   }

   /**
    * Receives the profile and saved locations as a Pair. The current-location card's footer is
    * shown only when searching from the device's location. If a custom search point is set and no
    * saved entry matches under FiltrateItemMapper, location history is opened. The adapter's list
    * is then set to the same list object as frag.locations.items, so later additions and removals
    * through frag.locations change what the adapter reads.
    */
   public static void onPairLoaded(FiltrateFrag frag, Pair pair) {
      frag.currentLocation = ((UserProfile7) pair.first).preferences.searchLocation.coordinates;
      View footer = frag.currentLocationView.footerView;
      boolean usesCurrentLocation;
      if(DoublePair.create().equals(((UserProfile7) pair.first).preferences.searchLocation.coordinates)) {
         usesCurrentLocation = true;
      } else {
         usesCurrentLocation = false;
      }

      ViewUtils.setVisibleIf(footer, usesCurrentLocation);
      if(!frag.currentLocation.equals(DoublePair.create())) {
         if(!CollectionUtils.anyMatch(((ItemList2) pair.second).items, new FiltrateItemMapper(frag))) {
            VipLocationHistoryAct.openLocationHistory(frag.getHostActivity());
         }
      }

      frag.locations = (ItemList2) pair.second;
      LocationListAdapter listAdapter = frag.adapter;
      listAdapter.list = (ArrayList) frag.locations.items;
      listAdapter.notifyDataSetChanged();
   }

   public static Pair pairState(UserProfile7 profile, ItemList2 savedLocations) {
      return new Pair<>(profile, savedLocations);
   }

   /**
    * Geocodes the new fix only while the profile searches from the device's location, so the
    * current-location card follows the device but stays put when a custom point is active.
    */
   public static void onLocationUpdated(FiltrateFrag frag, Location location) {
      DoublePair coordinates = DoublePair.create();
      coordinates.first = location.getLatitude();
      coordinates.second = location.getLongitude();
      if(DoublePair.create().equals(PutongApp.userSession.eventBus.currentProfile().preferences.searchLocation.coordinates)) {
         frag.geocoder.lookupAddress(frag, coordinates.first, coordinates.second, new FiltrateResultConsumerSeven(frag), FiltrateErrorConsumerSingletonFour.INSTANCE);
      }

   }

   public static void onLocationError5(Throwable error) {
      PutongApp app = PutongApp.instance;
   }

   public static Boolean isSaveState(EventType2 event) {
      return Boolean.valueOf(event == EventType2.SAVE_STATE);
   }

   /**
    * Writes the list back only after onMissingAddressResolved changed an entry in place. Additions
    * and deletions write the cache themselves as they happen.
    */
   public static void onSaveSignal(FiltrateFrag frag, EventType2 event) {
      if(frag.locationChanged) {
         CachedResource cachedLocations = PutongApp.userSession.miscManager.cachedLocations;
         ItemList2 savedLocations = frag.locations;
         cachedLocations.cache.write(savedLocations);
         cachedLocations.pending.onNext(savedLocations);
      }

   }

   /**
    * Tells a row whether its entry is the active search location, by comparing it with
    * currentLocation.
    */
   public static Boolean onLocationBound2(FiltrateFrag frag, ContactInfo location) {
      return Boolean.valueOf(VipLocationHistoryAct.isSameLocation(location.coordinates, frag.currentLocation));
   }

   /**
    * The click is tracked before the VIP gate, so it is recorded even when canUseVipLocation
    * refuses and shows the guide.
    */
   public static void onVipLocationClick(FiltrateFrag frag, ContactInfo location) {
      PutongApp.eventTracker.track(true, "select.vip_location.click", false, new Object[0]);
      if(frag.canUseVipLocation("vip_location")) {
         VipLocationHistoryAct.showLocation(frag.getHostActivity(), location, null);
      }

   }

   /**
    * Shows a dialog with a single item. The selection callback carries the entry, so the entry to
    * delete is fixed when the dialog is built. The activity is set as the dialog's lifecycle
    * callback.
    */
   public static void showDeleteDialog(FiltrateFrag frag, ContactInfo location) {
      Act activity = frag.getHostActivity();
      Dialog2.Builder builder = new Dialog2.Builder(activity);
      builder.lifecycleCallback = activity;
      builder.setItemList(CollectionUtils.arrayListOf(new String[]{frag.getString(2131689489)})).setItemCallback(new FiltrateItemSelectionForwarder(frag, location)).buildAndShow();
   }

   /**
    * Opens location history only when a custom search point is active; in device-location mode the
    * click does nothing.
    */
   public static void onVipCheckClick(FiltrateFrag frag, View view) {
      if(!DoublePair.create().equals(PutongApp.userSession.eventBus.currentProfile().preferences.searchLocation.coordinates)) {
         VipLocationHistoryAct.openLocationHistory(frag.getHostActivity());
      }

   }

   /**
    * If the toggle can change, its new state is stored and saved at once, unlike gender, radius
    * and age, which wait for PAUSE. Otherwise READ_CONTACTS is requested with two callbacks built
    * from the fragment, and the outcome is handled by onContactsPermissionGranted or
    * onContactsPermissionDenied through those callbacks.
    */
   public static void onContactsToggleClick(FiltrateFrag frag, View view) {
      if(ErrorLogger2.canToggle(frag.contactsToggle)) {
         frag.filter.hideContacts = ErrorLogger2.isToggled(frag.contactsToggle);
         frag.saveFilter();
      } else {
         PermissionChecker.request(frag.getHostActivity(), false, false, new FiltrateActionForwarderTwo(frag), new FiltrateResultConsumerSix(frag), "android.permission.READ_CONTACTS");
      }

   }

   /**
    * Same flow as the contacts toggle, but the stored flag is the negation of the toggle's state,
    * matching how onStateLoaded renders it.
    */
   public static void onHideToggleClick(FiltrateFrag frag, View view) {
      if(ErrorLogger2.canToggle(frag.hideToggle)) {
         frag.filter.hideMutualContacts = !ErrorLogger2.isToggled(frag.hideToggle);
         frag.saveFilter();
      } else {
         PermissionChecker.request(frag.getHostActivity(), false, false, new FiltrateActionForwarderOne(frag), new FiltrateResultConsumerFour(frag), "android.permission.READ_CONTACTS");
      }

   }

   /**
    * XOR with true flips the flag. A running arrow animation is cancelled before the next one
    * starts, so quick taps do not leave the arrow between 0 and 180 degrees; each turn lasts 200
    * ms.
    */
   public static void onExpandClick(FiltrateFrag frag, View view) {
      PutongApp.eventTracker.track(true, "select.location.click", false, new Object[0]);
      frag.expanded ^= true;
      ViewUtils.setShownIf(frag.expandPanel, frag.expanded);
      frag.expandArrow.animate().cancel();
      if(frag.expanded) {
         frag.expandArrow.animate().rotation(180.0F).setDuration(200L).start();
      } else {
         frag.expandArrow.animate().rotation(0.0F).setDuration(200L).start();
      }

   }

   /**
    * The tracking event fires for any id, but an id other than the three option ids leaves
    * lookingFor unchanged.
    */
   public static void onGenderChecked(FiltrateFrag frag, RadioGroup group, int checkedId) {
      PutongApp.eventTracker.track(true, "select.gender.click", false, new Object[0]);
      if(checkedId == 2131296502) {
         frag.filter.lookingFor = Gender.both;
      } else if(checkedId == 2131297056) {
         frag.filter.lookingFor = Gender.female;
      } else if(checkedId == 2131297737) {
         frag.filter.lookingFor = Gender.male;
      }

   }

   /**
    * Only filter is updated; the value reaches the server through saveFilter on the next PAUSE.
    */
   public static void onVerifiedToggleClick(FiltrateFrag frag, View view) {
      frag.filter.autoAdjustSuggestRadius = ErrorLogger2.isToggled(frag.verifiedToggle);
   }

   /**
    * Accepts the new range only when both ends lie within the allowed bounds; otherwise filter and
    * the text stay as they were. For example, with allowed 18 to 60, a selection of 20 and 65 is
    * ignored.
    */
   public static void onAgeRangeChanged(FiltrateFrag frag, RangeSeekBar bar, Integer selectedMin, Integer selectedMax, boolean fromUser) {
      if(selectedMin.intValue() >= frag.filter.searchAge.allowedMinimum.intValue() && selectedMax.intValue() >= frag.filter.searchAge.allowedMinimum.intValue()
            && selectedMin.intValue() <= frag.filter.searchAge.allowedMaximum.intValue() && selectedMax.intValue() <= frag.filter.searchAge.allowedMaximum.intValue()) {
         frag.filter.searchAge.minimum = selectedMin;
         frag.filter.searchAge.maximum = selectedMax;
         frag.updateAgeText();
      }

   }

   /**
    * Non-VIP users in the paid setup get the guide from canUseVipLocation and a tracking event
    * with vip_location false. Others are tracked with true, then shown a toast once five or more
    * locations are saved, or sent to the map with request code 2, which onActivityResult handles.
    */
   public static void onAddLocationClick(FiltrateFrag frag, View view) {
      if(!frag.canUseVipLocation("add_location")) {
         PutongApp.eventTracker.track(true, "select.add_location.click", false, new Object[]{"vip_location", Boolean.valueOf(false)});
      } else {
         PutongApp.eventTracker.track(true, "select.add_location.click", false, new Object[]{"vip_location", Boolean.valueOf(true)});
         if(frag.locations.items.size() >= 5) {
            ToastUtil.show(frag.getString(2131690997));
         } else {
            frag.startActivityForResult(GoogleMapAct.createIntent(frag.getHostActivity(), 1), 2);
         }
      }

   }

   /**
    * Note the argument order: the entry's coordinates go first to isSameLocation, and the given
    * pair second.
    */
   public static Boolean matchesLocation(DoublePair coordinates, ContactInfo location) {
      return Boolean.valueOf(VipLocationHistoryAct.isSameLocation(location.coordinates, coordinates));
   }

   /**
    * Builds the new entry. The name is the resolved city or the placeholder, and the address is
    * the map's text or, when that is empty, the geocoder's. The entry is inserted at index 0 so it
    * lists first, written to the cache and pending stream at once, and then opened.
    */
   public static void onPickedLocationResolved(FiltrateFrag frag, String address, DoublePair coordinates, GeoPlace place) {
      String name = !TextUtils.isEmpty(place.getCity()) ? place.getCity() : frag.getString(2131691024);
      String fullAddress = TextUtils.isEmpty(address) ? place.getAddress() : address;
      ContactInfo location = new ContactInfo();
      location.coordinates = coordinates;
      location.name = name;
      location.address = fullAddress;
      frag.locations.items.add(0, location);
      CachedResource cachedLocations = PutongApp.userSession.miscManager.cachedLocations;
      ItemList2 savedLocations = frag.locations;
      cachedLocations.cache.write(savedLocations);
      cachedLocations.pending.onNext(savedLocations);
      VipLocationHistoryAct.showLocation(frag.getHostActivity(), location, null);
   }

   /**
    * Applies a lookup only when the result's coordinates match the entry's, so a result for a
    * different point is dropped. The entry is changed in place and locationChanged is set so
    * onSaveSignal persists it. The entry takes the fields even when empty, while the card text
    * changes only for non-empty values.
    */
   public static void onMissingAddressResolved(FiltrateFrag frag, ContactInfo location, UserCardView2 card, GeoPlace place) {
      if(VipLocationHistoryAct.isSameLocation(location.coordinates, new DoublePair(place.latitude, place.longitude))) {
         location.name = place.getCity();
         location.address = place.getAddress();
         if(!TextUtils.isEmpty(location.name)) {
            card.nameView.setText(location.name);
         }

         if(!TextUtils.isEmpty(location.address)) {
            card.addressView.setText(location.address);
         }

         frag.locationChanged = true;
      }

   }

   /**
    * Removes the entry by equality and writes the list to the cache and pending stream at once;
    * the dialog, view, position and item arguments are not used.
    */
   public static void onDeleteSelected(FiltrateFrag frag, ContactInfo location, Dialog2 dialog, View view, int position, CharSequence item) {
      frag.locations.items.remove(location);
      CachedResource cachedLocations = PutongApp.userSession.miscManager.cachedLocations;
      ItemList2 savedLocations = frag.locations;
      cachedLocations.cache.write(savedLocations);
      cachedLocations.pending.onNext(savedLocations);
   }

   /**
    * Runs after READ_CONTACTS is granted and stores the inverted toggle state as onHideToggleClick
    * would.
    */
   public static void onHidePermissionGranted(FiltrateFrag frag) {
      frag.filter.hideMutualContacts = !ErrorLogger2.isToggled(frag.hideToggle);
      frag.saveFilter();
   }

   /**
    * When permission is refused, the toggle is reset to off; filter is left as it was.
    */
   public static void onHidePermissionDenied(FiltrateFrag frag, PermissionChecker.Result result) {
      ErrorLogger2.setToggle(frag.hideToggle, false);
   }

   public static void onContactsPermissionGranted(FiltrateFrag frag) {
      frag.filter.hideContacts = ErrorLogger2.isToggled(frag.contactsToggle);
      frag.saveFilter();
   }

   /**
    * When permission is refused, the contacts toggle is reset to off; filter is left as it was.
    */
   public static void onContactsPermissionDenied(FiltrateFrag frag, PermissionChecker.Result result) {
      ErrorLogger2.setToggle(frag.contactsToggle, false);
   }

   /**
    * Stores the resolved names in fields so onViewReady can show them again after the view is
    * recreated, then updates the card, falling back to the placeholder for empty values.
    */
   public static void onAddressResolved(FiltrateFrag frag, GeoPlace place) {
      String city = place.getCity();
      String address = place.getAddress();
      frag.cityName = city;
      frag.addressName = address;
      frag.currentLocationView.addressView.setText(TextUtils.isEmpty(frag.addressName)?frag.getString(2131691024):frag.addressName);
      frag.currentLocationView.nameView.setText(TextUtils.isEmpty(frag.cityName)?frag.getString(2131691024):frag.cityName);
   }

   /**
    * Backs the saved-locations list. After onPairLoaded, its list is the same object as the
    * fragment's locations.items.
    */
   final class LocationListAdapter extends ViewRecycleAdapter {

      ArrayList<ContactInfo> list = new ArrayList<>();

      private LocationListAdapter() {
      }

      /**
       * Binds each card with the shared click callbacks, the fragment as fill listener, and a flag
       * telling whether the entry is the active search location.
       */
      @Override
      public final void bindItemView(View view, Object item, int viewType, int position) {
         ContactInfo location = (ContactInfo) item;
         ((UserCardView2) view).bind(location, FiltrateFrag.this.onSelect, FiltrateFrag.this.onRemove, FiltrateFrag.this, VipLocationHistoryAct.isSameLocation(location.coordinates, FiltrateFrag.this.currentLocation));
      }

      /**
       * Rows are inflated from the host activity without attaching to the parent, since the
       * recycler attaches them itself.
       */
      @Override
      public final View createItemView(ViewGroup parent, int viewType) {
         return LayoutInflater.from(FiltrateFrag.this.getHostActivity()).inflate(2131428308, parent, false);
      }

      /**
       * A null or empty list counts as zero rows.
       */
      @Override
      public final int getCount() {
         return CollectionUtils.isNullOrEmpty(this.list)?0:this.list.size();
      }

      /**
       * Returns null when the list itself is null.
       */
      @Override
      public final Object getItem(int position) {
         ContactInfo location;
         if(this.list != null && position <= this.list.size()) {
            location = this.list.get(position);
         } else {
            location = null;
         }

         return location;
      }
   }

   // The callback classes call the helpers above under these names.

   public static Observable loadFilterSource() {
      return observeProfileAndLocations();
   }

   /**
    * Delegates to onLocationBound2 with the same arguments.
    */
   public static Boolean isSameLocation(FiltrateFrag frag, ContactInfo location) {
      return onLocationBound2(frag, location);
   }

   /**
    * Delegates to onMissingAddressResolved.
    */
   public static void onLocationPicked(FiltrateFrag frag, ContactInfo location, UserCardView2 card, GeoPlace place) {
      onMissingAddressResolved(frag, location, card, place);
   }

   /**
    * Delegates to onPickedLocationResolved, so the new entry is added, cached and opened.
    */
   public static void onAddLocation(FiltrateFrag frag, String address, DoublePair coordinates, GeoPlace place) {
      onPickedLocationResolved(frag, address, coordinates, place);
   }

   /**
    * Delegates to onDeleteSelected.
    */
   public static void onDeleteConfirmed(FiltrateFrag frag, ContactInfo location, Dialog2 dialog, View view, int position, CharSequence item) {
      onDeleteSelected(frag, location, dialog, view, position, item);
   }

   public static void onContactsClick(FiltrateFrag frag, View view) {
      onContactsToggleClick(frag, view);
   }

   public static void onVerifiedClick(FiltrateFrag frag, View view) {
      onVerifiedToggleClick(frag, view);
   }

   /** The contacts permission was granted. */
   public static void onContactsToggleChanged(FiltrateFrag frag) {
      onContactsPermissionGranted(frag);
   }

   /** The contacts permission for hiding from contacts was granted. */
   public static void onHideToggleChanged(FiltrateFrag frag) {
      onHidePermissionGranted(frag);
   }
}
