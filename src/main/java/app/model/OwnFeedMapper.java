package app.model;

import rx.functions.Func1;

/**
 * The own profile's feed as the album entry reads it: the loaded moments as a paged list.
 */
public final class OwnFeedMapper implements Func1<ResultHolder<Moment>, PagedList<Moment>> {

    public static final OwnFeedMapper INSTANCE = new OwnFeedMapper();

    private OwnFeedMapper() {
    }

    @Override
    public final PagedList<Moment> call(ResultHolder<Moment> result) {
        return new PagedList<>(result.items);
    }
}
