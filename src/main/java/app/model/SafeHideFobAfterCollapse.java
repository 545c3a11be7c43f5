package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Hide step posted by CardProfileTransition. It marks the media not visible on the top card and
 * sets the bottom tabs copy to GONE, skipping the tabs when that field is null.
 */
final class SafeHideFobAfterCollapse implements Runnable {
    private final CardProfileTransition owner;
    private final Triple pair;
    private final Media card;

    public void run() {
        NewHomeFrag home = (NewHomeFrag) pair.third;
        ((ProfileCardView) pair.first).setMediaVisible(card, false);
        if (home.bottomTabsCopy != null) {
            home.bottomTabsCopy.show(View.GONE);
        }
    }

    public SafeHideFobAfterCollapse(CardProfileTransition owner, Triple pair, Media card) {
        this.owner = owner;
        this.pair = pair;
        this.card = card;
    }
}
