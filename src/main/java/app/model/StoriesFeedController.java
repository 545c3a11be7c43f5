package app.model;

import rx.Observable;

/**
 * The stories page of the moments feed screen: the list shows the signed-in user's own stories,
 * as they change; the rest works as on the moments page.
 */
public final class StoriesFeedController extends MomentsFeedController {

    public StoriesFeedController(FeedRecycler recycler) {
        super(recycler);
    }

    @Override
    protected final Observable<ResultHolder<Moment>> feed() {
        return PutongApp.repos.moments.observeStories().map(stories -> new ResultHolder<>(stories, null));
    }
}
