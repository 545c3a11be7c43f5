/*
 * Posted on the top card when the exit animation is built. It marks the media not visible on the
 * card and sets the bottom tabs copy to GONE; applyCardState later reverses both.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

final class HideFobAfterCollapse implements Runnable {
    private final ProfileTransition2 owner;
    private final Triple pair;
    private final Media card;

    public void run() {
        NewHomeFrag home = (NewHomeFrag) pair.third;
        ((ProfileCardView) pair.first).setMediaVisible(card, false);
        home.bottomTabsCopy.show(View.GONE);
    }

    public HideFobAfterCollapse(ProfileTransition2 owner, Triple pair, Media card) {
        this.owner = owner;
        this.pair = pair;
        this.card = card;
    }
}
