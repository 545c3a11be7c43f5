package app.model;

import java.util.HashMap;
import java.util.Map;
import rx.subjects.BehaviorSubject;

/**
 * The signed-in user's own state as ContentManager keeps it: the unseen/unread counters (null
 * until a sync fills them), the stream that republishes them, and the items the user saved, by id.
 */
public final class UserState {
    public Counters counters;
    public final BehaviorSubject<Counters> countersSubject = BehaviorSubject.create();
    public final Map<String, Item> savedItems = new HashMap<>();
}
