/*
 * Composite provider whose only entry is a GoogleAddressProvider that reports to the given
 * callback.
 */
package app.model;

public final class LocationListenerChain extends CompositeLocationListener {
    public LocationListenerChain(AddressProvider.AddressCallback addressResolvedCallback) {
        super();
        this.listeners.add(new GoogleAddressProvider(addressResolvedCallback));
    }
}
