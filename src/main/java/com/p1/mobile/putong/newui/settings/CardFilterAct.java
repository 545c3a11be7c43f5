/*
 * Shows and edits the user's search filter: a radius seek bar, an age range bar, a three-way
 * gender choice and an auto-adjust switch, with the search location shown as a city name. The
 * constructor wires lifecycle handlers and a user stream, and each user emission goes through
 * onUserLoaded. The first emission makes `filter`, an editable copy of the loaded preferences, and
 * binds every control to it; later emissions refresh only the non-search fields. On STOP the
 * search fields of `filter` are diffed against the last loaded preferences, and only a non-null
 * result is sent to the server. Closing goes through the reveal layout: its progress drives the
 * bone animation, and its completion calls finish().
 */
package com.p1.mobile.putong.newui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;
import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

import java.util.ArrayList;

import app.model.AppContext2;
import app.model.BadgeIconView;
import app.model.BoneAnimView;
import app.model.CircularRevealView;
import app.model.ContactInfo;
import app.model.ContainerView;
import app.model.DefaultHolder;
import app.model.DisplayUtils;
import app.model.DoublePair;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.EventType2;
import app.model.Gender;
import app.model.GeoPlace;
import app.model.GeocoderPlaceLookup;
import app.model.ImageDrawables;
import app.model.LoadingView;
import app.model.PlaceLookup;
import app.model.PutongApp;
import app.model.RangeSeekBar;
import app.model.ResponseTypes;
import app.model.SafeJumpDrawablesView;
import app.model.SearchPreferences;
import app.model.TimingTracker;
import app.model.ToastUtil;
import app.model.TouchInterceptLayout;
import app.model.TouchScrollView;
import app.model.UserProfile7;
import app.model.UserSession;
import app.model.dWe;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorDistinctUntilChanged;

/**
 * The views are found by fixed child positions in createView, so the layout's child order must
 * match those positions.
 */
public class CardFilterAct extends PutongAct {
   public TouchInterceptLayout rootView;
   public CircularRevealView dragLayout;
   public LoadingView loadingView;
   public TouchScrollView contentView;
   public RelativeLayout backButtonContainer;
   public EmoticonTextView genderLabel;
   public EmoticonTextView cityText;
   public BoneAnimView boneAnim;
   public LinearLayout ageRow;
   public EmoticonTextView ageText;
   public SeekBar ageSeekBar;
   public RelativeLayout verifiedSwitchRow;
   public EmoticonTextView rangeLabel;
   public ContainerView hintButton;
   public SafeJumpDrawablesView verifiedSwitch;
   public LinearLayout locationRow;
   public EmoticonTextView ageRangeText;
   public BadgeIconView ageRangeBar;
   public TouchInterceptLayout filterPanel;
   public EmoticonTextView bothButton;
   public EmoticonTextView femaleButton;
   public EmoticonTextView maleButton;
   /**
    * Created on EVENT_CREATE, before any user data can reach onLocationChanged, which uses it for
    * reverse geocoding.
    */
   private PlaceLookup locationHelper;
   /**
    * Time in milliseconds of the last hint toast, used by onHintClick to allow at most one toast
    * per 3000 ms; it starts at 0 so the first tap always shows one.
    */
   private long lastToastTime = 0L;
   /**
    * Static, so the last resolved city is kept across instances and shown at once the next time
    * the screen opens, before its own lookup finishes.
    */
   private static String cityName;
   /**
    * Latest user loaded from the server; null until the first emission, and STOP saves nothing
    * while it is null.
    */
   private UserProfile7 searchState;
   /**
    * Editable copy of the search preferences; the controls write to it, and it stays null until
    * the first user arrives.
    */
   SearchPreferences filter;

   public CardFilterAct() {
      // The location helper is created on the create event rather than here in the constructor.
      this.subscribe(bundle -> initLocationHelper(this, bundle), Act.EVENT_CREATE);
      this.lifecycleSubject.subscribe(event -> onLifecycleEvent(this, event));
      UserSession api = PutongApp.api;
      // Each emission of ResponseTypes.observe() is flat-mapped to a fresh observation of the
      // current user.
      Observable<UserProfile7> userUpdates = ResponseTypes.observe().flatMap(CardFilterAct::loadUser);
      this.bind(userUpdates, true).subscribe(user -> onUserLoaded(this, user));
      // The tracker reads the lifecycle events of this screen through the host and reports them
      // under the fixed URL "screen".
      new TimingTracker(new TimingTracker.Host() {
         @Override
         public final dWe<EventType2> getEvents() {
            return CardFilterAct.this.lifecycleSubject;
         }

         @Override
         public final boolean isDetached() {
            return false;
         }

         @Override
         public final String getUrl() {
            return "screen";
         }
      });
   }

