/*
 * ResultCallable4 bound to one MomentsBanner2; each call returns MomentsBanner2.access$21200 for
 * that host.
 */
package app.model;

final class HostValueSupplierB implements ResultCallable4 {
    private final MomentsBanner2 host;

    public HostValueSupplierB(MomentsBanner2 host) {
        this.host = host;
    }

    @Override public final Object call() {
        return MomentsBanner2.access$21200(this.host);
    }
}
