/*
 * Predicate that tells whether a PlaceInfo's name equals the captured address's feature name.
 * AddressListHandler uses it to skip duplicate places.
 */
package app.model;

import android.location.Address;

final class FeatureNameMatcher implements Func1 {
    private final Address address;

    public FeatureNameMatcher(Address address) {
        this.address = address;
    }

    @Override
    public final Object call(Object o) {
        PlaceInfo info = (PlaceInfo) o;
        return this.address.getFeatureName().equals(info.getName());
    }
}
