package app.model;

import com.p1.mobile.putong.ui.moments.MomentsAndStoriesFeedAct;

/**
 * A moment of a page of the moments and stories screen is answered (a touch on the page on
 * screen): the screen opens its comment input.
 */
public final class FeedPageCallback implements Receiver<Moment> {
    private final FeedPageView page;

    public FeedPageCallback(MomentsAndStoriesFeedAct.FeedPagerAdapter adapter, FeedPageView page) {
        this.page = page;
    }

    @Override
    public final void call(Moment moment) {
        ((MomentsAndStoriesFeedAct) page.getContext()).showInput();
    }
}
