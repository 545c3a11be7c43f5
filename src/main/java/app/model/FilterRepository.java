package app.model;

import java.util.List;

/**
 * The live room's beauty filters: the list last loaded from the app's servers, and its changes.
 */
public final class FilterRepository {

    /** The filters as last loaded. */
    public static final class Cache {
        public final dZB<List<Object>> subject = dZB.Ho();

        public final void refresh() {
            UserSession.start(UserSession.<List<Object>>noServer("live filters"), subject::onNext);
        }
    }

    public final Cache cache = new Cache();

    /** An event each time the filters were loaded anew. */
    public final dWe<DefaultHolder> changes() {
        return dWe.of(cache.subject.map(new rx.functions.Func1<List<Object>, DefaultHolder>() {
            @Override
            public DefaultHolder call(List<Object> filters) {
                return DefaultHolder.INSTANCE;
            }
        }));
    }
}
