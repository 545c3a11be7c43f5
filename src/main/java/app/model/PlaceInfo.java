/*
 * Wraps a place taken from a PoiInfo or an Android Address and reads its name, address text and
 * coordinates, preferring the PoiInfo when both are set. With neither set, as after the
 * no-argument constructor, the text getters return "" and the coordinate getters return null.
 */
package app.model;

import android.location.Address;

import com.baidu.mapapi.search.core.PoiInfo;

public final class PlaceInfo {
    private PoiInfo poiInfo;
    private Address address;

    public PlaceInfo() {}

    PlaceInfo(Address address) {
        this.address = address;
    }

    public final String getName() {
        String str;
        if (this.poiInfo != null) {
            str = this.poiInfo.name; return str;
        }
        if (this.address != null) {
            str = this.address.getFeatureName(); return str;
        }
        return "";
    }

    public final String getAddress() {
        String str;
        if (this.poiInfo != null) {
            str = this.poiInfo.address; return str;
        }
        if (this.address != null) {
            // getMaxAddressLineIndex is -1 when the Address has no lines, so the feature name
            // becomes the fallback.
            if (this.address.getMaxAddressLineIndex() >= 0) {
                str = this.address.getAddressLine(0); return str;
            }
            str = this.address.getFeatureName(); return str;
        }
        return "";
    }

    public final DoublePair toLatLng() {
        if (this.poiInfo != null) {
            return new DoublePair(this.poiInfo.location.latitude, this.poiInfo.location.longitude);
        } else if (this.address != null) {
            return new DoublePair(this.address.getLatitude(), this.address.getLongitude());
        } else {
            return null;
        }
    }

    /**
     * Gives the same result as toLatLng.
     */
    public final DoublePair getCoordinates() {
        return toLatLng();
    }

    /**
     * The city of a looked-up address; "" when there is none.
     */
    public final String getCity() {
        // Only the Address is read here; a PoiInfo, even when set, never supplies a city.
        if (this.address != null && this.address.getLocality() != null) {
            return this.address.getLocality();
        }
        return "";
    }
}
