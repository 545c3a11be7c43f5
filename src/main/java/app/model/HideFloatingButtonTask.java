/*
 * Runs on the card as the exit transition starts. It rebinds the chosen media with false, where
 * selectCard later passes true. When the home fragment has bottom tabs, it passes 8 to their show
 * method.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;
import com.p1.mobile.putong.newui.profile.NewProfileFrag;

final class HideFloatingButtonTask implements Runnable {
    private final CardProfileTransition owner;
    private final Triple<ProfileCardView, NewProfileFrag, NewHomeFrag> pair;
    private final Media card;

    @Override
    public final void run() {
        Triple<ProfileCardView, NewProfileFrag, NewHomeFrag> pair = this.pair;
        Media media = this.card;
        NewHomeFrag localNewHomeFrag = pair.third;
        pair.first.bindMedia(media, false);
        if (localNewHomeFrag.bottomTabsCopy != null)
            localNewHomeFrag.bottomTabsCopy.show(8);
    }

    public HideFloatingButtonTask(CardProfileTransition owner, Triple pair, Media card) {
        this.owner = owner;
        this.pair = pair;
        this.card = card;
    }
}
