/*
 * Action1 bound to one MomentsBanner2 that casts each value to Integer and passes host and number
 * to MomentsBanner2.access$20000.
 */
package app.model;

final class HostIntConsumer implements Action1 {
    private final MomentsBanner2 host;

    public HostIntConsumer(MomentsBanner2 host) {
        this.host = host;
    }

    @Override public final void call(Object integer) {
        MomentsBanner2.access$20000(this.host, (Integer) integer);
    }
}
