/*
 * Runnable capturing an adapter and a SwipeCardView; each run passes both to
 * HomeBaseFrag.CardAdapter.showRemarkDialog. Both are fixed at construction, so the task always
 * targets that one card.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class IfHolderPresenterTask implements Runnable {
    private final HomeBaseFrag.CardAdapter ifPart;
    private final SwipeCardView presenter;

    public IfHolderPresenterTask(HomeBaseFrag.CardAdapter ifPart, SwipeCardView presenter) {
        this.ifPart = ifPart;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        HomeBaseFrag.CardAdapter.showRemarkDialog(this.ifPart, this.presenter);
    }
}
