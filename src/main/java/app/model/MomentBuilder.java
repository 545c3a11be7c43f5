package app.model;

import java.util.List;
import java.util.Map;

/**
 * Gives each moment of a page its author from the page's profiles, merges it with the cached copy
 * and adds it to the page's list. The page's collections are not read here.
 */
final class MomentBuilder implements Action1 {
    private final ContentManager manager;
    private final Map userById;
    private final List<Moment> items;

    public MomentBuilder(ContentManager manager, Map userById, List<Moment> items, Map collectionById) {
        this.manager = manager;
        this.userById = userById;
        this.items = items;
    }

    @Override
    public final void call(Object obj) {
        Moment moment = (Moment) obj;
        UserProfile7 author = (UserProfile7) this.userById.get(moment.userId);
        if (author != null) {
            moment.author = author;
        }
        this.items.add(this.manager.mergeMoment(moment));
    }
}
