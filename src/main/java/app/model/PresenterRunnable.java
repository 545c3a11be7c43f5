package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

/**
 * VoidCallback2 capturing only a SwipeCardView and passing it to the static
 * HomeBaseFrag.CardAdapter.clickGuideNext; no adapter instance is involved.
 */
public final class PresenterRunnable implements VoidCallback2 {
    private final SwipeCardView presenter;

    public PresenterRunnable(SwipeCardView presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        HomeBaseFrag.CardAdapter.clickGuideNext(this.presenter);
    }
}
