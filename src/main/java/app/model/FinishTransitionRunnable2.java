package app.model;

import android.os.SystemClock;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * End action of the enter animation. It always shows the card again; startTime is the moment the
 * enter animator was built.
 */
final class FinishTransitionRunnable2
    implements Runnable
{
    private final ProfileToHomeTransition transition;
    private final long startTime;
    private final Triple pair;
    private final Media item;

    @Override
    public final void run()
    {
        ProfileToHomeTransition profiletohometransition = transition;
        long l = startTime;
        Triple triple = pair;
        Media media = item;
        // Finished within 30 ms of the start: also show the card again through the scheduler.
        if (SystemClock.elapsedRealtime() - l < 30L)
        {
            // This second showCard runs later through UiHandler, after the direct call below.
            UiHandler.post(new ShowCardRunnable2(profiletohometransition, triple, media));
        }
        ProfileToHomeTransition.showCard((NewHomeFrag)triple.third, (ProfileCardView)triple.first, media);
    }

    public FinishTransitionRunnable2(ProfileToHomeTransition profiletohometransition, long l, Triple triple, Media media)
    {
        transition = profiletohometransition;
        startTime = l;
        pair = triple;
        item = media;
    }
}
