package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

/**
 * VoidCallback2 capturing only a SwipeCardView and passing it to the static
 * HomeBaseFrag.CardAdapter.clickGuideNextIfEnabled; no adapter instance is involved.
 */
public final class PresenterRunnableB implements VoidCallback2 {
    private final SwipeCardView presenter;

    public PresenterRunnableB(SwipeCardView presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        HomeBaseFrag.CardAdapter.clickGuideNextIfEnabled(this.presenter);
    }
}
