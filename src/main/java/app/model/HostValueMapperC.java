/*
 * Stateless Func1 singleton that casts each value to ResultHolder and returns
 * MatchListView.access$19700 of it.
 */
package app.model;

import rx.functions.Func1;

final class HostValueMapperC implements Func1 {
    public static final HostValueMapperC INSTANCE = new HostValueMapperC();

    public HostValueMapperC() {
    }

    @Override public final Object call(Object info) {
        return MatchListView.access$19700((ResultHolder) info);
    }
}
