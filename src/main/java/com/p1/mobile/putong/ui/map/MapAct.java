/*
 * Runs a place-picker screen with a map, a fixed center pin, a list of nearby places and a search
 * box with suggestions, and returns the chosen point, address, name and city as the activity
 * result. Creation wires the map, the geocoder, the POI searcher and the suggestion searcher, and
 * PoiAdapter receives both geocoder and POI results. The first location fix centers the map, fills
 * the current-location row through a reverse geocode, and starts three bounded keyword searches
 * that PoiAdapter chains and merges into one distance-sorted list. A map move that starts while
 * the list header reports an active touch switches to center-pick mode, where the map center
 * becomes a placeholder place filled in by a later reverse geocode. MapAct's centerPickMode and
 * PoiAdapter's centerLocation, selectedLocation and lastMapCenter together decide which point
 * counts as chosen. mapStatusVersion lets delayed checks tell whether the map moved since they
 * were posted.
 */
package com.p1.mobile.putong.ui.map;

import android.animation.Animator;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiBoundSearchOption;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.mapapi.utils.DistanceUtil;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.model.ActCallback;
import app.model.AnimatorFactory2;
import app.model.AppResources;
import app.model.BaseItemAdapter;
import app.model.BaseListView;
import app.model.CollectionUtils;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.EventType2;
import app.model.MapClickListener2;
import app.model.Fonts;
import app.model.GeoPoint;
import app.model.GeoUtils;
import app.model.GestureTracker;
import app.model.HideViewAction;
import app.model.ItemAction;
import app.model.ListAdapterBase;
import app.model.LoadingView;
import app.model.MapActResultCallback;
import app.model.MapCallback;
import app.model.MapContainerLayout;
import app.model.MapDelayedTask;
import app.model.MapLocationListener;
import app.model.MapLocationMapper;
import app.model.MapLocationSupplier;
import app.model.MapSearchClickListener;
import app.model.MapSearchCloseListener;
import app.model.MapSearchFocusListener;
import app.model.MapSuggestionListener;
import app.model.MapSuggestionResultListener;
import app.model.MapSupplier;
import app.model.MapToolbarClickListener;
import app.model.MapTouchListener;
import app.model.MapViewTouchListener;
import app.model.Pair3;
import app.model.PoiConvertFunction;
import app.model.PoiDistanceComparator;
import app.model.PoiRelevanceComparator;
import app.model.PoiSearchResultItemView;
import app.model.PoiSelectFunction;
import app.model.PutongApp;
import app.model.ScrollInterceptListView;
import app.model.MapPoiMapper;
import app.model.ShowViewAction;
import app.model.SingleSelectLayout;
import app.model.SuggestionClickListener;
import app.model.ToastUtil;
import app.model.MapViewMapper;
import app.model.TrackingHook;
import app.model.UiExperiment;
import app.model.UiHandler;
import app.model.ViewUtils;
import app.model.VoidCallback2;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

public class MapAct extends PutongAct implements BaiduMap.OnMapStatusChangeListener, TrackingHook {

    /**
     * Marker bitmap for a chosen place or the map center; it is built on the Created event and
     * recycled on DESTROY.
     */
    BitmapDescriptor pinIcon;
    public ImageView centerPin;
    public ImageView centerPinShadow;
    public FrameLayout mapContainer;
    public ScrollInterceptListView poiListView;
    /**
     * Created in onLifecycleEvent on the Created event; most of the search and list state lives in
     * it.
     */
    PoiAdapter poiAdapter;
    public MapContainerLayout listHeaderView;
    public LinearLayout footerView;
    /**
     * Footer layout that shows at most one of loadingView and emptyStateView; select with a null
     * view hides both.
     */
    public SingleSelectLayout listItemHolder;
    public EmoticonTextView currentLocationHeader;
    public PoiSearchResultItemView currentLocationItem;
    /**
     * Slides in when center-pick mode starts and slides out when it ends.
     */
    public GestureTracker bottomPanel;
    public EmoticonTextView confirmButton;
    public MapView mapView;
    private BaiduMap baiduMap;

    /**
     * Marker for the device position; each moveToLocation call removes the old one and adds a new
     * one.
     */
    private Overlay selectedMarker;
    /**
     * Marker at the chosen place or map center; updatePinMarker removes it before adding any
     * replacement, so at most one exists at a time.
     */
    private Overlay pinMarker;
    BitmapDescriptor selectedMarkerIcon;
    /**
     * Set after the first moveToLocation call, so centering the map and starting the initial
     * searches happen only once.
     */
    boolean initialLocationSet = false;
    private TextView actionText;
    public SearchView searchView;
    private View actionView;
    private View searchCloseButton;
    private GeoCoder geoCoder;
    private PoiSearch poiSearch;
    public BaseListView suggestionList;
    private SuggestionAdapter suggestionAdapter;
    private SuggestionSearch suggestionSearch;
    public FrameLayout suggestionContainer;
    /**
     * True only while a suggestion request for non-empty text is outstanding; onSuggestionResult
     * drops results while it is false, so a reply that arrives after the text was cleared does not
     * bring suggestions back.
     */
    private boolean suggestionsPending;
    public LoadingView loadingView;
    public EmoticonTextView emptyStateView;
    /**
     * Read from the launching intent, with a default of 0; 0 picks one pair of confirm labels and
     * any other value the other, and 1 also sets a different title.
     */
    private int placePickerType;
    private MenuItem confirmMenuItem;
    // Bumped on every map status change so delayed checks can tell whether the map moved since.
    long mapStatusVersion = 0;
    /**
     * While true, the map center (lastMapCenter) is the point to return instead of the adapter's
     * selectedLocation.
     */
    boolean centerPickMode = false;
    /**
     * One listener shared by every suggestion row; each row wraps it with its own suggestion.
     */
    private ItemAction<SuggestionInfo> suggestionClickListener = new MapSuggestionListener(this);


    @Override
    public final ArrayList<Pair3<String, VoidCallback2>> debugActions() {
        // Offers a single debug entry whose action is MapCallback.
        return CollectionUtils.arrayListOf(CollectionUtils.pairOf("show passed location!", new MapCallback(this)));
    }

    @Override
    public final void onCreateAct(Bundle savedInstanceState) {
        // Read before super.onCreateAct, so the value is already set when the base class's
        // creation work runs.
        placePickerType = getIntent().getIntExtra("placePickerType", 0);
        super.onCreateAct(savedInstanceState);
    }

    @Override
    public final String pageId() {
        return "p_browse_map_and_select_location_view";
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Views are found by child index, so the layout's child order must stay: map container
        // (map, pin, shadow), list, bottom panel whose third child is the confirm button,
        // suggestion container with its list.
        ViewGroup layout = (ViewGroup) inflater.inflate(2131427696, container, false);
        this.mapContainer = (FrameLayout) layout.getChildAt(0);
        this.mapView = (MapView) ((ViewGroup) layout.getChildAt(0)).getChildAt(0);
        this.centerPin = (ImageView) ((ViewGroup) layout.getChildAt(0)).getChildAt(1);
        this.centerPinShadow = (ImageView) ((ViewGroup) layout.getChildAt(0)).getChildAt(2);
        this.poiListView = (ScrollInterceptListView) layout.getChildAt(1);
        this.bottomPanel = (GestureTracker) layout.getChildAt(2);
        this.confirmButton = (EmoticonTextView) ((ViewGroup) layout.getChildAt(2)).getChildAt(2);
        this.suggestionContainer = (FrameLayout) layout.getChildAt(3);
        this.suggestionList = (BaseListView) ((ViewGroup) layout.getChildAt(3)).getChildAt(0);
        return layout;
    }

