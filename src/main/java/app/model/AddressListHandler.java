/*
 * Turns the geocoder's address list for one location into PlaceInfo entries and hands them to the
 * provider's callback. A null or empty list reports an IllegalArgumentException naming the queried
 * coordinates instead. Otherwise, addresses with no feature name, or with a name already added,
 * are dropped. Kept addresses that lack coordinates get the queried location's latitude and
 * longitude.
 */
package app.model;

import android.location.Address;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

final class AddressListHandler implements Action1 {
    private final GoogleAddressProvider provider;
    private final Location location;

    public AddressListHandler(GoogleAddressProvider provider, Location location) {
        this.provider = provider;
        this.location = location;
    }

    @Override
    public final void call(Object o) {
        List addresses = (List) o;
        if (CollectionUtils.isNullOrEmpty(addresses)) {
            String msg = String.format("No address found at location(%s,%s)", Double.valueOf(this.location.getLatitude()), Double.valueOf(this.location.getLongitude()));
            this.provider.callback.onError(new IllegalArgumentException(msg));
        } else {
            ArrayList infoList = new ArrayList();
            for (Address address : (List<Address>) addresses) {
                // findFirst scans the entries built so far with FeatureNameMatcher, so two
                // addresses both named X yield one entry, and the first one wins.
                if (address.getFeatureName() != null
                        && CollectionUtils.findFirst(infoList, new FeatureNameMatcher(address)) == null) {
                    if (!address.hasLatitude() || !address.hasLongitude()) {
                        address.setLatitude(this.location.getLatitude());
                        address.setLongitude(this.location.getLongitude());
                    }

                    infoList.add(new PlaceInfo(address));
                }
            }

            // A PlaceInfo built with no arguments always goes to index 0, ahead of the resolved
            // places, even when every address was filtered out.
            infoList.add(0, new PlaceInfo());
            if (this.provider.callback != null) {
                this.provider.callback.onAddressesFound(infoList);
            }
        }
    }
}
