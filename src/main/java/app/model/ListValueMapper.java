package app.model;

import java.util.List;

final class ListValueMapper implements Mapper1 {
    public static final ListValueMapper INSTANCE = new ListValueMapper();

    public ListValueMapper() {
    }

    @Override public final Object call(Object info) {
        // This is a raw List cast; element types are not checked here.
        return MatchListView.access$20000((List) info);
    }
}
