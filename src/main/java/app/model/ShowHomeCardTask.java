/*
 * Repeats the card selection from the UI handler when TransitionEndTask finds that the exit
 * animation ended within 30 ms of starting.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;
import com.p1.mobile.putong.newui.profile.NewProfileFrag;

final class ShowHomeCardTask implements Runnable {
    private final CardProfileTransition owner;
    private final Triple<ProfileCardView, NewProfileFrag, NewHomeFrag> pair;
    private final Media card;

    @Override
    public final void run() {
        Triple<ProfileCardView, NewProfileFrag, NewHomeFrag> pair = this.pair;
        // Always passes true, so the bottom tabs are shown when present.
        CardProfileTransition.selectCard(pair.third, pair.first, card, true);
    }

    public ShowHomeCardTask(CardProfileTransition owner, Triple pair, Media card) {
        this.owner = owner;
        this.pair = pair;
        this.card = card;
    }
}
