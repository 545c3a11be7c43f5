/*
 * Lists location history and handles places a user picks on a map. onCreateContent builds and
 * binds the presenter and view, onStartContent starts the presenter, and onActivityResult takes
 * the map result for two request codes. For each it reads the chosen coordinate, then either shows
 * an unchanged tip when it matches the presenter's chosen location, reapplies a matching history
 * record, or adds a new location, going through reverse geocoding for the second code.
 */
package com.p1.mobile.putong.core.ui.vip;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.CollectionUtils;
import lib.GeocodeCallback;
import app.model.GeocodeErrorHandler;
import lib.GpsLocation;
import lib.LocationHistoryPresenter;
import lib.LocationHistoryView;
import lib.LocationMatchFilter;
import lib.LocationRecord;
import lib.PoiMatchFilter;

public class VipLocationHistoryAct extends PutongAct {
    private LocationHistoryPresenter locationPresenter;
    private LocationHistoryView locationView;

    @Override
    public final View inflateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // locationView is only set in onCreateContent, which has to run before this.
        return this.locationView.createView(layoutInflater, viewGroup);
    }

    @Override
    public final void onCreateContent() {
        super.onCreateContent();
        this.locationPresenter = new LocationHistoryPresenter(this);
        this.locationView = new LocationHistoryView(this);
        this.locationPresenter.bindView(this.locationView);
    }

    @Override
    public final void onStartContent() {
        super.onStartContent();
        this.locationPresenter.start();
    }

    @Override
    public final boolean isFullscreenAllowed() {
        return true;
    }

    @Override
    public final String getPageId() {
        return "p_select_location_view";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes with address, city and name extras; both branches act only when
        // resultCode is -1, and other results just reach super.
        if (requestCode == 1 && resultCode == -1) {
            String province;
            String city;
            String poiName;
            boolean isSameSetLocation;
            LocationRecord result;
            GpsLocation selectGpsLocation = (GpsLocation) data.getSerializableExtra("map_location");
            // Avoid an exact (0, 0) coordinate
            if (selectGpsLocation.lat == 0.0 && selectGpsLocation.lng == 0.0) {
                // Only lat is nudged, so a pick at exactly (0, 0) becomes (1e-12, 0) and is no
                // longer an all-zero coordinate.
                selectGpsLocation.lat = 1.0E-12d;
            }
            province = data.getStringExtra("map_address");
            city = data.getStringExtra("map_city");
            poiName = data.getStringExtra("map_name");
            isSameSetLocation = LocationHistoryPresenter.isSameLocation(selectGpsLocation, this.locationPresenter.chosenLocation);
            result = CollectionUtils.findFirst(this.locationPresenter.historyList.items, new LocationMatchFilter(selectGpsLocation));
            // Order matters: a pick equal to the chosen location wins over a history match, and
            // the tip shows only when the presenter's gpsLocation is not the empty location.
            if (isSameSetLocation) {
                if (!this.locationPresenter.gpsLocation.equals(GpsLocation.empty())) {
                    LocationHistoryPresenter.showUnchangedTip(this.locationPresenter.getAct());
                }
            } else if (result != null) {
                LocationHistoryPresenter.applyRecord(this.locationPresenter.getAct(), result, null);
            } else {
                // Missing city or province falls back to the place name, so a result with only
                // map_name set to X is added with city X and province X.
                if (TextUtils.isEmpty(city)) {
                    city = poiName;
                }
                if (TextUtils.isEmpty(province)) {
                    province = poiName;
                }
                this.locationPresenter.addLocation(selectGpsLocation, city, province);
            }
        } else if (requestCode == 2 && resultCode == -1) {
            boolean isSameSetLocation2;
            LocationRecord result2;
            GpsLocation selectedGpsLocation = (GpsLocation) data.getSerializableExtra("map_location");
            String selectedAddress = data.getStringExtra("map_address");
            // Avoid an exact (0, 0) coordinate
            if (selectedGpsLocation.lat == 0.0 && selectedGpsLocation.lng == 0.0) {
                selectedGpsLocation.lat = 1.0E-12d;
            }
            isSameSetLocation2 = LocationHistoryPresenter.isSameLocation(selectedGpsLocation, this.locationPresenter.chosenLocation);
            // History is matched with PoiMatchFilter here rather than the LocationMatchFilter used
            // for code 1.
            result2 = CollectionUtils.findFirst(this.locationPresenter.historyList.items, new PoiMatchFilter(selectedGpsLocation));
            if (isSameSetLocation2) {
                if (!this.locationPresenter.gpsLocation.equals(GpsLocation.empty())) {
                    LocationHistoryPresenter.showUnchangedTip(this.locationPresenter.getAct());
                }
            } else if (result2 != null) {
                LocationHistoryPresenter.applyRecord(this.locationPresenter.getAct(), result2, null);
            } else {
                // Geocoding failures go to the shared GeocodeErrorHandler instance instead of this
                // activity.
                this.locationPresenter.geocoder.reverseGeocode(this.locationPresenter.getAct(), selectedGpsLocation.lat, selectedGpsLocation.lng,
                        new GeocodeCallback(this.locationPresenter, selectedAddress, selectedGpsLocation), GeocodeErrorHandler.INSTANCE);
            }
        }
        // super runs after the handling for every request, including codes not matched above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
