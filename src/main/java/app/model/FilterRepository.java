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
            UserSession.start(dWe.of(SessionHolder2.sendText("GET", "live/filters", null).map(json -> {
                List<Object> filters = new java.util.ArrayList<>();
                try {
                    org.json.JSONArray list = new org.json.JSONArray(json);
                    for (int i = 0; i < list.length(); i++) {
                        filters.add(list.get(i));
                    }
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                return filters;
            })), subject::onNext);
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
