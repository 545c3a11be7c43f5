/*
 * Stateless Func1 singleton that casts each value to Question2 and returns
 * MatchListView.access$21200 of it.
 */
package app.model;

import rx.functions.Func1;

final class HostValueMapperD implements Func1 {
    public static final HostValueMapperD INSTANCE = new HostValueMapperD();

    public HostValueMapperD() {
    }

    @Override public final Object call(Object question) {
        return MatchListView.access$21200((Question2) question);
    }
}
