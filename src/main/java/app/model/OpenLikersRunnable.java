/*
 * Runnable that, when run, passes LikersAct.schedule a PlayerResumeTask built for the stored
 * MediaPlayerView; the stored Pair3 is kept but not read by run.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

final class OpenLikersRunnable
    implements Runnable
{
    private final Pair3 owner;
    private final MediaPlayerView target;

    @Override
    public final void run()
    {
        MediaPlayerView mediaplayerview = target;
        LikersAct.schedule(new PlayerResumeTask(mediaplayerview));
    }

    public OpenLikersRunnable(Pair3 pair, MediaPlayerView mediaplayerview)
    {
        owner = pair;
        target = mediaplayerview;
    }
}