   @Override
   public final View createView(LayoutInflater inflater, ViewGroup container) {
      // The child lookups below assume this layout's exact tree; if its children are reordered,
      // the casts throw ClassCastException or pick the wrong view.
      View view = inflater.inflate(2131427907, container, false);
      this.rootView = (TouchInterceptLayout)view;
      ViewGroup root = (ViewGroup)view;
      this.dragLayout = (CircularRevealView)root.getChildAt(0);
      this.loadingView = (LoadingView)((ViewGroup)root.getChildAt(0)).getChildAt(1);
      this.contentView = (TouchScrollView)((ViewGroup)root.getChildAt(0)).getChildAt(2);
      this.backButtonContainer = (RelativeLayout)((ViewGroup)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2)).getChildAt(0))
            .getChildAt(0);
      this.genderLabel = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2))
            .getChildAt(0)).getChildAt(0)).getChildAt(0);
      this.cityText = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2))
            .getChildAt(0)).getChildAt(0)).getChildAt(2);
      this.ageRow = (LinearLayout)((ViewGroup)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2)).getChildAt(0))
            .getChildAt(1);
      this.ageText = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2))
            .getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(1);
      this.ageSeekBar = (SeekBar)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2))
            .getChildAt(0)).getChildAt(1)).getChildAt(1);
      this.verifiedSwitchRow = (RelativeLayout)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2))
            .getChildAt(0)).getChildAt(1)).getChildAt(2);
      this.rangeLabel = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2))
            .getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(0);
      this.hintButton = (ContainerView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2))
            .getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(1);
      this.verifiedSwitch = (SafeJumpDrawablesView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2))
            .getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(2);
      this.locationRow = (LinearLayout)((ViewGroup)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2)).getChildAt(0))
            .getChildAt(2);
      this.ageRangeText = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2))
            .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(1);
      this.ageRangeBar = (BadgeIconView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2))
            .getChildAt(0)).getChildAt(2)).getChildAt(1);
      this.filterPanel = (TouchInterceptLayout)((ViewGroup)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2)).getChildAt(0))
            .getChildAt(3);
      this.maleButton = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2))
            .getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(0);
      this.femaleButton = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2))
            .getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(1);
      this.bothButton = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2))
            .getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(2);
      this.boneAnim = (BoneAnimView)root.getChildAt(1);
      // The bone animation is loaded from assets but not auto-played; its frame is set by the
      // reveal progress instead, starting at 0.
      this.boneAnim.load("anim/bone/cardFilter/config.xml", "anim/bone/cardFilter/pic");
      this.boneAnim.setAutoPlay(false);
      this.boneAnim.setPercent(0.0F);
      // Tapping the bone hides the reveal layout, which starts the same closing path as the back
      // key.
      this.boneAnim.setOnClickListener(v -> onBoneAnimClick(this, v));
      this.dragLayout.setCallback(new CircularRevealView.RevealListener() {
         @Override
         public final void onProgress(float percent) {
            // The animation frame follows the reveal, so the bone animates while the panel opens
            // or closes.
            CardFilterAct.this.boneAnim.setPercent(percent);
         }

         @Override
         public final void onComplete() {
            // The activity only finishes once the reveal reports it is complete, not when closing
            // is first asked for.
            CardFilterAct.this.finish();
         }
      });
      // The panel starts in its shown state.
      this.dragLayout.setShown(true);
      this.ageRangeBar.setLineHeight(3.6F);
      return view;
   }

   @Override
   public final void onPreCreateView(Bundle bundle) {
      // The toolbar and action bar are turned off before super creates the view; passing 0 for
      // both transitions turns off the system enter animation.
      this.setToolbarEnabled(false);
      this.getSupportActionBar().hide();
      this.activity.overridePendingTransition(0, 0);
      super.onPreCreateView(bundle);
   }

   @Override
   public void finish() {
      super.finish();
      // Called after super.finish() so that the system exit animation is also turned off.
      this.activity.overridePendingTransition(0, 0);
   }

   public void onBackPressed() {
      // Back does not finish directly; finishing is left to the RevealListener's onComplete set in
      // createView.
      this.dragLayout.setShown(false);
   }

   private void updateGenderButtons() {
      // Exactly one of the three buttons is marked for male, female or both.
      switch(this.filter.lookingFor) {
      case male:
         this.setFilterButtonState(this.maleButton, true);
         this.setFilterButtonState(this.femaleButton, false);
         this.setFilterButtonState(this.bothButton, false);
         break;
      case female:
         this.setFilterButtonState(this.maleButton, false);
         this.setFilterButtonState(this.femaleButton, true);
         this.setFilterButtonState(this.bothButton, false);
         break;
      case both:
         this.setFilterButtonState(this.maleButton, false);
         this.setFilterButtonState(this.femaleButton, false);
         this.setFilterButtonState(this.bothButton, true);
         break;
      // Any other lookingFor value leaves all three buttons unselected.
      default:
         this.setFilterButtonState(this.maleButton, false);
         this.setFilterButtonState(this.femaleButton, false);
         this.setFilterButtonState(this.bothButton, false);
      }

   }

   private void setFilterButtonState(EmoticonTextView button, boolean isSelected) {
      if(isSelected) {
         // Selected: a rounded colour background with a 4 dp corner radius and white text (-1 is
         // opaque white); unselected: no background and the resource text colour.
         button.setBackgroundDrawable(ImageDrawables.createRoundedColorDrawable(this.getResources().getColor(2131100006), DisplayUtils.dpToPx(4.0F)));
         button.setTextColor(-1);
      } else {
         button.setBackgroundDrawable(null);
         button.setTextColor(this.getResources().getColor(2131100008));
      }

   }

   public static void initLocationHelper(CardFilterAct that, Bundle bundle) {
      that.locationHelper = new GeocoderPlaceLookup(AppContext2.appContext);
   }

   public static void onLifecycleEvent(CardFilterAct that, EventType2 event) {
      // When START comes before any user data, the content is made INVISIBLE (4) and the loading
      // view VISIBLE (0); onUserLoaded swaps them back.
      if(event == EventType2.START) {
         if(that.searchState == null) {
            that.contentView.setVisibility(4);
            that.loadingView.setVisibility(0);
         }
      } else if(event == EventType2.STOP) {
         // Saving needs loaded data, an edit copy and a logged-in account; otherwise edits made on
         // this screen are dropped at STOP.
         if(that.searchState != null && that.filter != null && PutongApp.account.isLoggedIn()) {
            // Only the six search fields are copied into the new object, so the diff is built from
            // the fields this screen edits.
            SearchPreferences preferences = new SearchPreferences();
            preferences.intent = that.filter.intent;
            preferences.lookingFor = that.filter.lookingFor;
            preferences.searchAge = that.filter.searchAge;
            preferences.searchRadius = that.filter.searchRadius;
            preferences.searchPriorities = that.filter.searchPriorities;
            preferences.autoAdjustSuggestRadius = that.filter.autoAdjustSuggestRadius;
            SearchPreferences changes = preferences.diff(that.searchState.preferences);
            if(changes != null) {
               // The request is made only when diff returns non-null; success may flag the home
               // screen for refresh, and failures are logged.
               PutongApp.api.searchSettings.update(changes).subscribe(CardFilterAct::onSettingsSaved, CardFilterAct::onSaveError);
            }
         }
      } else if(event == EventType2.DESTROY) {
         // Animation on the bone view is cleared when the screen is destroyed.
         that.boneAnim.clearAnimation();
      }

   }

   public static Observable<UserProfile7> loadUser(DefaultHolder holder) {
      // The holder argument is ignored; the observed user is always the current account's user id.
      return PutongApp.api.users.observeUser(PutongApp.account.getUserId());
   }

   public static void onUserLoaded(CardFilterAct that, UserProfile7 searchState) {
      // Stored on every emission, so the STOP diff compares against the latest server state and
      // not the first load.
      that.searchState = searchState;
      // Only switches from loading to content when START hid it, which is shown by the content
      // being INVISIBLE.
      if(that.contentView.getVisibility() == 4) {
         that.contentView.setVisibility(0);
         that.loadingView.setVisibility(4);
      }

      // Controls are bound and listeners set only on the first emission; later emissions go to the
      // else branch so that the user's edits are not overwritten.
      if(that.filter == null) {
         that.filter = searchState.preferences.copy();
         that.backButtonContainer.setVisibility(0);
         that.backButtonContainer.setOnClickListener(v -> onLocationClick(that, v));
         // A second user stream, mapped to its search location and filtered by
         // distinctUntilChanged, so a city lookup runs only when the location value changes and
         // not on every user update.
         Observable<UserProfile7> userObservable = PutongApp.api.users.observeUser(PutongApp.account.getUserId());
         Observable<UserProfile7> boundObservable = that.bind(userObservable, true);
         OnSubscribeMap<UserProfile7, ContactInfo> mapOnSubscribe = new OnSubscribeMap<>(boundObservable, CardFilterAct::getLocation);
         Observable<ContactInfo> locations = Observable.unsafeCreate(mapOnSubscribe);
         Observable.Operator operator = OperatorDistinctUntilChanged.instance();
         Observable<ContactInfo> liftOnSubscribe = locations.lift(operator);
         liftOnSubscribe.subscribe(location -> onLocationChanged(that, location));
         Runnable ageTextUpdater = () -> updateAgeText(that);
         ageTextUpdater.run();
         // The bar counts whole steps of 1000 above the minimum; e.g. allowedMinimum 2000 and
         // allowedMaximum 100000 give max (100000 - 2000) / 1000 = 98.
         that.ageSeekBar.setMax((that.filter.searchRadius.allowedMaximum.intValue() - that.filter.searchRadius.allowedMinimum.intValue()) / 1000);
         // With the same bounds and a value of 30000, progress is (30000 - 2000) / 1000 = 28;
         // integer division drops a remainder, so 30500 also gives 28.
         int progress = (that.filter.searchRadius.value.intValue() - that.filter.searchRadius.allowedMinimum.intValue()) / 1000;
         // Change the progress first so the bar redraws even when the value is already the same.
         if(progress == that.ageSeekBar.getProgress()) {
            that.ageSeekBar.setProgress(progress + 1);
         }

         that.ageSeekBar.setProgress(progress);
         that.ageSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
               // Maps progress back to a radius clamped to the allowed span; e.g. progress 28
               // gives 2000 + min(98000, 28000) = 30000. A stored 30500 becomes 30000 once the bar
               // is moved.
               that.filter.searchRadius.value = that.filter.searchRadius.allowedMinimum.intValue() + Math.min(that.filter.searchRadius.allowedMaximum.intValue() - that.filter.searchRadius.allowedMinimum.intValue(), Math.max(0, progress * 1000));
               ageTextUpdater.run();
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
            }
         });
         // The row's enabled state is set once from the stored switch value at first load.
         ErrorLogger2.setRowEnabled(that.verifiedSwitchRow, that.filter.autoAdjustSuggestRadius.booleanValue());
         that.verifiedSwitch.setChecked(that.filter.autoAdjustSuggestRadius.booleanValue());
         // The switch only writes autoAdjustSuggestRadius into the edit copy; nothing is sent
         // until STOP.
         that.verifiedSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(that, buttonView, isChecked));
         that.hintButton.setOnClickListener(v -> onHintClick(that, v));
         Runnable ageRangeTextUpdater = () -> updateAgeRangeText(that);
         ageRangeTextUpdater.run();
         // Bounds are set before the selected values, so the selected min and max fall inside the
         // new range.
         that.ageRangeBar.setRangeValues(that.filter.searchAge.allowedMinimum, that.filter.searchAge.allowedMaximum);
         that.ageRangeBar.setSelectedMinValue(that.filter.searchAge.minimum);
         that.ageRangeBar.setSelectedMaxValue(that.filter.searchAge.maximum);
         that.ageRangeBar.setNotifyWhileDragging(true);
         // With notify-while-dragging on, the age text and the filter change during the drag, not
         // only on release.
         that.ageRangeBar.setOnRangeSeekBarChangeListener((rangeSeekBar, minValue, maxValue, isNotifyWhileDragging) -> onAgeRangeChanged(that, ageRangeTextUpdater, rangeSeekBar, minValue, maxValue, isNotifyWhileDragging));
         that.updateGenderButtons();
         that.maleButton.setOnClickListener(v -> onMaleClick(that, v));
         that.femaleButton.setOnClickListener(v -> onFemaleClick(that, v));
         that.bothButton.setOnClickListener(v -> onBothClick(that, v));
      } else {
         // Later emissions copy over only these non-search fields and the priorities list, so
         // server changes to them reach the copy while the edited search fields are kept.
         that.filter.birthdate = searchState.preferences.birthdate;
         that.filter.phoneNumber = searchState.preferences.phoneNumber;
         that.filter.hideContacts = searchState.preferences.hideContacts;
         that.filter.hideMutualContacts = searchState.preferences.hideMutualContacts;
         that.filter.notifications = searchState.preferences.notifications;
         that.filter.conversations = searchState.preferences.conversations;
         that.filter.verification = searchState.preferences.verification;
         // A fresh list is used so the edit copy never shares its list instance with
         // searchState.preferences.
         that.filter.searchPriorities = new ArrayList<>();
         that.filter.searchPriorities.addAll(searchState.preferences.searchPriorities);
      }

   }

   public static void onBoneAnimClick(CardFilterAct that, View v) {
      // Starts closing; onComplete of the reveal listener then finishes the activity.
      that.dragLayout.setShown(false);
   }

   // The callback classes call the helpers here under these names.

   /** The close control folds the reveal away, as a tap on the bone does. */
   public static void onCloseClick(CardFilterAct that, View v) {
      onBoneAnimClick(that, v);
   }

   public static void bindSearchState(CardFilterAct that, UserProfile7 searchState) {
      // Same as onUserLoaded.
      onUserLoaded(that, searchState);
   }

   public static void openLocationHistory(CardFilterAct that, View v) {
      onLocationClick(that, v);
   }

   public static void updateLocationText(CardFilterAct that, ContactInfo location) {
      onLocationChanged(that, location);
   }

   public static void onSettingsSaved(Object result) {
      // The home refresh flag is set only when it is not already set and superLikeTargetId is
      // non-empty; otherwise nothing changes.
      if(!NewHomeBaseFrag.needsRefresh.get() && !TextUtils.isEmpty(NewHomeBaseFrag.superLikeTargetId)) {
         NewHomeBaseFrag.needsRefresh.set(true);
      }

   }

   public static void onSaveError(Throwable error) {
      // A failed save is logged; the local edits are not retried.
      ErrorLogger2.log(error);
   }

   public static void onLocationClick(CardFilterAct that, View v) {
      // Opens the location history screen; a location chosen there comes back through the user
      // stream and onLocationChanged.
      that.startActivity(new Intent(that, VipLocationHistoryAct.class));
   }

   public static void updateAgeText(CardFilterAct that) {
      // The radius shown in steps of 1000, truncated: 30500 shows as 30.
      int value = that.filter.searchRadius.value.intValue() / 1000;
      String unit = that.getString(2131690492);
      String text;
      // With allowedMaximum 100000 and allowedMinimum 2000, 100000 shows "100" + unit + "+", 2000
      // shows "<2" + unit, and 30000 shows "30" + unit.
      if(value >= that.filter.searchRadius.allowedMaximum.intValue() / 1000) {
         text = that.filter.searchRadius.allowedMaximum.intValue() / 1000 + unit + "+";
      } else if(value <= that.filter.searchRadius.allowedMinimum.intValue() / 1000) {
         text = "<" + that.filter.searchRadius.allowedMinimum.intValue() / 1000 + unit;
      } else {
         text = Integer.toString(value) + unit;
      }

      that.ageText.setText(text);
   }

   public static void onSwitchChanged(CardFilterAct that, CompoundButton buttonView, boolean isChecked) {
      that.filter.autoAdjustSuggestRadius = isChecked;
   }

   public static void onHintClick(CardFilterAct that, View v) {
      long time = System.currentTimeMillis();
      // Math.abs lets a toast show again if the clock has gone backwards by more than 3000 ms.
      if(Math.abs(time - that.lastToastTime) > 3000L) {
         ToastUtil.show(2131690992, true);
         that.lastToastTime = time;
      }

   }

   public static void updateAgeRangeText(CardFilterAct that) {
      // The maximum gets a "+" when it equals allowedMaximum; e.g. min 18, max 40, allowedMaximum
      // 40 gives "18 - 40+". equals compares the Integer values, not references.
      that.ageRangeText.setText(that.filter.searchAge.minimum + " - " + that.filter.searchAge.maximum + (that.filter.searchAge.maximum.equals(that.filter.searchAge.allowedMaximum)?"+":""));
   }

   public static void onAgeRangeChanged(CardFilterAct that, Runnable runnable, RangeSeekBar rangeSeekBar, Integer minValue, Integer maxValue, boolean isNotifyWhileDragging) {
      // A change is kept only when both ends lie within [allowedMinimum, allowedMaximum];
      // otherwise the filter and the text keep their old values.
      if(minValue.intValue() >= that.filter.searchAge.allowedMinimum.intValue() && maxValue.intValue() >= that.filter.searchAge.allowedMinimum.intValue() && minValue.intValue() <= that.filter.searchAge.allowedMaximum.intValue() && maxValue.intValue() <= that.filter.searchAge.allowedMaximum.intValue()) {
         that.filter.searchAge.minimum = minValue;
         that.filter.searchAge.maximum = maxValue;
         runnable.run();
      }

   }

   public static void onMaleClick(CardFilterAct that, View v) {
      // Clicking the button already selected changes nothing and does not redraw.
      if(that.filter.lookingFor != Gender.male) {
         that.filter.lookingFor = Gender.male;
         that.updateGenderButtons();
      }

   }

   public static void onFemaleClick(CardFilterAct that, View v) {
      if(that.filter.lookingFor != Gender.female) {
         that.filter.lookingFor = Gender.female;
         that.updateGenderButtons();
      }

   }

   public static void onBothClick(CardFilterAct that, View v) {
      if(that.filter.lookingFor != Gender.both) {
         that.filter.lookingFor = Gender.both;
         that.updateGenderButtons();
      }

   }

   public static ContactInfo getLocation(UserProfile7 searchState) {
      // The value fed to distinctUntilChanged, so its equality decides when a new lookup runs.
      return searchState.preferences.searchLocation;
   }

   public static void onLocationChanged(CardFilterAct that, ContactInfo location) {
      // Coordinates equal to DoublePair.create() (0, 0) mean no location. A fixed text is shown and no
      // lookup is made.
      if(DoublePair.create().equals(location.coordinates)) {
         // No city lookup is made in this branch, so cityName keeps its last value.
         that.cityText.setText(2131691394);
      } else {
         // The cached or fallback name is shown while the asynchronous lookup runs.
         that.cityText.setText(TextUtils.isEmpty(cityName)?that.getString(2131691024):cityName);
         // The lookup is bound to this activity and reports the result to onCityResolved, or an
         // error to onCityError.
         that.locationHelper.lookup(that, location.coordinates.first, location.coordinates.second, place -> onCityResolved(that, place), CardFilterAct::onCityError);
      }

   }

   public static void onCityResolved(CardFilterAct that, GeoPlace place) {
      // The static cache is overwritten even with an empty city, and the fallback text is shown in
      // that case.
      cityName = place.getCity();
      that.cityText.setText(TextUtils.isEmpty(cityName)?that.getString(2131691024):cityName);
   }

   public static void onCityError(Throwable error) {
      UserSession current = AppContext2.current;
   }

   @Override
   public final void initViews() {
   }

   // The callback classes call the helpers above under these names.

   public static void handleEvent(CardFilterAct that, EventType2 event) {
      // Same as onLifecycleEvent.
      onLifecycleEvent(that, event);
   }

   public static Observable<UserProfile7> createFilterStream(DefaultHolder holder) {
      // Same as loadUser.
      return loadUser(holder);
   }

   public static void ensureHomeFlag(DefaultHolder holder) {
      // The holder is passed as the result argument, which onSettingsSaved does not read.
      onSettingsSaved(holder);
   }

   public static void showError(Throwable error) {
      // Same as onSaveError.
      onSaveError(error);
   }

   public static void logError(Throwable error) {
      // Same as onCityError.
      onCityError(error);
   }

   public static void onVerifiedChanged(CardFilterAct that, CompoundButton buttonView, boolean isChecked) {
      // Same as onSwitchChanged.
      onSwitchChanged(that, buttonView, isChecked);
   }

   public static void onCityChanged(CardFilterAct that, GeoPlace place) {
      // Same as onCityResolved.
      onCityResolved(that, place);
   }
}
