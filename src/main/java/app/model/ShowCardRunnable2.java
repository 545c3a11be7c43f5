package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Calls showCard when UiHandler runs it. The stored transition is not used by run.
 */
final class ShowCardRunnable2
    implements Runnable
{
    private final ProfileToHomeTransition transition;
    private final Triple pair;
    private final Media item;

    @Override
    public final void run()
    {
        Triple triple = pair;
        Media media = item;
        ProfileToHomeTransition.showCard((NewHomeFrag)triple.third, (ProfileCardView)triple.first, media);
    }

    public ShowCardRunnable2(ProfileToHomeTransition profiletohometransition, Triple triple, Media media)
    {
        transition = profiletohometransition;
        pair = triple;
        item = media;
    }
}
