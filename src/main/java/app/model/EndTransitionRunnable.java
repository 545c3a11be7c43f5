package app.model;

/**
 * Runs when the exit set ends. It does not restore the card inline but posts HomeFragUpdateTask to
 * the card's queue.
 */
final class EndTransitionRunnable
    implements Runnable
{
    private final ProfileToHomeTransition transition;
    private final Triple pair;
    private final Media item;
    private final VideoPlayerView view;

    @Override
    public final void run()
    {
        ProfileToHomeTransition profiletohometransition = transition;
        Triple triple = pair;
        Media media = item;
        VideoPlayerView videoplayerview = view;
        ((ProfileCardView)triple.first).post(new HomeFragUpdateTask(profiletohometransition, triple, media, videoplayerview));
    }

    public EndTransitionRunnable(ProfileToHomeTransition profiletohometransition, Triple triple, Media media, VideoPlayerView videoplayerview)
    {
        transition = profiletohometransition;
        pair = triple;
        item = media;
        view = videoplayerview;
    }
}
