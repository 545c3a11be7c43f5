/*
 * A GeoPlace backed by an Android Address, keeping the coordinates it was built with.
 */
package app.model;

import android.location.Address;
import android.text.TextUtils;

final class AddressGeoPlace extends GeoPlace {

    private final Address address;

    public AddressGeoPlace(double latitude, double longitude, Address address) {
        super(latitude, longitude);
        this.address = address;
    }

    @Override
    public final String getCity() {
        // The administrative area is used when the locality is null or empty.
        return !TextUtils.isEmpty(address.getLocality()) ? address.getLocality() : address.getAdminArea();
    }

    @Override
    public final String getAddress() {
        // getMaxAddressLineIndex is -1 when the Address has no lines, so the feature name is used
        // instead.
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getFeatureName();
    }
}
