/*
 * ResultCallable4 bound to one MomentsBanner2; each call returns the host's momentObservable field
 * as it is then.
 */
package app.model;

final class HostValueSupplier implements ResultCallable4 {
    private final MomentsBanner2 host;

    public HostValueSupplier(MomentsBanner2 host) {
        this.host = host;
    }

    @Override public final Object call() {
        return this.host.momentObservable;
    }
}
