/*
 * Func1 bound to one LikeCardView; each value is cast to Triple and LikeCardView.access$10500 of
 * host and value is returned.
 */
package app.model;

import rx.functions.Func1;

final class HostValueMapper implements Func1 {
    private final LikeCardView host;

    public HostValueMapper(LikeCardView host) {
        this.host = host;
    }

    @Override public final Object call(Object triple) {
        return LikeCardView.access$10500(this.host, (Triple) triple);
    }
}
