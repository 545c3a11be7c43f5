package app.model;

import com.p1.mobile.putong.newui.soul.SoulSwipeMainAct;

/** The soul swipe page's debug entry that opens the match page. */
public final class ShowMatchClick implements VoidCallback2 {

    private final SoulSwipeMainAct act;

    public ShowMatchClick(SoulSwipeMainAct act) {
        this.act = act;
    }

    @Override
    public void call() {
        SoulSwipeMainAct.openMatchPage(act);
    }
}