    public final void setSuggestionsVisible(boolean visible) {
        // Acts only on a real change; showing an already visible container or hiding an already
        // hidden one does nothing.
        if (visible && this.suggestionContainer.getVisibility() != 0) {
            this.suggestionContainer.setVisibility(0);
            this.suggestionContainer.setAlpha(0.0F);
            // Fades in from alpha 0; if the fade is cancelled the container is left invisible.
            this.suggestionContainer.animate().alpha(1.0F).setListener(
                    new Animator.AnimatorListener() {
                        public void onAnimationStart(Animator animation) {
                        }

                        public void onAnimationEnd(Animator animation) {
                        }

                        public void onAnimationCancel(Animator animation) {
                            MapAct.this.suggestionContainer.setAlpha(0.0f);
                            MapAct.this.suggestionContainer.setVisibility(4);
                        }

                        public void onAnimationRepeat(Animator animation) {
                        }
                    }).start();
            // While the suggestions are visible, touches on the container go to MapTouchListener;
            // hiding removes the listener again.
            this.suggestionContainer.setOnTouchListener(new MapTouchListener(this));
        } else if (!visible && this.suggestionContainer.getVisibility() == 0) {
            // Starts from full alpha so the fade-out begins from a known value.
            this.suggestionContainer.setAlpha(1.0F);
            this.suggestionContainer.animate().alpha(0.0F).setListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animation) {
                    // The tag records whether the fade-out should end by hiding the container.
                    // Animator calls onAnimationEnd after onAnimationCancel, so the cancel handler
                    // sets the tag false to keep the container visible.
                    MapAct.this.suggestionContainer.setTag(Boolean.valueOf(true));
                }

                public void onAnimationEnd(Animator animation) {
                    if (((Boolean) MapAct.this.suggestionContainer.getTag()).booleanValue()) {
                        MapAct.this.suggestionContainer.setVisibility(4);
                    }
                }

                public void onAnimationCancel(Animator animation) {
                    MapAct.this.suggestionContainer.setTag(Boolean.valueOf(false));
                    MapAct.this.suggestionContainer.setAlpha(1.0F);
                    MapAct.this.suggestionContainer.setVisibility(0);
                }

                public void onAnimationRepeat(Animator animation) {
                }
            }).start();
            this.suggestionContainer.setOnTouchListener(null);
        }

    }

    /**
     * On a press, collapses the search view and hides the suggestions, consuming the event; every
     * other action returns false so the touch is not consumed.
     */
    private boolean onSearchOutsideTouch(View v, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.searchView != null) {
                this.searchView.setIconified(true);
            }

            if (this.searchView != null) {
                this.searchView.setIconified(true);
            }

            this.setSuggestionsVisible(false);

            return true;
        }

        return false;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Builds the confirm action view and the search view, and wires query, close and focus
        // handling into the suggestion flow.
        Drawable base = getResources().getDrawable(2131233158);
        getMenuInflater().inflate(2131492871, menu);
        this.confirmMenuItem = menu.findItem(2131297810);
        this.actionView = this.confirmMenuItem.getActionView();
        this.actionText = (TextView) this.actionView.findViewById(2131297811);
        // placePickerType 0 selects one label and any other value the other; the same choice is
        // applied to the menu item's styled title.
        this.actionText.setText(this.placePickerType == 0 ? this.getString(2131689510) : this.getString(2131689480));
        this.confirmMenuItem.setTitle(styledTitle(this.placePickerType == 0 ? this.getString(2131689510) : this.getString(2131689480)));
        this.confirmMenuItem.getActionView().setOnClickListener(new MapSearchClickListener(this));
        MenuItem searchMenuItem = menu.findItem(2131297807);
        this.searchView = (SearchView) searchMenuItem.getActionView();
        searchMenuItem.setIcon(base);
        ViewUtils.doOnPreDraw(this.actionView, new MapSupplier(this));
        SearchManager searchManager = (SearchManager) this.getSystemService(Context.SEARCH_SERVICE);
        // Uses this activity's own searchable info, so a submitted query comes back as a SEARCH
        // intent that onNewIntent handles.
        this.searchView.setSearchableInfo(searchManager.getSearchableInfo(this.getComponentName()));

        // Styles the search cursor and grabs the close button through reflection; failures are ignored.
        try {
            AutoCompleteTextView searchText = (AutoCompleteTextView) this.searchView.findViewById(R.id.search_src_text);
            // Private TextView field for the cursor drawable; the toolbar style experiment picks
            // which of two drawables is used.
            Field cursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorDrawableRes.setAccessible(true);
            if (UiExperiment.isNewToolbarStyle()) {
                cursorDrawableRes.set(searchText, 2131231337);
            } else {
                cursorDrawableRes.set(searchText, 2131231338);
            }
        } catch (IllegalArgumentException | IllegalAccessException | NoSuchFieldException ignored) {
        }

        try {
            // Private close-button field of SearchView, kept so its visibility can follow whether
            // the query has text.
            Field mSearchButton = SearchView.class.getDeclaredField("mCloseButton");
            mSearchButton.setAccessible(true);
            this.searchCloseButton = (View) mSearchButton.get(this.searchView);
        } catch (IllegalArgumentException | IllegalAccessException | NoSuchFieldException ignored) {
        }

        this.searchView.setOnSearchClickListener(new MapToolbarClickListener(this));
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning false leaves submission to the SearchView's default handling, which sends
            // the SEARCH intent.
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            public boolean onQueryTextChange(String newText) {
                // Each text change disables confirm; it is re-enabled when a keyword search result
                // arrives or the search is dismissed.
                MapAct.this.confirmMenuItem.setEnabled(false);
                MapAct.this.actionView.setEnabled(false);
                ViewUtils.setVisibleOrGone(MapAct.this.searchCloseButton, newText != null && !newText.isEmpty());
                // Suggestions need a city, so they are only requested once the initial reverse
                // geocode has filled cityPoi.city; for empty text or no city the list is emptied
                // and pending results will be ignored.
                if (!TextUtils.isEmpty(newText) && MapAct.this.poiAdapter.cityPoi != null && MapAct.this.poiAdapter.cityPoi.city != null) {
                    MapAct.this.suggestionSearch.requestSuggestion((new SuggestionSearchOption()).city(MapAct.this.poiAdapter.cityPoi.city).keyword(newText));
                    MapAct.this.suggestionsPending = true;
                } else {
                    MapAct.this.suggestionAdapter.setSuggestions(new ArrayList());
                    MapAct.this.suggestionsPending = false;
                }

                return true;
            }
        });
        this.searchView.setOnCloseListener(new MapSearchCloseListener(this));
        this.searchView.setOnQueryTextFocusChangeListener(new MapSearchFocusListener(this));
        ViewUtils.doOnPreDraw(this.findViewById(android.R.id.content), new MapLocationSupplier(this));
        return true;
    }

    /**
     * Hides suggestions and re-enables confirm; it always returns false, so a touch that triggers
     * it is not consumed.
     */
    private boolean dismissSearch() {
        this.setSuggestionsVisible(false);
        ViewUtils.setVisibleOrInvisible(this.suggestionList, false);
        this.confirmMenuItem.setEnabled(true);
        this.actionView.setEnabled(true);
        return false;
    }

    @Override
    public final void onToolbarUpdated() {
        // Reschedules the same pre-draw task that onCreateOptionsMenu schedules, so it runs again
        // after a toolbar change.
        ViewUtils.doOnPreDraw(this.findViewById(android.R.id.content), new MapLocationSupplier(this));
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search; the activity handles back normally only when the
        // search view is collapsed or not yet created.
        if (this.searchView == null || this.searchView.isIconified()) {
            super.onBackPressed();
            return;
        }

        if (!this.searchView.isIconified()) {
            // Clearing the text goes through onQueryTextChange, which empties the suggestions and
            // clears suggestionsPending before the view collapses.
            this.searchView.setQuery("", true);
            this.searchView.setIconified(true);
        }
    }

    @Override
    public final void afterCreate() {
        super.afterCreate();
        // Lifecycle events go to MapActResultCallback.
        this.lifecycleEvents.subscribe(new MapActResultCallback(this));
        Observable locationStream = PutongApp.locationService.locationUpdates();
        MapLocationMapper mapper = MapLocationMapper.INSTANCE;
        OnSubscribeMap mapping = new OnSubscribeMap<>(locationStream, mapper);
        // Building the observable from OnSubscribeMap is the same as calling map on the location
        // stream with MapLocationMapper.
        Observable latLngStream = Observable.unsafeCreate(mapping);
        // The mapped positions are bound to the activity lifecycle and delivered to
        // MapLocationListener.
        this.bindToLifecycle(latLngStream, true).subscribe(new MapLocationListener(this));
    }

    private boolean onSearchFocusTouch(View view, MotionEvent motionEvent) {
        // Only a focused search view is affected: focus is cleared, the close button hidden and
        // the keyboard closed; false is returned so the touch still reaches the view.
        if (this.searchView != null && this.searchView.hasFocus()) {
            this.searchView.clearFocus();
            this.searchCloseButton.setVisibility(8);
            hideKeyboard(this.searchView);
        }

        return false;
    }

    public void onNewIntent(Intent intent) {
        if ("android.intent.action.SEARCH".equals(intent.getAction())) {
            String query = intent.getStringExtra("query");
            // Searches the submitted text in the current city when the reverse geocode has
            // supplied one, otherwise with a null city, which searchPois sends as an empty string.
            this.poiAdapter.searchPois(query, null, this.poiAdapter.cityPoi != null ? this.poiAdapter.cityPoi.city : null);
            // Passes true, so exitSearch leaves the suggestion container's visibility as it is.
            this.exitSearch(true);
        }
    }

    /**
     * Hides the keyboard and clears focus; confirm stays disabled until onGetPoiResult re-enables
     * it for a keyword search.
     */
    public final void exitSearch(boolean clearText) {
        if (this.searchView != null) {
            hideKeyboard(this.searchView);
            if (!clearText) {
                this.setSuggestionsVisible(false);
            }

            this.searchView.clearFocus();
            this.searchCloseButton.setVisibility(8);
            this.confirmMenuItem.setEnabled(false);
            this.actionView.setEnabled(false);

        }

    }

    public void onMapStatusChangeStart(MapStatus mapStatus) {
        // Each start takes a fresh version; the delayed task carries it, so a later start, change
        // or finish makes the earlier task stale.
        ++this.mapStatusVersion;
        long thisVersion = this.mapStatusVersion;
        // Lifts the pin by an eighth of its height and half-fades it, using integer division: an
        // 80 px pin moves up 10 px.
        this.centerPin
                .animate()
                .translationY((float) (-this.centerPin.getHeight() / 8))
                .alpha(0.5F)
                .start();
        this.centerPinShadow.setVisibility(0);
        // After 200 ms a task carrying this version is run; onStatusSettled finishes the move only
        // if the version is still current.
        UiHandler.postDelayedOn(this, new MapDelayedTask(this, thisVersion), 200L);
        // Center-pick mode starts only when the move begins while listHeaderView reports an active
        // touch.
        if (this.listHeaderView.touchActive) {
            this.setPickMode(true);
        }

    }

    /**
     * Every call removes the current marker. Only when placeMarker is false and pos is non-null is
     * a new marker added at pos, so passing true just clears it.
     */
    public final void updatePinMarker(LatLng pos, boolean placeMarker) {
        if (placeMarker) {
            if (this.pinMarker != null) {
                this.pinMarker.remove();
                this.pinMarker = null;
            }
        } else {
            if (this.pinMarker != null) {
                this.pinMarker.remove();
                this.pinMarker = null;
            }

            if (pos != null) {
                OverlayOptions option1 = (new MarkerOptions()).icon(this.pinIcon).anchor(0.5F, 0.5F).position(pos).draggable(false);
                this.pinMarker = this.baiduMap.addOverlay(option1);
            }
        }

    }

    public final void setPickMode(boolean mode) {
        // A call with the current mode does nothing, so repeated calls do not restart the
        // animations.
        if (mode != this.centerPickMode) {
            this.centerPickMode = mode;
            if (mode) {
                // Entering: the panel starts 49 dp below its place and slides up to 0.
                this.bottomPanel.setTranslationY(DisplayUtils.dpToPx(49.0F));
                this.bottomPanel.animate().translationY(0.0F).setListener(new AnimatorFactory2.SimpleAnimatorListener()).start();
                this.poiListView.smoothScrollToPosition(0);
                // The list drops by a dimension minus the panel height and the map by half of
                // that; with 600 px and a 150 px panel the list moves 450 px and the map 225 px.
                int scrollAmount = this.getResources().getDimensionPixelSize(2131165467) - this.bottomPanel.getHeight();
                this.poiListView.animate().translationY(scrollAmount).start();
                this.mapContainer.animate().translationY(scrollAmount / 2).start();
            } else {
                this.bottomPanel.animate().translationY(DisplayUtils.dpToPx(49.0F)).setListener(new AnimatorFactory2.SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // After the slide-out, the panel is set a full panel height down rather
                        // than the 49 dp it slid.
                        MapAct.this.bottomPanel.setTranslationY(MapAct.this.bottomPanel.getHeight());
                    }
                }).start();
                this.poiListView.animate().translationY(0.0F).start();
                this.mapContainer.animate().translationY(0.0F).start();
                // Leaving pick mode re-selects either the current-location row or a nearby place.
                this.poiAdapter.selectNearestPoi();
            }
        }

    }

    public void onMapStatusChange(MapStatus mapStatus) {
        // Changes during a move only bump the version, so the delayed task from the start sees a
        // newer version and does nothing while the map is still moving.
        ++this.mapStatusVersion;
    }

    /**
     * Every finish restores the pin. Only in center-pick mode, and with a real status, does the
     * map target become a placeholder POI. Its "..." address is kept until the reverse geocode
     * fills it, and onConfirmClick refuses it in the meantime.
     */
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Bumping here too stops a pending delayed task from running a second finish for the same
        // move.
        ++this.mapStatusVersion;
        this.centerPin
                .animate()
                .translationY(0.0F)
                .alpha(1.0F)
                .start();
        this.centerPinShadow.setVisibility(4);
        if (this.centerPickMode && mapStatus != null) {
            PoiAdapter adapter = this.poiAdapter;
            LatLng location = mapStatus.target;
            // lastMapCenter becomes the point that onConfirmClick returns in pick mode.
            adapter.lastMapCenter = location;
            adapter.centerPoi = new PoiInfo();
            // The placeholder name is a fixed string; onConfirmClick swaps it for the address when
            // building the result.
            adapter.centerPoi.name = this.getString(2131690541);
            adapter.centerPoi.location = location;
            adapter.centerPoi.address = "...";
            // The reply arrives in PoiAdapter.onGetReverseGeoCodeResult, which fills the address
            // and city and may replace the name.
            this.geoCoder.reverseGeoCode((new ReverseGeoCodeOption()).location(location));
            // Moves the pin marker to the new center and rebinds the current-location row with the
            // placeholder.
            adapter.showCenterPoi();
        }

    }

    /**
     * Copies the latitude and longitude of a platform Location into the map SDK's type, without
     * converting the coordinates.
     */
    public static LatLng toLatLng(Location loc) {
        return new LatLng(loc.getLatitude(), loc.getLongitude());
    }

    public static void moveToLocation(MapAct act, LatLng location) {
        // The given point is converted to map coordinates; all positions kept in PoiAdapter are in
        // this converted form.
        LatLng converted = GeoUtils.toMapCoordinates(location);
        if (act.selectedMarker != null) {
            act.selectedMarker.remove();
        }

        OverlayOptions markerOptions = (new MarkerOptions()).draggable(false).position(converted).icon(act.selectedMarkerIcon).anchor(0.5F, 0.5F);
        act.selectedMarker = act.baiduMap.addOverlay(markerOptions);
        // Only the first fix centers the map and seeds the list; later fixes only move the device
        // marker.
        if (!act.initialLocationSet) {
            act.baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(converted));
            act.poiAdapter.updateButtonLabels(true);
            PoiAdapter adapter = act.poiAdapter;
            LoadingView footerView = act.loadingView;
            // Shows the loading view in the footer; showHeader follows whether a footer view is
            // shown, which adds the footer row to the count.
            act.listItemHolder.selectWithoutAnimation(footerView);
            adapter.showHeader = footerView != null;
            adapter.notifyDataSetChanged();
            // initialSearch makes onGetPoiResult chain the three bound searches and merge their
            // results instead of treating them as a keyword search.
            adapter.initialSearch = true;
            adapter.centerLocation = converted;
            // Selecting the device position makes the current-location row render as selected when
            // notifyDataSetChanged rebinds it.
            adapter.selectedLocation = adapter.centerLocation;
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            // Bounds span one degree each way, clamped to valid ranges: at latitude 89.5 the north
            // edge 90.5 becomes 90 and the south edge is 88.5.
            LatLng southWest = new LatLng(converted.latitude - 1.0D, converted.longitude - 1.0D);
            boundsBuilder.include(new LatLng(PoiAdapter.clampLatitude(southWest.latitude), PoiAdapter.clampLongitude(southWest.longitude)));
            LatLng northEast = new LatLng(converted.latitude + 1.0D, converted.longitude + 1.0D);
            boundsBuilder.include(new LatLng(PoiAdapter.clampLatitude(northEast.latitude), PoiAdapter.clampLongitude(northEast.longitude)));
            adapter.searchBounds = boundsBuilder.build();
            // The current-location row starts with a fixed name at the device position; the
            // reverse geocode fills its address and city while initialSearch is true.
            adapter.cityPoi = new PoiInfo();
            adapter.cityPoi.name = act.getString(2131690507);
            adapter.cityPoi.location = adapter.centerLocation;
            // Resetting stage and geoDone keeps the empty state hidden until both the reverse
            // geocode and the later bound searches have reported.
            adapter.poiSearchStage = 0;
            adapter.geoDone = false;
            act.geoCoder.reverseGeoCode((new ReverseGeoCodeOption()).location(converted));
            // First of three bound keyword searches with 19 results per page; onGetPoiResult
            // issues the second and third.
            act.poiSearch.searchInBound(new PoiBoundSearchOption().bound(adapter.searchBounds).keyword("美食").pageCapacity(19));
            adapter.notifyDataSetChanged();
            act.initialLocationSet = true;
        }
    }

    public static boolean isSameLocation(LatLng l1, LatLng l2) {
        // Two nulls count as the same; otherwise both must be non-null with exactly equal doubles,
        // with no distance tolerance.
        return l1 == null && l2 == null || l1 != null && l2 != null && l1.latitude == l2.latitude && l1.longitude == l2.longitude;
    }

    public static void onSuggestionSelected(MapAct act, SuggestionInfo info) {
        // Shows the chosen text without submitting it, so no SEARCH intent is sent.
        act.searchView.setQuery(info.key, false);
        // A suggestion with both uid and city is searched in its own city; otherwise the current
        // city is used when known.
        if (!TextUtils.isEmpty(info.uid) && !TextUtils.isEmpty(info.city)) {
            act.poiAdapter.searchPois(info.key, info.uid, info.city);
        } else {
            act.poiAdapter.searchPois(info.key, null, act.poiAdapter.cityPoi != null ? act.poiAdapter.cityPoi.city : null);
        }
        // Passes false, so the suggestion container is faded out as the search closes.
        act.exitSearch(false);
    }

    /**
     * Does nothing while there is no location to return. The POI is picked from the list first,
     * then cityPoi, then centerPoi. Null entries never match because isCurrentCenter returns false
     * for null.
     */
    public static void onConfirmClick(MapAct act, View view) {
        PoiAdapter adapter = act.poiAdapter;
        // The point checked is lastMapCenter in pick mode and selectedLocation otherwise; a null
        // point makes the click do nothing.
        if ((act.centerPickMode ? adapter.lastMapCenter : adapter.selectedLocation) != null) {
            PoiInfo info = (PoiInfo) CollectionUtils.firstMatch(CollectionUtils.concat(new List[]{act.poiAdapter.poiList,
                    CollectionUtils.arrayListOf(new PoiInfo[]{act.poiAdapter.cityPoi, act.poiAdapter.centerPoi})}), new MapPoiMapper(act));
            // The placeholder "..." and an empty address are both refused with a toast, so a
            // result always carries a resolved address.
            if (info != null && !"...".equals(info.address) && !TextUtils.isEmpty(info.address)) {
                Intent intent = new Intent();
                PoiAdapter selectedAdapter = act.poiAdapter;
                // The stored point is converted back out of map coordinates before it is returned.
                LatLng location = GeoUtils.fromMapCoordinates(act.centerPickMode ? selectedAdapter.lastMapCenter : selectedAdapter.selectedLocation);
                intent.putExtra("map_location", new GeoPoint(location.latitude, location.longitude));
                intent.putExtra("map_address", info.address);
                // The placeholder center name is replaced by the address, so the caller never
                // receives the fixed placeholder as a name.
                intent.putExtra("map_name", info.name.equals(act.getString(2131690541)) ? info.address : info.name);
                intent.putExtra("map_city", info.city);
                // -1 is the platform's RESULT_OK.
                act.setResult(-1, intent);
                act.finish();
            } else {
                ToastUtil.show(2131690538);
            }
        }
    }

    public static Boolean updateSearchWidth(MapAct act) {
        // Width = screen − 72 dp − max(action view width, 56 dp); on a 1080 px screen at density 3
        // with a 200 px action view: 1080 − 216 − 200 = 664 px.
        int max = Math.max(act.actionView.getMeasuredWidth(), DisplayUtils.dpToPx(56.0F));
        act.searchView.setMaxWidth(ViewUtils.screenWidth() - DisplayUtils.dpToPx(72.0F) - max);
        return true;
    }

    public static void onSearchOpened(MapAct act, View view) {
        // Opening the search resets the confirm labels and disables confirm until a search result
        // or dismissal re-enables it.
        act.actionText.setText(act.placePickerType == 0 ? act.getString(2131689510) : act.getString(2131689480));
        act.confirmMenuItem.setTitle(act.styledTitle(act.placePickerType == 0 ? act.getString(2131689510) : act.getString(2131689480)));
        act.confirmMenuItem.setEnabled(false);
        act.actionView.setEnabled(false);
        act.searchView.requestFocus();
        act.setSuggestionsVisible(true);
        // The close button stays hidden until onQueryTextChange sees text.
        act.searchCloseButton.setVisibility(8);
    }

    public static void onSearchFocusChanged(MapAct act, View view, boolean hasFocus) {
        // Gaining focus shows the suggestions; losing it only hides the close button, leaving the
        // suggestions as they are.
        if (hasFocus) {
            act.setSuggestionsVisible(true);
        } else {
            act.searchCloseButton.setVisibility(8);
        }
    }

    /**
     * The confirm item's title; under the new toolbar style it takes the toolbar's text colour, as
     * the titles that applyToolbarStyle restyles do.
     */
    final CharSequence styledTitle(String title) {
        // The span covers the whole title.
        SpannableString styled = new SpannableString(title);
        if (UiExperiment.isNewToolbarStyle()) {
            styled.setSpan(new ForegroundColorSpan(getResources().getColorStateList(2131100005).getDefaultColor()),
                    0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return styled;
    }

    public static Boolean applyToolbarStyle(MapAct act) {
        // Casts each child that passes the MapViewMapper filter to TextView, so the filter must
        // let only TextViews through.
        for (Iterator iterator = CollectionUtils.filter(ViewUtils.children((Toolbar) act.findViewById(R.id.action_bar)),
                MapViewMapper.INSTANCE).iterator(); iterator.hasNext();) {
            View view = (View) iterator.next();
            TextView titleView = (TextView) view;
            // Only children with text get the font, and the toolbar colour when the new style is
            // on.
            if (!TextUtils.isEmpty(titleView.getText())) {
                titleView.setTypeface(Fonts.typeface(3));
                if (UiExperiment.isNewToolbarStyle()) {
                    titleView.setTextColor(act.getResources().getColorStateList(2131100005));
                }
            }
        }
        if (UiExperiment.isNewToolbarStyle()) {
            // The confirm action text gets the same toolbar colour under the new style.
            act.actionText.setTextColor(act.getResources().getColorStateList(2131100005));
        }
        return true;
    }

    public static void onLifecycleEvent(final MapAct act, EventType2 event) {
        // Created builds the adapter, list headers and footer, map and searchers; RESUME, PAUSE
        // and DESTROY are passed on to the map view and searchers.
        if (event instanceof EventType2.Created) {
            act.setSwipeBackEnabled(false);
            if (act.placePickerType == 1) {
                act.setTitle(act.getString(2131689688));
            }
            // The adapter must exist before the geocoder and searchers below are given it as their
            // listener.
            act.poiAdapter = act.new PoiAdapter();
            act.listHeaderView = (MapContainerLayout) LayoutInflater.from(act).inflate(2131427699, act.poiListView, false);
            // The list stays hidden until notifyDataSetChanged first sees a non-empty poiList.
            ViewUtils.setVisibleOrGone(act.poiListView, false);
            // Headers are added before setAdapter, since older platform versions reject
            // addHeaderView after an adapter is set.
            act.poiListView.addHeaderView(act.listHeaderView);
            act.currentLocationItem = (PoiSearchResultItemView) LayoutInflater.from(act).inflate(2131427700, act.poiListView, false);
            act.poiListView.addHeaderView(act.currentLocationItem);
            act.currentLocationHeader = (EmoticonTextView) LayoutInflater.from(act).inflate(2131427698, act.poiListView, false);
            act.poiListView.addHeaderView(act.currentLocationHeader);
            View footer = LayoutInflater.from(act).inflate(2131427697, act.poiListView, false);
            act.footerView = (LinearLayout) footer;
            ViewGroup footerGroup = (ViewGroup) footer;
            // The footer's first child holds the loading view and the empty-state view that
            // setFooterView switches between.
            act.listItemHolder = (SingleSelectLayout) footerGroup.getChildAt(0);
            act.loadingView = (LoadingView) ((ViewGroup) footerGroup.getChildAt(0)).getChildAt(0);
            act.emptyStateView = (EmoticonTextView) ((ViewGroup) footerGroup.getChildAt(0)).getChildAt(1);
            act.poiListView.setAdapter(act.poiAdapter);
            // Moves the map at half speed while the list header scrolls.
            act.poiListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // While the list is at its top and not in pick mode, the map moves by half the
                    // header's offset: a header top of −200 px moves the map −100 px.
                    if (firstVisibleItem == 0 && !act.centerPickMode) {
                        int top = act.listHeaderView.getTop();
                        act.mapContainer.setTranslationY(top / 2);
                    }
                }

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }
            });
            // The drawables are cast to BitmapDrawable, so these resources must be bitmaps.
            act.pinIcon = BitmapDescriptorFactory.fromBitmap(((BitmapDrawable) act.getDrawable(2131232335)).getBitmap());
            act.selectedMarkerIcon = BitmapDescriptorFactory.fromBitmap(((BitmapDrawable) act.getDrawable(2131232334)).getBitmap());
            act.mapView.showZoomControls(false);
            act.baiduMap = act.mapView.getMap();
            // Sets zoom level 17 before any location is known.
            act.baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17.0F));
            PutongApp.locationService.requestLocation();
            act.baiduMap.setOnMapStatusChangeListener(act);
            act.geoCoder = GeoCoder.newInstance();
            act.poiSearch = PoiSearch.newInstance();
            // Both the reverse geocode and the POI search results go to poiAdapter, whose
            // callbacks drive the list.
            act.geoCoder.setOnGetGeoCodeResultListener(act.poiAdapter);
            act.poiSearch.setOnGetPoiSearchResultListener(act.poiAdapter);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) act.mapContainer.getLayoutParams();
            // Both margins shrink by 32 dp, so the map container reaches 32 dp past its laid-out
            // top and bottom.
            layoutParams.bottomMargin -= DisplayUtils.dpToPx(32.0F);
            layoutParams.topMargin -= DisplayUtils.dpToPx(32.0F);
            act.confirmButton.setOnClickListener(new MapClickListener2(act));
            act.suggestionAdapter = act.new SuggestionAdapter();
            act.suggestionList.setAdapter(act.suggestionAdapter);
            act.suggestionSearch = SuggestionSearch.newInstance();
            act.suggestionSearch.setOnGetSuggestionResultListener(new MapSuggestionResultListener(act));
            // On API 24 and 25 the map view's first child gets hidden through this callback.
            if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
                act.registerCallback(new rx.functions.Action1<Bundle>() {
                    @Override
                    public void call(Bundle bundle) {
                        // Guarded so a map view with no children is skipped.
                        if (act.mapView.getChildCount() > 0) {
                            act.mapView.getChildAt(0).setVisibility(8);
                        }
                    }
                });
            }
        } else if (event == EventType2.RESUME) {
            // The map view must receive resume, pause and destroy calls to track the activity.
            act.mapView.onResume();
        } else if (event == EventType2.PAUSE) {
            act.mapView.onPause();
        } else if (event == EventType2.DESTROY) {
            // DESTROY frees the two marker bitmaps, clears overlays, destroys the map view and
            // releases all three searchers.
            act.pinIcon.recycle();
            act.selectedMarkerIcon.recycle();
            act.baiduMap.clear();
            act.mapView.onDestroy();
            act.geoCoder.destroy();
            act.poiSearch.destroy();
            act.suggestionSearch.destroy();
        }
    }

    public static void onStatusSettled(MapAct act, long version) {
        // A stale version means the map moved again after the task was posted; a current one gets
        // a finish with a null status, which only restores the pin.
        if (act.mapStatusVersion == version) {
            act.onMapStatusChangeFinish(null);
        }
    }

    public static Boolean isCurrentCenter(MapAct act, PoiInfo info) {
        // True only when info has a location equal to the mode's chosen point: lastMapCenter in
        // pick mode, selectedLocation otherwise.
        boolean selected;
        if (info != null && info.location != null) {
            LatLng location = info.location;
            PoiAdapter adapter = act.poiAdapter;
            if (isSameLocation(location, act.centerPickMode ? adapter.lastMapCenter : adapter.selectedLocation)) {
                selected = true;
            } else {
                selected = false;
            }
        } else {
            selected = false;
        }
        return selected;
    }

    public static void onBlankClick(MapAct act, View view) {
        // Leaves center-pick mode, which also re-selects the nearest row.
        act.setPickMode(false);
    }

    public static void onSuggestionResult(MapAct act, SuggestionResult result) {
        // Results count only while a request is pending and non-empty; otherwise the list is
        // emptied and the touch listener removed, so it is set only while suggestions show.
        if (act.suggestionsPending && result.getAllSuggestions() != null && result.getAllSuggestions().size() != 0) {
            act.suggestionList.setOnTouchListener(new MapViewTouchListener(act));
            act.suggestionAdapter.setSuggestions(result.getAllSuggestions());
        } else {
            act.suggestionAdapter.setSuggestions(new ArrayList<>());
            act.suggestionList.setOnTouchListener(null);
        }
    }

    public static Boolean isSearchTarget(View view) {
        // True for any TextView, including subclasses.
        return view instanceof TextView;
    }

    public static boolean onSearchTouch(MapAct act, View view, MotionEvent event) {
        // Static bridge to the private outside-touch handler.
        return act.onSearchOutsideTouch(view, event);
    }

    public static boolean onSearchFocusTouchStatic(MapAct act, View view, MotionEvent event) {
        // Static bridge to the private focus-touch handler.
        return act.onSearchFocusTouch(view, event);
    }

    /**
     * Takes no action.
     */
    public static void onPlaceholder(MapAct act) {
    }

    public static boolean dismissSearchFromTouch(MapAct act) {
        // Static bridge to dismissSearch; returns its false.
        return act.dismissSearch();
    }

    /**
     * The overload with a reason has an empty body; the one-argument overload above handles move
     * starts.
     */
    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
    }

    /**
     * Feeds the list from poiList plus one optional footer row. It also receives geocoder and POI
     * search results, merging them, choosing the footer and keeping the selection and
     * current-location row in step.
     */
    public final class PoiAdapter extends ListAdapterBase implements OnGetGeoCoderResultListener, OnGetPoiSearchResultListener {
        /**
         * Last keyword and city, kept so onGetPoiDetailResult can run the same city search again.
         */
        private String key;
        private String city;
        /**
         * Backs the current-location row; its city also scopes suggestion and keyword searches.
         */
        PoiInfo cityPoi;
        boolean showHeader;
        /**
         * True from the first fix until the first keyword search; it makes results merge into the
         * nearby list.
         */
        boolean initialSearch;
        /**
         * Placeholder for the map center in pick mode, rebuilt on every finished move.
         */
        PoiInfo centerPoi;
        /**
         * Device position in map coordinates from the first fix; distances, sorting and the row
         * distance use it.
         */
        LatLng centerLocation;
        LatLng lastMapCenter;
        LatLng selectedLocation;
        LatLngBounds searchBounds;
        /**
         * Keeps the initial merged list when the first keyword search replaces it.
         */
        private List<PoiInfo> previousResults;
        /**
         * 0 to 2: which of the three initial bound searches has last been issued.
         */
        int poiSearchStage;
        /**
         * Set once the reverse geocode has answered, successful or not; geocoder places are merged
         * only on the first answer.
         */
        boolean geoDone;
        Comparator<PoiInfo> distanceComparator;
        /**
         * Rows shown, sorted by distance and capped at 30 by addPois.
         */
        private List<PoiInfo> poiList;


        PoiAdapter() {
            this.showHeader = true;
            this.centerLocation = null;
            this.lastMapCenter = null;
            this.searchBounds = null;
            this.previousResults = null;
            this.poiSearchStage = 0;
            this.geoDone = false;
            this.distanceComparator = new PoiDistanceComparator(this);
            this.poiList = new ArrayList();
        }

        /**
         * true shows the labels for the nearby list, false the labels for keyword search results.
         */
        final void updateButtonLabels(boolean locateLabel) {
            MapAct.this.currentLocationHeader.setText(locateLabel ? 2131690539 : 2131690540);
            MapAct.this.confirmButton.setText(locateLabel ? 2131690542 : 2131690543);
        }

        static double clampLatitude(double d) {
            // Limits a value to −90…90; 95 becomes 90.
            return Math.min(90.0D, Math.max(d, -90.0D));
        }

        static double clampLongitude(double d) {
            // Limits a value to −180…180; 180.6 becomes 180.
            return Math.min(180.0D, Math.max(d, -180.0D));
        }

        final void searchPois(String searchText, String uid, String cityName) {
            // A keyword search always leaves pick mode first, so the list is back in place before
            // results arrive.
            if (MapAct.this.centerPickMode) {
                MapAct.this.setPickMode(false);
            }

            this.updateButtonLabels(false);
            LoadingView view = MapAct.this.loadingView;
            MapAct.this.listItemHolder.select(view, ShowViewAction.SHOW, HideViewAction.HIDE);
            this.showHeader = view != null;
            this.notifyDataSetChanged();
            // Only the first keyword search saves the nearby list, since initialSearch is false
            // afterwards.
            if (this.initialSearch) {
                this.previousResults = this.poiList;
            }

            this.initialSearch = false;
            this.key = searchText;
            this.city = cityName;
            // The list is emptied before the search and selection is cleared, so no row is
            // highlighted until a result is selected.
            this.poiList = CollectionUtils.arrayListOf(new PoiInfo[0]);
            this.notifyDataSetChanged();
            this.selectedLocation = null;
            // City search of 20 results; a null city is sent as an empty string.
            MapAct.this.poiSearch.searchInCity((new PoiCitySearchOption()).city(this.city == null ? "" : this.city).keyword(this.key).pageCapacity(20));
        }

        public final void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        }

        public final void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        }

        public final void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        }

        /**
         * Merges places into poiList: an empty address takes the name, and entries matched by
         * PoiSelectFunction are skipped.
         */
        final void addPois(List<PoiInfo> pois) {
            Iterator iterator = pois.iterator();

            while (iterator.hasNext()) {
                PoiInfo np = (PoiInfo) iterator.next();
                if (TextUtils.isEmpty(np.address)) {
                    np.address = np.name;
                }

                if (!CollectionUtils.anyMatch(this.poiList, new PoiSelectFunction(this, np))) {
                    this.poiList.add(np);
                }
            }

            // Sorting by distance then cutting to 30 keeps the nearest: 25 kept plus 19 new with 3
            // matches gives 41, trimmed to 30.
            Collections.sort(this.poiList, this.distanceComparator);
            this.poiList = this.poiList.subList(0, Math.min(this.poiList.size(), 30));
            this.notifyDataSetChanged();
        }

        public final void onGetPoiResult(PoiResult poiResult) {
            // Results after DESTROY are ignored, since the views and searchers are gone.
            if (MapAct.this.lifecycleState() == EventType2.DESTROY) {
                return;
            }

            if (this.initialSearch) {
                // Each result advances the stage and fires the next keyword before merging,
                // whatever this result held; after stage 2 no further search is issued.
                if (this.poiSearchStage == 0) {
                    this.poiSearchStage = 1;
                    MapAct.this.poiSearch.searchInBound((new PoiBoundSearchOption()).bound(this.searchBounds).keyword("酒店").pageCapacity(19));
                } else if (this.poiSearchStage == 1) {
                    this.poiSearchStage = 2;
                    MapAct.this.poiSearch.searchInBound((new PoiBoundSearchOption()).bound(this.searchBounds).keyword("休闲").pageCapacity(19));
                }

                if (poiResult != null && poiResult.getAllPoi() != null) {
                    this.addPois(poiResult.getAllPoi());
                }

                // Recomputes the footer after each merge.
                this.updateListState();
            } else {
                if (MapAct.this.confirmMenuItem != null) {
                    // A keyword search reply re-enables confirm, which searching had disabled.
                    MapAct.this.confirmMenuItem.setEnabled(true);
                    MapAct.this.actionView.setEnabled(true);
                }

                if (poiResult != null && poiResult.getAllPoi() != null && poiResult.getAllPoi().size() > 0) {
                    this.addPois(poiResult.getAllPoi());
                    // Selects index 0, the nearest result after sorting, and hides the footer.
                    this.selectPoi(0);
                    this.setFooterView((View) null);
                } else {
                    // With no results the selection falls back to the device position and the
                    // empty state is shown.
                    this.selectedLocation = this.centerLocation;
                    this.setFooterView(MapAct.this.emptyStateView);
                }
            }
        }

        final void showCenterPoi() {
            // Puts the pin marker on the center and rebinds the current-location row with the
            // placeholder.
            MapAct.this.updatePinMarker(this.centerPoi.location, false);
            MapAct.this.currentLocationItem.bind(this.centerPoi, 0, -1, true);
        }

        public final void onGetPoiDetailResult(PoiDetailSearchResult detailResult) {
            if (MapAct.this.lifecycleState() != EventType2.DESTROY) {
                if (detailResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    // A successful detail reply reruns the last city search with the saved key and
                    // city.
                    MapAct.this.poiSearch.searchInCity((new PoiCitySearchOption()).city(this.city == null ? "" : this.city).keyword(this.key).pageCapacity(20));
                }

            }
        }

        public final void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            if (MapAct.this.lifecycleState() == EventType2.DESTROY) {
                return;
            }

            // In pick mode the reply completes the center placeholder; otherwise it completes the
            // initial nearby list.
            if (MapAct.this.centerPickMode) {
                try {
                    if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        this.centerPoi.address = reverseGeoCodeResult.getAddress();
                        this.centerPoi.city = reverseGeoCodeResult.getAddressDetail().city;
                        if (reverseGeoCodeResult.getPoiList() != null && reverseGeoCodeResult.getPoiList().size() > 0) {
                            // Takes the place ranked first by PoiRelevanceComparator; its name
                            // replaces the placeholder only if it lies under 100 m from the map
                            // center.
                            PoiInfo nearest = Collections.min(reverseGeoCodeResult.getPoiList(), new PoiRelevanceComparator(this));
                            if (DistanceUtil.getDistance(nearest.location, this.lastMapCenter) < 100.0D) {
                                this.centerPoi.name = nearest.name;
                            }
                        }
                    }

                    // Rebinds even after a failed reply, so the row still shows the placeholder.
                    this.showCenterPoi();
                } catch (Exception e) {
                    // Errors are reported, not thrown, so a bad reply cannot crash the screen.
                    ErrorLogger2.instance.report(new Exception("MapAct onGetReverseGeoCodeResult " + e.getMessage(), e));
                }
            } else {
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (this.initialSearch) {
                        // The address and city of the current-location row are filled only while
                        // the initial search is running.
                        this.cityPoi.address = reverseGeoCodeResult.getAddress();
                        this.cityPoi.city = reverseGeoCodeResult.getAddressDetail().city;
                    }

                    // The geocoder's nearby places are merged only on its first answer.
                    if (!this.geoDone && reverseGeoCodeResult.getPoiList() != null) {
                        this.addPois(reverseGeoCodeResult.getPoiList());
                    }
                }

                // Set even on failure, so updateListState can stop showing the loading footer.
                this.geoDone = true;
                this.updateListState();
            }

        }

        @Override
        public final void notifyDataSetChanged() {
            // Rebinding here keeps the current-location row's selected state in step whenever the
            // list changes.
            if (this.cityPoi != null) {
                MapAct.this.currentLocationItem.bind(this.cityPoi, 0, -1, MapAct.isSameLocation(this.centerLocation, this.selectedLocation));
            }

            // Shows the list once it has rows; this method never hides it again.
            if (!this.poiList.isEmpty()) {
                ViewUtils.setVisibleOrGone(MapAct.this.poiListView, true);
            }

            super.notifyDataSetChanged();
        }

        final void setFooterView(View view) {
            // A null view hides both footer views and, through showHeader, removes the footer row
            // from the count.
            MapAct.this.listItemHolder.select(view, ShowViewAction.SHOW, HideViewAction.HIDE);
            this.showHeader = view != null;
            this.notifyDataSetChanged();
        }

        private void updateListState() {
            // Both views are hidden first so select starts from a known state.
            MapAct.this.emptyStateView.setVisibility(4);
            MapAct.this.loadingView.setVisibility(4);
            // Footer: none for two or more rows; empty state once geoDone and stage 2; loading
            // otherwise. One row after the first bound reply, with stage 1, still shows loading.
            if (this.poiList.size() > 1) {
                this.setFooterView((View) null);
            } else if (this.geoDone && this.poiSearchStage == 2) {
                this.setFooterView(MapAct.this.emptyStateView);
            } else {
                this.setFooterView(MapAct.this.loadingView);
            }

        }

        @Override
        public final int getCount() {
            // One extra row for the footer when showHeader is true; 5 places give 6 rows.
            return this.poiList.size() + (this.showHeader ? 1 : 0);
        }

        @Override
        public final int getViewTypeCount() {
            return 2;
        }

        @Override
        public final int getItemViewType(int i) {
            // Only the index just past the last place, the footer, has type 1.
            return i == this.poiList.size() ? 1 : 0;
        }

        @Override
        public final Object getItem(int i) {
            // The footer position has no item and returns null.
            return i < this.poiList.size() ? this.poiList.get(i) : null;
        }

        @Override
        public final long getItemId(int i) {
            return (long) i;
        }

        public final void selectPoi(int index) {
            // Ignored in pick mode, where the map center is the chosen point.
            if (!MapAct.this.centerPickMode) {
                if (index != -1) {
                    MapAct.this.poiListView.smoothScrollToPosition(0);
                    MapAct.this.updatePinMarker(this.poiList.get(index).location, false);
                    float zoom = MapAct.this.baiduMap.getMapStatus().zoom;
                    // Zoom stays between 16.5 and 18; below 16.5 it becomes 18 and above 18 it is
                    // unchanged: 12 gives 18, 17 stays 17, 19 stays 19.
                    if (zoom < 16.5F || zoom > 18.0F) {
                        zoom = Math.max(MapAct.this.baiduMap.getMapStatus().zoom, 18.0F);
                    }

                    MapAct.this.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(this.poiList.get(index).location, zoom));
                    this.selectedLocation = this.poiList.get(index).location;
                    PoiInfo poi = this.poiList.get(index);
                    // Swaps the chosen place with the first, so it sits at the top the list has
                    // been scrolled to.
                    this.poiList.set(index, this.poiList.get(0));
                    this.poiList.set(0, poi);
                } else if (this.cityPoi != null) {
                    // −1 selects the current-location row: the pin is cleared and the map
                    // recentered on the device position.
                    MapAct.this.updatePinMarker(this.cityPoi.location, true);
                    MapAct.this.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(this.centerLocation));
                    this.selectedLocation = this.cityPoi.location;
                }

                this.notifyDataSetChanged();
            }
        }

        public final void selectNearestPoi() {
            // If the current-location row is selected it is chosen again; otherwise the first
            // place matched by PoiConvertFunction, if any, is selected.
            if (this.centerLocation != null && MapAct.isSameLocation(this.centerLocation, this.selectedLocation)) {
                this.selectPoi(-1);
            } else {
                int nearbyIndex = CollectionUtils.indexOfFirst(this.poiList, new PoiConvertFunction(this));
                if (nearbyIndex >= 0) {
                    this.selectPoi(nearbyIndex);
                }

            }
        }

        @Override
        public final View newView(ViewGroup parent, int positionType) {
            // Type 0 inflates a place row; type 1 returns the one shared footer view.
            return positionType == 0 ? LayoutInflater.from(MapAct.this).inflate(2131427700, parent, false) : MapAct.this.footerView;
        }

        @Override
        public final void bindView(View inflatedItemView, Object t, int pos, int type) {
            PoiInfo poi = (PoiInfo) t;
            // Only pos 0 binds a place row: distance in whole metres to centerLocation, the type,
            // and whether it is the selected point.
            if (pos == 0) {
                PoiSearchResultItemView resultView = (PoiSearchResultItemView) inflatedItemView;
                resultView.bind(poi, (int) DistanceUtil.getDistance(poi.location, this.centerLocation), type, MapAct.isSameLocation(poi.location, this.selectedLocation));
            }

        }

        public static int compareByDistance(PoiAdapter adapter, PoiInfo first, PoiInfo second) {
            LatLng center = adapter.centerLocation;
            LatLng location = first.location;
            LatLng otherLocation = second.location;
            // Distances are to centerLocation; equal distances fall back to latitude, then
            // longitude, and the larger value sorts after.
            double distance = DistanceUtil.getDistance(location, center);
            double otherDistance = DistanceUtil.getDistance(otherLocation, center);
            int result;
            if (distance == otherDistance) {
                double latitude = location.latitude;
                double otherLatitude = otherLocation.latitude;
                result = -1;
                // On an exact distance tie with equal latitude, the longitudes decide; a larger
                // one gives 1, otherwise −1.
                if (latitude == otherLatitude ? location.longitude > otherLocation.longitude
                        : location.latitude > otherLocation.latitude) {
                    result = 1;
                }
            } else {
                result = Double.compare(distance, otherDistance);
            }
            return result;
        }

        public static Boolean isSameLocationAs(PoiAdapter adapter, PoiInfo poi, PoiInfo other) {
            // Compares only the two locations; the adapter is not read.
            return MapAct.isSameLocation(other.location, poi.location);
        }

        public static int compareByCenterDistance(PoiAdapter adapter, PoiInfo first, PoiInfo second) {
            // Each distance is cut to whole metres before subtracting: 12.7 m and 40.2 m give 12 −
            // 40 = −28.
            return (int) DistanceUtil.getDistance(first.location, adapter.lastMapCenter)
                    - (int) DistanceUtil.getDistance(second.location, adapter.lastMapCenter);
        }

        public static Boolean isSelectedLocation(PoiAdapter adapter, PoiInfo poi) {
            // True when the place is at the selected point, or when both are null.
            return MapAct.isSameLocation(adapter.selectedLocation, poi.location);
        }
    }

    /**
     * Lists search suggestions using the place-row layout; each row sends its suggestion to the
     * shared click listener.
     */
    final class SuggestionAdapter extends BaseItemAdapter {
        private List<SuggestionInfo> suggestions;

        private SuggestionAdapter() {
            this.suggestions = new ArrayList();
        }

        @Override
        public final View createItemView(ViewGroup parent, int positionType) {
            return LayoutInflater.from(MapAct.this).inflate(2131427700, parent, false);
        }

        @Override
        public final void bindItem(View inflatedItemView, Object t, int pos, int type) {
            SuggestionInfo suggestion = (SuggestionInfo) t;
            PoiSearchResultItemView resultView = (PoiSearchResultItemView) inflatedItemView;
            ItemAction<SuggestionInfo> clickListener = MapAct.this.suggestionClickListener;
            // Second line shows city plus district only when the suggestion has a city.
            resultView.titleView.setText(suggestion.key);
            ViewUtils.setVisibleOrGone(resultView.contentLayout, !TextUtils.isEmpty(suggestion.city));
            if (!TextUtils.isEmpty(suggestion.city)) {
                resultView.addressView.setText(suggestion.city + suggestion.district);
            }

            resultView.setOnClickListener(new SuggestionClickListener(clickListener, suggestion));
        }

        @Override
        public final List<SuggestionInfo> list() {
            return this.suggestions;
        }

        public final void setSuggestions(List<SuggestionInfo> suggestions) {
            this.suggestions = suggestions;
            // An empty list makes the suggestion list invisible rather than gone, so it keeps its
            // space.
            ViewUtils.setVisibleOrInvisible(MapAct.this.suggestionList, suggestions.size() > 0);
            this.notifyDataSetChanged();
        }
    }
}
