/*
 * VoidCallback2 capturing an adapter and a SwipeCardView; each call passes both to
 * HomeBaseFrag.CardAdapter.showHighlightGuide. Both are fixed at construction, so the callback
 * always targets that one card.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class IfHolderPresenterRunnable implements VoidCallback2 {
    private final HomeBaseFrag.CardAdapter ifPart;
    private final SwipeCardView presenter;

    public IfHolderPresenterRunnable(HomeBaseFrag.CardAdapter ifPart, SwipeCardView presenter) {
        this.ifPart = ifPart;
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        HomeBaseFrag.CardAdapter.showHighlightGuide(this.ifPart, this.presenter);
    }
}
