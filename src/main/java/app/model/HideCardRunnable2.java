/*
 * Runnable that createEnterAnimator posts to the card view. When run, it passes the stored card,
 * home fragment and media to hideCard. The stored transition is kept but not read by run.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

final class HideCardRunnable2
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
        ProfileToHomeTransition.hideCard((NewHomeFrag)triple.third, (ProfileCardView)triple.first, media);
    }

    public HideCardRunnable2(ProfileToHomeTransition profiletohometransition, Triple triple, Media media)
    {
        transition = profiletohometransition;
        pair = triple;
        item = media;
    }
}
