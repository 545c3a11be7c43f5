/*
 * ResultCallable4 bound to one MomentsBanner2; each call returns MomentsBanner2.access$20100 for
 * that host.
 */
package app.model;

final class HostValueSupplierA implements ResultCallable4 {
    private final MomentsBanner2 host;

    public HostValueSupplierA(MomentsBanner2 host) {
        this.host = host;
    }

    @Override public final Object call() {
        return MomentsBanner2.access$20100(this.host);
    }
}
