package app.model;

import rx.functions.Func1;

/**
 * Another user's feed as the album entry reads it: the loaded moments as a paged list.
 */
public final class OtherFeedMapper implements Func1<ResultHolder<Moment>, PagedList<Moment>> {

    public static final OtherFeedMapper INSTANCE = new OtherFeedMapper();

    private OtherFeedMapper() {
    }

    @Override
    public final PagedList<Moment> call(ResultHolder<Moment> result) {
        return new PagedList<>(result.items);
    }
}
