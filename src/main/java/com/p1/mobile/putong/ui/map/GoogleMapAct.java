/*
 * Runs a map screen for picking a place, which is the camera's resting point, the device's current
 * location or a place chosen from text-search predictions, and returns it to the caller as a
 * result intent. onActStart sets up two Rx pipelines. In one, camera-idle coordinates pass through
 * duplicate filtering and reverse geocoding into showAddress. In the other, search-box text passes
 * through Places autocomplete into the prediction list. Each way of selecting a place ends in
 * showPlace, the only writer of selectedPlace, so confirmSelection returns whatever showPlace
 * stored last. The search and picker views come from the options menu, so they are null until
 * onCreateOptionsMenu has run.
 */
package com.p1.mobile.putong.ui.map;

import android.animation.Animator;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.p1.mobile.putong.R;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.model.TrackingHook;
import app.model.PutongApp;
import app.model.GeoLocation;
import app.model.ModelHolder;
import app.model.Task;
import app.model.PoiSearchResultItemView;
import app.model.PredictionClickListener;
import app.model.MapController;
import app.model.Action1;
import app.model.VoidCallback2;
import app.model.BaseItemAdapter;
import app.model.DimensionUtil;
import app.model.TouchInterceptLayout;
import app.model.GestureTracker;
import app.model.BaseListView;
import app.model.EmoticonTextView;
import app.model.DisplayUtils;
import app.model.ViewUtils;
import app.model.R2;
import app.model.AnimatorFactory2;
import app.model.DataCallable;
import app.model.CollectionUtils;
import app.model.WindowHelper;
import app.model.Pair3;
import app.model.ObserveOnIoMapper;
import app.model.ToastUtil;
import app.model.UiExperiment;

import rx.schedulers.Schedulers;
import app.model.DefaultHolder;
import app.model.dWk;
import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;
import rx.internal.operators.OperatorDistinctUntilChanged;

public class GoogleMapAct extends PutongAct implements TrackingHook {

    /**
     * Intent extra key for the picker type; createIntent writes it and onActCreate reads it,
     * falling back to TYPE_PLACE_PICKER_POST when the extra is absent.
     */
    private static final String EXTRA_PLACE_PICKER_TYPE = "placePickerType";
    /**
     * Picker types: POST (0) and PROFILE (1) choose the toolbar action label, and PROFILE also
     * sets its own screen title in initMap.
     */
    private static final int TYPE_PLACE_PICKER_POST = 0;
    private static final int TYPE_PLACE_PICKER_PROFILE = 1;


    /**
     * Backs predictionList; initMap attaches it and showPredictions replaces its list.
     */
    private GoogleMapAct.PredictionAdapter predictionAdapter = new GoogleMapAct.PredictionAdapter();
    private SearchView searchView;
    /**
     * The SearchView's internal clear button, read by reflection in onCreateOptionsMenu; it stays
     * null if that lookup fails.
     */
    private View searchCloseButton;

    /**
     * These views are assigned in onCreateView by child position in the inflated layout, so
     * reordering the layout's children breaks the casts there.
     */
    public ImageView centerPin;
    public ImageView pinShadow;

    public TouchInterceptLayout searchBar;
    public FrameLayout topContainer;

    public PoiSearchResultItemView placeInfoView;

    public EmoticonTextView confirmButton;

    public FrameLayout searchOverlay;

    public BaseListView predictionList;

    public GestureTracker bottomPanel;

    /**
     * Toolbar confirm action and its label, built in onCreateOptionsMenu; updateConfirmButton
     * checks pickerMenuItem because it can run before the menu exists.
     */
    private MenuItem pickerMenuItem;
    private View pickerActionView;
    private TextView pickerLabel;

    /**
     * The place the confirm action would return; together with cameraMoving it decides whether
     * that action is enabled.
     */
    private Place selectedPlace;
    /**
     * Receives the map center each time a user gesture leaves the camera idle; onActStart reverse
     * geocodes each new value.
     */
    final BehaviorSubject<LatLng> cameraIdleSubject = BehaviorSubject.create();

    /**
     * The place built from the device location in showCurrentLocation. showPlace compares against
     * this exact instance and adds no selected marker for it, because searchMarker already marks
     * that spot.
     */
    Place pendingPlace;

    /**
     * Built on the application context, so it does not hold on to this activity.
     */
    private final Geocoder geocoder = new Geocoder(PutongApp.context);
    private int pickerType;
    private MapController mapFragment;

    /**
     * selectedMarker marks a place chosen by search or camera; searchMarker marks the current
     * location, and only a click on searchMarker reselects pendingPlace.
     */
    MapController.Marker2 selectedMarker;
    MapController.Marker2 searchMarker;
    private MapController.MarkerIcon searchMarkerIcon;
    private MapController.MarkerIcon selectedMarkerIcon;
    /**
     * Last requested panel state, so setBottomPanelVisible animates only on a change;
     * showCurrentLocation slides the panel without updating it.
     */
    private boolean bottomPanelShown;

    /**
     * True from onCameraMoveStarted until onCameraIdle; while it is true the confirm action stays
     * disabled.
     */
    boolean cameraMoving;
    /**
     * Places autocomplete session token, created by the first query in searchPredictions and
     * cleared after the place fetch in selectPrediction, so one session's predictions and fetch
     * share a token.
     */
    private AutocompleteSessionToken sessionToken;

