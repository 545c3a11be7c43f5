/*
 * Runnable capturing an adapter and a SwipeCardView; each run passes both to
 * HomeBaseFrag.CardAdapter.showSecondGuide. Both are fixed at construction, so the task always
 * targets that one card.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class IfHolderPresenterTaskB implements Runnable {
    private final HomeBaseFrag.CardAdapter ifPart;
    private final SwipeCardView presenter;

    public IfHolderPresenterTaskB(HomeBaseFrag.CardAdapter ifPart, SwipeCardView presenter) {
        this.ifPart = ifPart;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        HomeBaseFrag.CardAdapter.showSecondGuide(this.ifPart, this.presenter);
    }
}
