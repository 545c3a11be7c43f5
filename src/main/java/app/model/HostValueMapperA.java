/*
 * Func1 bound to one MomentsBanner2; each value is cast to Triple and MomentsBanner2.access$10800
 * of host and value is returned.
 */
package app.model;

import rx.functions.Func1;

final class HostValueMapperA implements Func1 {
    private final MomentsBanner2 host;

    public HostValueMapperA(MomentsBanner2 host) {
        this.host = host;
    }

    @Override public final Object call(Object triple) {
        return MomentsBanner2.access$10800(this.host, (Triple) triple);
    }
}
