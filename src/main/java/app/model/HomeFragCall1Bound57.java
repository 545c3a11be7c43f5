/*
 * Captures a fragment, a title string and a SwipeCardView at construction; each call() passes all
 * three, followed by its argument cast to Throwable, to HomeBaseFrag.handleSuperLikeError, and a
 * non-Throwable argument throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCall1Bound57 implements Action1 {
    private final HomeBaseFrag fragment;
    private final String title;
    private final SwipeCardView pendingRequest;

    public HomeFragCall1Bound57(HomeBaseFrag fragment, String title, SwipeCardView pendingRequest) {
        this.fragment = fragment;
        this.title = title;
        this.pendingRequest = pendingRequest;
    }

    @Override
    public final void call(Object p1) {
        HomeBaseFrag.handleSuperLikeError(this.fragment, this.title, this.pendingRequest, (Throwable) p1);
    }
}