    /**
     * Every text change in the search box, fed by onQueryTextChange and consumed by the prediction
     * pipeline in onActStart.
     */
    private final BehaviorSubject<String> queryInputSubject = BehaviorSubject.create();
    /**
     * Kept as a field so each prediction row's click listener calls selectPrediction on this
     * activity.
     */
    private Action1<AutocompletePrediction> predictionSelector = this::selectPrediction;

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        // Set before super.onActCreate continues, so the type is known for everything built
        // afterwards; a missing extra means the post type (0).
        pickerType = getIntent().getIntExtra(EXTRA_PLACE_PICKER_TYPE, TYPE_PLACE_PICKER_POST);
        super.onActCreate(savedInstanceState);
    }

    /**
     * Filter for queryInputSubject: a query passes whenever the search view exists and is
     * expanded, whatever its text, so an empty query also reaches searchPredictions.
     */
    private boolean hasSearchText(final String s) {
        return searchView != null && !searchView.isIconified();
    }

    /**
     * Fades the search overlay in or out only when its visibility actually changes. The fade-in
     * installs the tap-to-dismiss listener and the fade-out removes it.
     */
    public final void setSearchOverlayVisible(boolean visible) {
        if (visible && this.searchOverlay.getVisibility() != View.VISIBLE) {
            this.searchOverlay.setVisibility(View.VISIBLE);
            // The fade always starts from fully transparent, whatever alpha an earlier animation
            // left behind.
            this.searchOverlay.setAlpha(0f);
            this.searchOverlay.animate()
                    .alpha(1f)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                            // A cancelled fade-in leaves the overlay hidden rather than half
                            // transparent.
                            searchOverlay.setAlpha(0f);
                            searchOverlay.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                        }
                    })
                    .start();
            // While shown, a tap on the overlay dismisses the search.
            this.searchOverlay.setOnTouchListener(this::handleOverlayTouch);
        } else if (!visible && this.searchOverlay.getVisibility() == View.VISIBLE) {
            // The fade-out always runs from fully opaque.
            this.searchOverlay.setAlpha(1f);
            this.searchOverlay.animate()
                    .alpha(0f)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // Marks this fade-out as live. The animator calls onAnimationEnd after
                            // a cancel as well, so the flag that onAnimationCancel sets to FALSE
                            // keeps a cancelled fade from hiding the overlay.
                            searchOverlay.setTag(Boolean.TRUE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // the tag is cleared when the fade-out was cancelled
                            if ((Boolean) searchOverlay.getTag()) {
                                searchOverlay.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            // A cancelled fade-out restores the overlay to fully opaque and
                            // visible.
                            searchOverlay.setTag(Boolean.FALSE);
                            searchOverlay.setAlpha(1f);
                            searchOverlay.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    })
                    .start();
            // The overlay stops reacting to taps as soon as its fade-out starts.
            this.searchOverlay.setOnTouchListener(null);
        }
    }

    /**
     * A finger down anywhere on the overlay collapses the search view and fades the overlay out,
     * consuming the event; other actions are not consumed.
     */
    private boolean handleOverlayTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (searchView != null) {
                searchView.setIconified(true);
            }
            if (searchView != null) {
                searchView.setIconified(true);
            }
            setSearchOverlayVisible(false);
            return true;
        }
        return false;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final Drawable actionBarIndicator = getResources().getDrawable(2131233158);
        getMenuInflater().inflate(2131492871, menu);
        pickerMenuItem = menu.findItem(2131297810);
        pickerActionView = pickerMenuItem.getActionView();
        pickerLabel = (TextView) pickerActionView.findViewById(2131297811);
        // The same string is the action view's text and, through formatTitle, the item title;
        // enterSearchMode resets both in the same way. A type other than 0 or 1 gets the profile
        // label but not the profile title from initMap.
        pickerLabel.setText(pickerType == TYPE_PLACE_PICKER_POST ? getString(2131689510) : getString(2131689480));
        pickerMenuItem.setTitle(this.formatTitle(pickerType == TYPE_PLACE_PICKER_POST ? getString(2131689510) : getString(2131689480)));
        pickerMenuItem.getActionView()
                .setOnClickListener(GoogleMapAct.this::confirmSelection);
        MenuItem searchItem = menu.findItem(2131297807);
        searchView = (SearchView) searchItem.getActionView();
        searchItem.setIcon(actionBarIndicator);
        // The search view's width is capped only after the picker action has been laid out,
        // because adjustSearchViewWidth reads its measured width.
        ViewUtils.whenLaidOut(pickerActionView, GoogleMapAct.this::adjustSearchViewWidth);

        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // Links the search view to this activity's searchable configuration from the system
        // SearchManager.
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName())
        );

        try {
            // The text cursor drawable is set through TextView's private field, with a different
            // drawable when the new UI is enabled.
            AutoCompleteTextView textView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
            Field cursorDrawable = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorDrawable.setAccessible(true);
            if (UiExperiment.isNewUiEnabled()) {
                cursorDrawable.set(textView, 2131231337);
            } else {
                cursorDrawable.set(textView, 2131231338);
            }

        } catch (IllegalArgumentException | NoSuchFieldException | IllegalAccessException e) {
            // the search field keeps its default cursor
        }
        try {
            // The clear button is read from SearchView's private field so its visibility can
            // follow the query text.
            Field closeIcon = SearchView.class.getDeclaredField("mCloseButton");
            closeIcon.setAccessible(true);
            searchCloseButton = (View) closeIcon.get(searchView);
        } catch (IllegalArgumentException | NoSuchFieldException | IllegalAccessException e) {
            // the search field keeps its default look
        }

        searchView.setOnSearchClickListener(GoogleMapAct.this::enterSearchMode);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves a submitted query to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Any edit disables confirm; it is enabled again only through updateConfirmButton,
                // for example from closeSearch or showPlace.
                pickerMenuItem.setEnabled(false);
                pickerActionView.setEnabled(false);
                // The clear button shows only while the query is non-empty.
                ViewUtils.setVisible(searchCloseButton, newText != null && !newText.isEmpty());
                queryInputSubject.onNext(newText);
                return true;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // closeSearch returns false, so SearchView still applies its default close
                // behaviour after the overlay is hidden.
                return closeSearch();
            }
        });

        searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            GoogleMapAct.this.onSearchFocusChanged(v, hasFocus);
        });
        // Toolbar styling waits until the content view is laid out, when the toolbar's title views
        // exist.
        ViewUtils.whenLaidOut(findViewById(android.R.id.content), GoogleMapAct.this::styleToolbar);
        return true;
    }

    /**
     * Hides the overlay and the prediction list and recomputes the confirm state. The false it
     * returns lets SearchView collapse itself normally.
     */
    private boolean closeSearch() {
        setSearchOverlayVisible(false);
        ViewUtils.setVisibleOrGone(predictionList, false);
        this.updateConfirmButton();
        return false;
    }

    @Override
    public final void onActResume() {
        // Toolbar styling is applied again after layout on each resume.
        ViewUtils.whenLaidOut(findViewById(android.R.id.content), GoogleMapAct.this::styleToolbar);
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an open search, clearing the query with submit set to true, which
        // onQueryTextSubmit leaves to the default handling. Only when the search is collapsed does
        // back leave the screen.
        if (searchView != null && !searchView.isIconified()) {
            if (!searchView.isIconified()) {
                searchView.setQuery("", true);
                searchView.setIconified(true);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onActStart() {
        super.onActStart();
        // initMap goes through the lifecycle helper with an empty second callback; it finds or
        // creates the map fragment and starts the current-location lookup.
        this.onLifecycle(this::initMap, () -> {
        });

        // When the camera idle, look for location name
        Observable<LatLng> cameraIdle = this.cameraIdleSubject;
        // An idle position equal to the previous one, compared by LatLng equality on both
        // coordinates, is not geocoded again.
        Observable.Operator operator = OperatorDistinctUntilChanged.instance();
        Observable<LatLng> cameraLifted = cameraIdle.lift(operator);
        // switchMap drops the previous geocode when a new position arrives, so only the latest pin
        // position reaches showAddress.
        Observable<Address> addresses = cameraLifted
                .switchMap(latLng -> reverseGeocode(latLng.latitude, latLng.longitude));
        Observable<Address> boundAddresses = bindValue(new DataCallable(addresses), true);
        // fillAddressName supplies a name and a first address line when the geocoder gave none,
        // before showAddress builds a place from them.
        OnSubscribeMap<Address, Address> namedAddresses = new OnSubscribeMap<>(boundAddresses, this::fillAddressName);
        Observable.<Address>unsafeCreate(namedAddresses).subscribe(this::showAddress);

        // Fetch place predictions when search text changed
        BehaviorSubject<String> queryInput = this.queryInputSubject;
        // Only queries typed while the search is expanded reach the Places request.
        OnSubscribeFilter<String> searching = new OnSubscribeFilter<>(queryInput, this::hasSearchText);
        // switchMap unsubscribes the previous request on each new query, which cancels it through
        // the token in searchPredictions, so only the newest query's results are shown.
        Observable<List<AutocompletePrediction>> predictions = Observable.<String>unsafeCreate(searching)
                .switchMap(this::searchPredictions);
        Observable<List<AutocompletePrediction>> boundPredictions = bindValue(new DataCallable(predictions), true);

        // Render prediction list
        boundPredictions.subscribe(this::showPredictions);
    }

    /**
     * Touching the prediction list drops search focus, the clear button and the keyboard, but
     * returns false so the list still scrolls and rows still receive clicks.
     */
    private boolean handleSearchFocusTouch(View v, MotionEvent event) {
        if (searchView != null && searchView.hasFocus()) {
            searchView.clearFocus();
            searchCloseButton.setVisibility(View.GONE);
            hideKeyboard(searchView);
        }
        return false;
    }

    /**
     * Confirm is enabled only when the camera is at rest and some place has been shown. Before the
     * menu exists this does nothing.
     */
    final void updateConfirmButton() {
        if (pickerMenuItem != null) {
            boolean visible = !this.cameraMoving && this.selectedPlace != null;
            pickerMenuItem.setEnabled(visible);
            pickerActionView.setEnabled(visible);
        }
    }

    /**
     * Turns one coordinate into exactly one Address: the geocoder's first result, or, on error,
     * timeout or an empty result (get(0) throws), a fallback whose only line is "lat,lng". For
     * example, 31.2, 121.5 yields "31.2,121.5".
     */
    private Observable<Address> reverseGeocode(final double lat, final double lng) {
        Observable<Address> geocoded = Observable.fromCallable(() -> geocoder.getFromLocation(lat, lng, 1).get(0));
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler computation = Schedulers.computation();
        // give up on the geocoder after one second
        Observable limited = geocoded.timeout(1L, unit, computation);
        Observable<Address> limitedAddress = limited;
        // The error fallback comes after the timeout, so a slow geocoder and a failing one both
        // end in the coordinate-only address.
        Observable<Address> recovered = ((Observable<Address>) ObserveOnIoMapper.INSTANCE.transform(limitedAddress))
                .onErrorReturn(e -> {
                    Address fallback = new Address(Locale.getDefault());
                    fallback.setAddressLine(0, String.format("%s,%s", Double.valueOf(lat), Double.valueOf(lng)));
                    return fallback;
                });
        // The requested coordinates overwrite the geocoder's own, so the selection sits exactly
        // under the pin and not at the geocoded address's point.
        OnSubscribeMap located = new OnSubscribeMap<>(recovered, address -> {
            address.setLatitude(lat);
            address.setLongitude(lng);
            return address;
        });
        return Observable.unsafeCreate(located);
    }

    /**
     * Stores the place as the selection and fills the info view with its name and address,
     * clearing the distance text. It also moves the selected marker and refreshes the confirm
     * state.
     */
    private void showPlace(Place place) {
        selectedPlace = place;
        PoiSearchResultItemView infoView = this.placeInfoView;
        infoView.position = -1;
        infoView.titleView.setText(place.getName());
        infoView.subtitleView.setText(place.getAddress());
        infoView.titleView.setTextColor(((Act) infoView.getContext()).getResources().getColor(2131099891));
        infoView.distanceView.setText("");
        infoView.locationIcon.setVisibility(View.VISIBLE);
        infoView.bgColor = -263173;
        double lat = place.getLatLng().latitude;
        double lng = place.getLatLng().longitude;
        // For the current-location place, the old selected marker is removed and none is added,
        // since searchMarker is already there. Any other place replaces the selected marker, so at
        // most one exists.
        if (place == pendingPlace) {
            if (selectedMarker != null) {
                selectedMarker.remove();
                selectedMarker = null;
            }
        } else {
            if (selectedMarker != null) {
                selectedMarker.remove();
                selectedMarker = null;
            }
            selectedMarker = mapFragment.createMarkerOptions()
                    .icon(selectedMarkerIcon)
                    .anchor(0.5f, 0.5f)
                    .position(lat, lng)
                    .draggable(false)
                    .build();
        }
        updateConfirmButton();
    }

    /**
     * Visible means a translation of 0; hidden slides the panel 49dp down. A call with the current
     * state does nothing.
     */
    public final void setBottomPanelVisible(boolean visible) {
        if (visible != bottomPanelShown) {
            bottomPanelShown = visible;
            if (visible) {
                bottomPanel.animate()
                        .translationY(0.0F)
                        .setListener(new AnimatorFactory2.AnimatorListenerAdapter())
                        .start();
            } else {
                bottomPanel.animate()
                        .translationY(DisplayUtils.dpToPx(49.0F))
                        .start();
            }
        }
    }

    @Override
    public final String getPageName() {
        // Page name reported for tracking.
        return "p_browse_map_and_select_location_view";
    }

    @Override
    public final ArrayList<Pair3<String, VoidCallback2>> getDebugItems() {
        // A single debug entry whose action does nothing.
        return CollectionUtils.arrayListOf(new Pair3[]{CollectionUtils.pairOf("show passed location!",
                (VoidCallback2) () -> {
                })});

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Views are picked by child index, not by id. Root child 0 is the top container (search
        // bar, center pin, pin shadow), child 1 is the bottom panel (info view at 0, confirm
        // button at 2) and child 2 is the search overlay holding the prediction list.
        final View view = inflater.inflate(2131427567, container, false);
        this.topContainer = (FrameLayout) ((ViewGroup) view).getChildAt(0);
        this.searchBar = (TouchInterceptLayout) this.topContainer.getChildAt(0);
        this.centerPin = (ImageView) this.topContainer.getChildAt(1);
        this.pinShadow = (ImageView) this.topContainer.getChildAt(2);
        this.bottomPanel = (GestureTracker) ((ViewGroup) view).getChildAt(1);
        this.placeInfoView = (PoiSearchResultItemView) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(0);
        this.confirmButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(2);
        this.searchOverlay = (FrameLayout) ((ViewGroup) view).getChildAt(2);
        this.predictionList = (BaseListView) this.searchOverlay.getChildAt(0);
        return view;
    }

    /**
     * pickerType should be TYPE_PLACE_PICKER_POST or TYPE_PLACE_PICKER_PROFILE; onActCreate reads
     * it back under EXTRA_PLACE_PICKER_TYPE.
     */
    public static Intent createIntent(Context ctx, int pickerType) {
        Intent intent = new Intent(ctx, GoogleMapAct.class);
        intent.putExtra(EXTRA_PLACE_PICKER_TYPE, pickerType);
        return intent;
    }

    /**
     * Collapses the search UI, then fetches only the name, address and coordinates of the chosen
     * prediction within the current session.
     */
    private void selectPrediction(AutocompletePrediction prediction) {
        searchView.setQuery(null, false);
        searchView.setIconified(true);
        if (searchView != null) {
            hideKeyboard(searchView);
            setSearchOverlayVisible(false);
            searchView.clearFocus();
            searchCloseButton.setVisibility(View.GONE);
        }
        ArrayList<Place.Field> fields = CollectionUtils.arrayListOf(
                new Place.Field[]{Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG});
        FetchPlaceRequest request = FetchPlaceRequest.builder(prediction.getPlaceId(), fields)
                .setSessionToken(sessionToken)
                .build();
        // a session ends with the place fetch
        sessionToken = null;
        // onPlaceFetched shows the place and moves the camera there.
        PutongApp.placesClient.fetchPlace(request).addOnCompleteListener(this::onPlaceFetched);
    }

    /**
     * Returns the selected place as RESULT_OK extras and finishes. A place whose address is empty
     * or the placeholder "..." shows a toast and stays on screen.
     */
    private void confirmSelection(View v) {
        if (selectedPlace != null) {
            Place place = selectedPlace;
            if (place != null && !"...".equals(place.getAddress()) && !TextUtils.isEmpty(place.getAddress())) {
                Intent intent = new Intent();
                LatLng latLng = selectedPlace.getLatLng();
                intent.putExtra("map_location", new GeoLocation(latLng.latitude, latLng.longitude));
                intent.putExtra("map_address", place.getAddress());
                // When the name is the default that fillAddressName assigns, the address is
                // returned as the name; map_city carries the unchanged place name.
                intent.putExtra("map_name",
                        place.getName().equals(getString(2131690541)) ? place.getAddress() : place.getName());
                intent.putExtra("map_city", place.getName());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtil.showToast(2131690538);
            }
        }
    }

    private Boolean adjustSearchViewWidth() {
        // leave room for the navigation icon and the picker action
        int actionWidth = Math.max(pickerActionView.getMeasuredWidth(), DisplayUtils.dpToPx(56.0F));
        // With the action measured below the 56dp minimum, the minimum wins. For example, if
        // dpToPx(72) is 216 and dpToPx(56) is 168, a 1080px screen caps the search view at 1080 -
        // 216 - 168 = 696px.
        searchView.setMaxWidth(ViewUtils.getScreenWidth() - DisplayUtils.dpToPx(72.0F) - actionWidth);
        return true;
    }

    /**
     * Runs when the search icon is tapped: it resets the picker label, disables confirm, focuses
     * the field and shows the overlay with the clear button hidden.
     */
    private void enterSearchMode(View v) {
        pickerLabel.setText(pickerType == TYPE_PLACE_PICKER_POST ? getString(2131689510) : getString(2131689480));
        pickerMenuItem.setTitle(this.formatTitle(pickerType == TYPE_PLACE_PICKER_POST ? getString(2131689510) : getString(2131689480)));
        pickerMenuItem.setEnabled(false);
        pickerActionView.setEnabled(false);
        searchView.requestFocus();
        setSearchOverlayVisible(true);
        searchCloseButton.setVisibility(View.GONE);
    }

    /**
     * Gaining focus shows the overlay; losing it only hides the clear button and leaves the
     * overlay as it is.
     */
    private void onSearchFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            setSearchOverlayVisible(true);
        } else {
            searchCloseButton.setVisibility(View.GONE);
        }
    }

    /**
     * Bridges the Places task to an Rx subscriber; deliverPredictions hands the subscriber one
     * list or an error when the task completes.
     */
    private static void findPredictions(FindAutocompletePredictionsRequest request, Subscriber subscriber) {
        PutongApp.placesClient.findAutocompletePredictions(request)
                .addOnCompleteListener(task -> deliverPredictions(subscriber, task));
    }

    /**
     * Any prediction error becomes an empty list, which showPredictions turns into a hidden list.
     */
    public static List<AutocompletePrediction> emptyPredictionsOnError(Throwable e) {
        return CollectionUtils.arrayListOf(new AutocompletePrediction[0]);
    }

    private Boolean styleToolbar() {
        // Only the TextView children of the toolbar (its title) are styled.
        for (Iterator iterator = CollectionUtils.filter(
                (Collection) ViewUtils.getChildren((Toolbar) findViewById(R.id.action_bar)),
                child -> child instanceof TextView).iterator(); iterator.hasNext(); ) {
            View view = (View) iterator.next();
            TextView title = (TextView) view;
            // Empty text views are skipped; titles get typeface 3, and the new UI also recolors
            // them and the picker label.
            if (!TextUtils.isEmpty(title.getText())) {
                title.setTypeface(DimensionUtil.getTypeface(3));
                if (UiExperiment.isNewUiEnabled()) {
                    title.setTextColor(getResources().getColorStateList(2131100005));
                }
            }
        }
        if (UiExperiment.isNewUiEnabled()) {
            pickerLabel.setTextColor(getResources().getColorStateList(2131100005));
        }
        return true;
    }

    private void initMap(Bundle savedInstanceState) {
        // Swipe-back is turned off, so horizontal drags on the map are not taken as a swipe to
        // close the screen.
        setSwipeBackEnabled(false);
        if (pickerType == TYPE_PLACE_PICKER_PROFILE) {
            setTitle(getString(2131689688));
        }
        WindowHelper.initialize(getApplicationContext());
        // After recreation the fragment manager may already hold the map fragment, so a new one is
        // created only when it is absent.
        mapFragment = (MapController) getSupportFragmentManager().findFragmentById(2131297741);
        if (mapFragment == null) {
            GoogleMapOptions options = new GoogleMapOptions();
            GeoLocation location = PutongApp.locationManager.getLastLocation();
            // Without a last known location the map starts with its default camera.
            if (location != null) {
                // start centered on the last known location
                CameraPosition.Builder builder = new CameraPosition.Builder();
                builder.bhi = new LatLng(location.getLatitude(), location.getLongitude());
                builder.zoom = 17.0F;
                options.bgk = new CameraPosition(builder.bhi, builder.zoom, builder.bhg, builder.bhh);
            }
            mapFragment = GoogleMapFragment.newInstance(options);
            getSupportFragmentManager().beginTransaction().add(2131297741, (Fragment) mapFragment).commit();
        }
        // Icons for the selected-place marker and the current-location marker.
        selectedMarkerIcon = mapFragment.createMarkerIcon(2131232335);
        searchMarkerIcon = mapFragment.createMarkerIcon(2131232334);
        mapFragment.setMapListener(new MapController.MapListener() {
            @Override
            public final void onCameraMoveStarted(boolean byGesture) {
                // A moving camera disables confirm and removes the selected marker, since the pin
                // no longer marks it.
                cameraMoving = true;
                if (selectedMarker != null) {
                    selectedMarker.remove();
                    selectedMarker = null;
                }
                // Lifts the pin by an eighth of its height using integer division: a pin 80px high
                // moves to -10, one 60px high to -7, and it becomes half transparent.
                centerPin.animate().translationY(-centerPin.getHeight() / 8).alpha(0.5F).start();
                pinShadow.setVisibility(View.VISIBLE);
                updateConfirmButton();
            }

            @Override
            public final void onCameraIdle(double latitude, double longitude, float zoom, boolean byGesture) {
                cameraMoving = false;
                centerPin.animate().translationY(0.0F).alpha(1.0F).start();
                pinShadow.setVisibility(View.INVISIBLE);
                // Only gesture-driven idles feed cameraIdleSubject. Programmatic moves, such as
                // moveCamera after a fetched place, only refresh confirm, so a fetched place is
                // not replaced by a geocoded one.
                if (byGesture) {
                    cameraIdleSubject.onNext(new LatLng(latitude, longitude));
                } else {
                    updateConfirmButton();
                }
            }

            @Override
            public final void onMarkerClick(MapController.Marker2 marker) {
                // Only a click on the current-location marker reselects pendingPlace; other
                // markers are ignored.
                if (marker == searchMarker) {
                    showPlace(pendingPlace);
                }
            }
        });
        // Once the map is ready it is prepared, one location fix is taken and reverse geocoded,
        // and showCurrentLocation makes the result the current-location place.
        Observable<Address> currentAddresses = mapFragment.observeMapReady()
                .doOnNext(ready -> mapFragment.prepareMap())
                .flatMap(ready -> PutongApp.locationManager.observeLocation().take(1))
                .flatMap(location -> reverseGeocode(location.getLatitude(), location.getLongitude()));
        Observable<Address> boundCurrentAddress = bindValue(new DataCallable(currentAddresses), true);
        boundCurrentAddress.subscribe(this::showCurrentLocation);
        PutongApp.locationManager.requestLocationUpdate();
        predictionList.setAdapter(predictionAdapter);
        confirmButton.setText(2131690507);
        // The bottom button jumps back to the current location.
        confirmButton.setOnClickListener(this::backToCurrentLocation);
    }

    private Address fillAddressName(Address address) {
        if (TextUtils.isEmpty(address.getFeatureName())) {
            address.setFeatureName(getString(2131690541));
        }
        if (address.getMaxAddressLineIndex() < 0) {
            address.setAddressLine(0,
                    String.format("%s,%s", Double.valueOf(address.getLatitude()), Double.valueOf(address.getLongitude())));
        }
        return address;
    }

    private void showAddress(Address address) {
        // Builds the selection from the pin coordinates, the first address line and the feature
        // name, and then reveals the bottom panel.
        showPlace(Place.builder().setLatLng(new LatLng(address.getLatitude(), address.getLongitude()))
                .setAddress(address.getAddressLine(0)).setName(address.getFeatureName()).build());
        setBottomPanelVisible(true);
    }

    /**
     * Starts a token and logs a tracking event only for the first query of a session.
     * Unsubscribing cancels the request through the token held in cancellation, and an error
     * yields an empty list.
     */
    private Observable<List<AutocompletePrediction>> searchPredictions(String query) {
        if (sessionToken == null) {
            sessionToken = AutocompleteSessionToken.newInstance();
            PutongApp.tracker.track(true, "map.search.click", false, new Object[0]);
        }
        ModelHolder cancellation = new ModelHolder();
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(sessionToken).setCancellationToken(cancellation.model).setQuery(query).build();
        return Observable.<List<AutocompletePrediction>>create(subscriber -> findPredictions(request, subscriber))
                .doOnUnsubscribe(() -> cancellation.model.cancel())
                .onErrorReturn(GoogleMapAct::emptyPredictionsOnError);
    }

    private void showPredictions(List<AutocompletePrediction> predictions) {
        GoogleMapAct.PredictionAdapter adapter = predictionAdapter;
        adapter.predictions = predictions;
        // The list is hidden when empty, and the focus-dropping touch listener is attached only
        // while rows exist.
        ViewUtils.setVisibleOrGone(predictionList, predictions.size() > 0);
        adapter.notifyDataSetChanged();
        if (CollectionUtils.isEmpty(predictions)) {
            predictionList.setOnTouchListener(null);
        } else {
            predictionList.setOnTouchListener(this::handleSearchFocusTouch);
        }
    }

    private void onPlaceFetched(Task task) {
        // A failed fetch or a null response leaves the current selection as it is, with no
        // message.
        if (task.isSuccessful()) {
            FetchPlaceResponse response = (FetchPlaceResponse) task.getResult();
            if (response != null) {
                Place place = response.getPlace();
                showPlace(place);
                // This is a programmatic move, so the following idle does not geocode over the
                // fetched place.
                mapFragment.moveCamera(place.getLatLng().latitude, place.getLatLng().longitude, 17.0F);
                setBottomPanelVisible(true);
            }
        }
    }

    /**
     * Replaces the current-location marker and makes the location the pending place, named with a
     * fixed string. It then slides the bottom panel down without changing bottomPanelShown.
     */
    private void showCurrentLocation(Address address) {
        if (searchMarker != null) {
            searchMarker.remove();
        }
        searchMarker = mapFragment.createMarkerOptions()
                .draggable(false)
                .position(address.getLatitude(), address.getLongitude())
                .icon(searchMarkerIcon)
                .anchor(0.5f, 0.5f)
                .build();
        // Same "lat,lng" line as fillAddressName when the address has no lines.
        if (address.getMaxAddressLineIndex() < 0) {
            address.setAddressLine(0,
                    String.format("%s,%s", Double.valueOf(address.getLatitude()), Double.valueOf(address.getLongitude())));
        }
        showPlace(pendingPlace = Place.builder().setLatLng(new LatLng(address.getLatitude(), address.getLongitude()))
                .setAddress(address.getAddressLine(0)).setName(getString(2131690507)).build());
        bottomPanel.animate().translationY(DisplayUtils.dpToPx(49.0F)).start();
    }

    /**
     * Reselects the current-location place and centers it at zoom 17; with no pending place yet it
     * only hides the panel.
     */
    private void backToCurrentLocation(View v) {
        if (pendingPlace != null) {
            showPlace(pendingPlace);
            mapFragment.moveCamera(pendingPlace.getLatLng().latitude, pendingPlace.getLatLng().longitude, 17.0F);
        }
        setBottomPanelVisible(false);
    }

    /**
     * A null or empty response delivers an empty list, and a failed task delivers an error, which
     * searchPredictions turns into an empty list.
     */
    private static void deliverPredictions(Subscriber subscriber, Task task) {
        if (task.isSuccessful()) {
            FindAutocompletePredictionsResponse response = (FindAutocompletePredictionsResponse) task.getResult();
            if (response != null && !CollectionUtils.isEmpty(response.getAutocompletePredictions())) {
                subscriber.onNext(response.getAutocompletePredictions());
            } else {
                subscriber.onNext(CollectionUtils.arrayListOf(new AutocompletePrediction[0]));
            }
        } else {
            subscriber.onError(task.getException());
        }
    }

    // The names the page's callback classes call; each stands for a step written above.

    /** The geocoder's first address for the coordinates, on the calling thread. */
    public static Address geocodeSync(GoogleMapAct act, double lat, double lng) throws IOException {
        // An empty geocoder result makes get(0) throw, as the callable in reverseGeocode does.
        return act.geocoder.getFromLocation(lat, lng, 1).get(0);
    }

    /** The coordinate-only address a failed geocode falls back to. */
    public static Address fallbackAddress(double lat, double lng, Throwable e) {
        // Builds the same coordinate-only address as the error fallback in reverseGeocode; the
        // throwable is not used.
        Address fallback = new Address(Locale.getDefault());
        fallback.setAddressLine(0, String.format("%s,%s", Double.valueOf(lat), Double.valueOf(lng)));
        return fallback;
    }

    /** Puts the requested coordinates on a geocoded address, so the selection is where the pin is. */
    public static Address withLatLng(double lat, double lng, Address address) {
        // Changes the given address in place and returns the same instance.
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }

    /** Which toolbar children are styled: its text views. */
    public static Boolean isPickerView(View v) {
        // The same test as the toolbar filter in styleToolbar.
        return v instanceof TextView;
    }

    public static void onSearchCloseClick(GoogleMapAct act) {
        act.closeSearch();
    }

    public static void onSearchOpened(GoogleMapAct act) {
        act.enterSearchMode(act.searchView);
    }

    public static boolean onSearchViewTouch(GoogleMapAct act, View v, MotionEvent event) {
        return act.handleOverlayTouch(v, event);
    }

    public static void fetchPredictions(FindAutocompletePredictionsRequest request, dWk subscriber) {
        findPredictions(request, subscriber);
    }

    public static void onPlaceFetched(GoogleMapAct act, Task task) {
        act.onPlaceFetched(task);
    }

    public static void onPredictionsFetched(dWk subscriber, Task task) {
        deliverPredictions(subscriber, task);
    }

    public static Observable<Address> reverseGeocodeLocation(GoogleMapAct act, Location location) {
        return act.reverseGeocode(location.getLatitude(), location.getLongitude());
    }

    public static void showPendingAddress(GoogleMapAct act, Address address) {
        act.showCurrentLocation(address);
    }

    /** Once the map is ready it is prepared for this screen. */
    public static void resetMapCamera(GoogleMapAct act, DefaultHolder ready) {
        // The ready value is not used.
        act.mapFragment.prepareMap();
    }

    /** The first location fix after the map is ready. */
    public static Observable locationOnce(DefaultHolder ready) {
        // Only the first fix is taken, so later location changes do not move the current-location
        // place.
        return PutongApp.locationManager.observeLocation().take(1);
    }

    public static void cancelRequest(ModelHolder cancellation) {
        // Cancels the Places request through the token that searchPredictions passed to it.
        cancellation.model.cancel();
    }

    public static Boolean hasSearchText(GoogleMapAct act, String query) {
        return act.hasSearchText(query);
    }

    public static void initMap(GoogleMapAct act, Bundle savedInstanceState) {
        act.initMap(savedInstanceState);
    }

    public static boolean closeSearchAction(GoogleMapAct act) {
        return act.closeSearch();
    }

    public static Boolean adjustSearchWidth(GoogleMapAct act) {
        return act.adjustSearchViewWidth();
    }

    public static Observable<Address> reverseGeocodeAt(GoogleMapAct act, LatLng latLng) {
        return act.reverseGeocode(latLng.latitude, latLng.longitude);
    }

    public static void updatePredictions(GoogleMapAct act, List predictions) {
        act.showPredictions(predictions);
    }

    public static void moveToPendingPlace(GoogleMapAct act, View v) {
        act.backToCurrentLocation(v);
    }

    public static void onPredictionSelected(GoogleMapAct act, AutocompletePrediction prediction) {
        act.selectPrediction(prediction);
    }

    public static boolean onOverlayTouch(GoogleMapAct act, View v, MotionEvent event) {
        return act.handleOverlayTouch(v, event);
    }

    public static Boolean styleToolbarText(GoogleMapAct act) {
        return act.styleToolbar();
    }

    /**
     * Binds each prediction to a result row; the list is replaced as a whole by showPredictions
     * before it notifies a change.
     */
    final class PredictionAdapter extends BaseItemAdapter {
        List<AutocompletePrediction> predictions = new ArrayList<>();

        private PredictionAdapter() {
        }

        @Override
        public final void bindView(View view, Object item, int position, int viewType) {
            AutocompletePrediction prediction = (AutocompletePrediction) item;
            PoiSearchResultItemView itemView = (PoiSearchResultItemView) view;
            Action1 selector = GoogleMapAct.this.predictionSelector;
            // A null style gives the primary and secondary texts without match highlighting.
            itemView.titleView.setText(prediction.getPrimaryText(null));
            itemView.subtitleView.setText(prediction.getSecondaryText(null));
            itemView.arrowView.setVisibility(View.VISIBLE);
            // A row click passes this prediction to predictionSelector, which runs
            // selectPrediction.
            itemView.setOnClickListener(new PredictionClickListener(selector, prediction));
        }

        @Override
        public final List<AutocompletePrediction> list() {
            return predictions;
        }

        @Override
        public final View createView(ViewGroup parent, int viewType) {
            // New rows are inflated against the parent but not attached; the adapter adds them
            // itself.
            return LayoutInflater.from(GoogleMapAct.this).inflate(2131427700, parent, false);
        }
    }

    public static Observable<List<AutocompletePrediction>> searchPredictions(GoogleMapAct act, String query) {
        return act.searchPredictions(query);
    }

    public static void showAddress(GoogleMapAct act, Address address) {
        act.showAddress(address);
    }

    public static void confirmSelection(GoogleMapAct act, View v) {
        act.confirmSelection(v);
    }

    public static Address fillAddressName(GoogleMapAct act, Address address) {
        return act.fillAddressName(address);
    }

    public static void enterSearchMode(GoogleMapAct act, View v) {
        act.enterSearchMode(v);
    }

    public static void onSearchFocusChanged(GoogleMapAct act, View v, boolean hasFocus) {
        act.onSearchFocusChanged(v, hasFocus);
    }
}
