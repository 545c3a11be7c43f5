/*
 * Runs when the exit animation group ends, handing the photo's media to the home card with the
 * bottom tabs shown. When fewer than 30 ms have passed since buildExitAnimator read the clock, a
 * ShowHomeCardTask repeats the selection on the UI handler. If the card's media is a VideoInfo2
 * and ErrorLogger2.isEnabled() returns true, an AnimationStarter is posted to the card view.
 */
package app.model;

import android.os.SystemClock;

import com.p1.mobile.putong.newui.home.NewHomeFrag;
import com.p1.mobile.putong.newui.profile.NewProfileFrag;

final class TransitionEndTask implements Runnable {
    private final CardProfileTransition owner;
    private final long startTime;
    private final Triple<ProfileCardView, NewProfileFrag, NewHomeFrag> pair;
    private final Media card;

    @Override
    public final void run() {
        CardProfileTransition paramAct = owner;
        long factory2 = startTime;
        Triple<ProfileCardView, NewProfileFrag, NewHomeFrag> pair = this.pair;
        Media media = card;

        // The animation ended almost at once: also schedule the selection for later
        if (SystemClock.elapsedRealtime() - factory2 < 30L)
            UiHandler.post(new ShowHomeCardTask(paramAct, pair, media));
        int i = 1;
        // i is 1, so the flag is always true and the tabs are shown if they exist.
        CardProfileTransition.selectCard(pair.third, pair.first, media, i != 0);
        MediaPlayerView cardItemView = pair.first.cardItemView;
        if ((cardItemView != null) && ((cardItemView.media instanceof VideoInfo2)) && (ErrorLogger2.isEnabled()))
            cardItemView.post(new AnimationStarter(cardItemView));
    }

    public TransitionEndTask(CardProfileTransition owner, long startTime, Triple pair, Media card) {
        this.owner = owner;
        this.startTime = startTime;
        this.pair = pair;
        this.card = card;
    }
}
