/*
 * ResultCallable4 bound to one MomentsBanner2; each call returns MomentsBanner2.access$21600 for
 * that host.
 */
package app.model;

final class HostValueSupplierC implements ResultCallable4 {
    private final MomentsBanner2 host;

    public HostValueSupplierC(MomentsBanner2 host) {
        this.host = host;
    }

    @Override public final Object call() {
        return MomentsBanner2.access$21600(this.host);
    }
}
