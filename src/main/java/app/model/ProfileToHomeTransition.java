/*
 * Builds the animators that move a profile screen's current media between its own layout and the
 * bounds of the top card on the home screen. findTransitionPair resolves the shared Triple of card
 * view, profile fragment and home fragment, and every other method and runnable reads its views
 * from that Triple. createEnterAnimator shrinks the profile media view onto the card while sliding
 * the profile's buttons, content and dividers away; it posts hideCard to the card at the start and
 * calls showCard from the end listener. createExitAnimator first places the same views at those
 * collapsed values instantly, then animates them back to zero offsets and unit scale. jumpToPage
 * only moves the profile pager to the card's current media.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.SystemClock;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.newui.home.NewHomeFrag;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Transition helper whose methods all take the home activity and the ProfileAct as plain Objects
 * and cast them.
 */
public final class ProfileToHomeTransition extends Act.TransitionHelper {
    @Override
    public final Animator createEnterAnimator(Object o, Object o1)
    {
        Act act = (Act)o;
        Triple triple = findTransitionPair(act, (ProfileAct)o1);
        // Runs before any bounds are read below, so the card is measured after its offset reset.
        if (triple != null && triple.first != null)
        {
            ((ProfileCardView)triple.first).resetOffset(0);
        }
        Frag frag = (Frag)act.getSupportFragmentManager().findFragmentByTag(NewMainBaseAct.Tab.Card.toString());
        Animator animator;
        if (triple != null && frag instanceof NewHomeFrag)
        {
            // The same index selects both the adapter's view and the media list entry, so the two
            // must stay aligned; paging is turned off for the rest of the transition.
            int i = ((ProfileFrag)triple.second).photoPager.currentIndex;
            ((ProfileFrag)triple.second).photoPager.setScrollble(false);
            ViewUtils.resetViewLayout(((ProfileFrag)triple.second).contentView);
            ViewUtils.resetPagerLayout(((ProfileFrag)triple.second).photoPager);
            VideoPlayerView videoPlayerView = ((ProfileFrag)triple.second).pagerAdapter.getItemAt(i);
            Media media = ((ProfileFrag)triple.second).profile.mediaList.get(i);
            ((ProfileCardView)triple.first).post(new HideCardRunnable2(this, triple, media));
            ViewUtils.ViewBounds cardBounds = ViewUtils.getViewBounds(((ProfileCardView)triple.first).mediaPager.image);
            ViewUtils.ViewBounds imageBounds = ViewUtils.getViewBounds(videoPlayerView.image);
            ViewUtils.ViewBounds tipBounds = ViewUtils.getViewBounds(((ProfileFrag)triple.second).tipContainer);
            ViewUtils.ViewBounds contentBounds = ViewUtils.getViewBounds(((ProfileFrag)triple.second).contentLayout);
            // Distance that pushes content down past the tip area plus 30 dp. For example, a tip
            // of height 120 at y 800, content at y 860 and dpToPx(30) returning 90 give 120 - 60 +
            // 90 = 150.
            int offset = tipBounds.h - (contentBounds.y - tipBounds.y) + DisplayUtils.dpToPx(30.0F);
            // The left button moves right by its own x, and the right button moves left by the
            // same amount.
            int buttonX = ViewUtils.getViewBounds(((ProfileFrag)triple.second).actionButtonLeft).x;
            float scaleX = cardBounds.w * 1.0F / imageBounds.w;
            float scaleY = cardBounds.h * 1.0F / imageBounds.h;
            // Taking the larger ratio makes the scaled image cover the card in both directions. A
            // card of 600x900 over an image of 1080x1200 gives scaleX 0.556 and scaleY 0.75, so
            // the scale is 0.75.
            float scale = Math.max(scaleX, scaleY);
            // Half of the width that overflows the card after scaling: (1080 * 0.75 - 600) / 2 =
            // 105 in the example above.
            int padding = (int)((imageBounds.w * scale - cardBounds.w) / 2.0F);
            ObjectAnimator scaleAnimator = AnimatorFactory2.ofFloat(videoPlayerView, AnimatorFactory2.scaleProperty, scale);
            float translationX;
            float translationY;
            // When the height ratio wins, the width overflows and x is shifted back by half the
            // overflow (105 above). Otherwise the height overflows and y is shifted by half of it;
            // there scaleX equals the chosen scale.
            if (scaleY >= scaleX)
            {
                translationX = cardBounds.x - imageBounds.x - (imageBounds.w * scale - cardBounds.w) / 2.0F;
                translationY = cardBounds.y - imageBounds.y;
            } else
            {
                translationX = cardBounds.x - imageBounds.x;
                translationY = cardBounds.y - imageBounds.y - (imageBounds.h * scaleX - cardBounds.h) / 2.0F;
            }
            // Padding follows the scale animator frame by frame, so it grows from 0 as the view
            // shrinks.
            scaleAnimator.addUpdateListener(new PaddingUpdateListener3(padding, videoPlayerView));
            // FinishTransitionRunnable2 compares against this time; if the set ends within 30 ms,
            // showCard is also posted through UiHandler.
            long startTime = SystemClock.elapsedRealtime();
            ViewUtils.ViewBounds cardLikeBounds = ViewUtils.getViewBounds(((ProfileCardView)triple.first).likeLayout);
            ViewUtils.ViewBounds profileLikeBounds = ViewUtils.getViewBounds(((ProfileFrag)triple.second).likeLayout);
            float offsetY = offset;
            // Button moves start after 15 and last 200. The page indicator fade, content and
            // dividers start at 0 and last 160. The like layout and the media view use ofFloat
            // targets toward the card's like layout and bounds.
            Animator[] animators = new Animator[] {
                AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).bottomButton, "translationY", 15L, 200L, AnimatorFactory2.standardInterpolator, new float[] {
                    offsetY
                }), AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).actionButtonLeft, "translationX", 15L, 200L, AnimatorFactory2.standardInterpolator, buttonX), AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).actionButtonLeft, "rotation", 15L, 200L, AnimatorFactory2.standardInterpolator, 360F), AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).actionButtonRight, "translationX", 15L, 200L, AnimatorFactory2.standardInterpolator, -buttonX), AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).actionButtonRight, "rotation", 15L, 200L, AnimatorFactory2.standardInterpolator, -360F), AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).pageIndicator, "alpha", 0L, 160L, null, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).pageIndicator, "translationY", 0L, 160L, null, translationY), AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).contentLayout, "translationY", 0L, 160L, null, offsetY), AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).divider, "translationY", 0L, 160L, null, offsetY), AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).bottomDivider, "translationY", 0L, 160L, null, offsetY),

                AnimatorFactory2.ofFloat(((ProfileFrag)triple.second).likeLayout, "translationX", cardLikeBounds.x - profileLikeBounds.x), AnimatorFactory2.ofFloat(((ProfileFrag)triple.second).likeLayout, "translationY", cardLikeBounds.y - profileLikeBounds.y), scaleAnimator, AnimatorFactory2.ofFloat(videoPlayerView, "translationX", translationX), AnimatorFactory2.ofFloat(videoPlayerView, "translationY", translationY)
            };
            // The grouped set, given 200, carries the end listener, and the trailing delay of 10
            // follows it in sequence.
            animator = AnimatorFactory2.playSequentially(new Animator[] {
                AnimatorFactory2.addEndListener(AnimatorFactory2.setWithDuration(200L, animators), new FinishTransitionRunnable2(this, startTime, triple, media)),
                AnimatorFactory2.delay(10)
            });
        } else
        {
            // No card pair or no home fragment means no animation is built.
            animator = null;
        }
        return animator;
    }

    /**
     * Returns null when no pair is found or when the profile adapter has no view for the card's
     * current media.
     */
    @Override
    public final Animator createExitAnimator(Object obj, Object obj1)
    {
        Triple triple = findTransitionPair((Act)obj, (ProfileAct)obj1);
        Animator animator = null;
        if (triple != null)
        {
            Media media = ((ProfileCardView)triple.first).mediaPager.currentItem;
            int index = ((ProfileFrag)triple.second).profile.mediaList.indexOf(media);
            VideoPlayerView videoplayerview = ((ProfileFrag)triple.second).pagerAdapter.getItemAt(index);
            if (videoplayerview != null)
            {
                ((ProfileCardView)triple.first).post(new ShowCardRunnable(this, triple, media));
                ViewUtils.ViewBounds cardBounds = ViewUtils.getViewBounds(((ProfileCardView)triple.first).mediaPager.image);
                ViewUtils.ViewBounds imageBounds = ViewUtils.getViewBounds(videoplayerview.image);
                ViewUtils.ViewBounds tipBounds = ViewUtils.getViewBounds(((ProfileFrag)triple.second).tipContainer);
                ViewUtils.ViewBounds contentBounds = ViewUtils.getViewBounds(((ProfileFrag)triple.second).contentLayout);
                // From here the views jump to the collapsed values the enter path animates toward,
                // using the same offset and button formulas, so the animators below can bring each
                // one back to zero.
                ViewUtils.resetCardPadding(videoplayerview);
                int i = tipBounds.h - (contentBounds.y - tipBounds.y) + DisplayUtils.dpToPx(30F);
                int j = ViewUtils.getViewBounds(((ProfileFrag)triple.second).actionButtonLeft).x;
                ((ProfileFrag)triple.second).contentLayout.setTranslationY(i);
                ((ProfileFrag)triple.second).bottomButton.setTranslationY(i);
                ((ProfileFrag)triple.second).actionButtonLeft.setTranslationX(j);
                ((ProfileFrag)triple.second).actionButtonLeft.setRotation(360F);
                ((ProfileFrag)triple.second).actionButtonRight.setTranslationX(-j);
                ((ProfileFrag)triple.second).actionButtonRight.setRotation(-360F);
                ((ProfileFrag)triple.second).divider.setTranslationY(i);
                ((ProfileFrag)triple.second).bottomDivider.setTranslationY(i);
                ((ProfileFrag)triple.second).pageIndicator.setAlpha(0.0F);
                // The media view and the like layout are set over the card's bounds before the
                // scale animator reads getScaleY below.
                ViewUtils.positionCard(videoplayerview, cardBounds, imageBounds, true);
                ViewUtils.alignBounds(((ProfileFrag)triple.second).likeLayout, ViewUtils.getViewBounds(((ProfileCardView)triple.first).likeLayout), ViewUtils.getViewBounds(((ProfileFrag)triple.second).likeLayout));
                ObjectAnimator scaleAnimator = AnimatorFactory2.animatePropertyDirect(videoplayerview, AnimatorFactory2.scaleProperty, 0L, 200L, AnimatorFactory2.enterInterpolator, new float[] {
                    1.0F
                });
                // A card taller than wide gets horizontal padding, otherwise vertical. For
                // example, an image width of 1080 at scaleY 0.75 over a card width of 600 gives
                // 105, which the listener shrinks toward 0.
                if (cardBounds.h > cardBounds.w)
                {
                    int padding = (int)((imageBounds.w * videoplayerview.getScaleY() - cardBounds.w) / 2.0F);
                    scaleAnimator.addUpdateListener(new HorizontalPaddingShrinkListener2(padding, videoplayerview));
                } else
                {
                    int padding = (int)((imageBounds.h * videoplayerview.getScaleY() - cardBounds.h) / 2.0F);
                    scaleAnimator.addUpdateListener(new VerticalPaddingUpdateListener(padding, videoplayerview));
                }
                ((ProfileFrag)triple.second).pageIndicator.setAlpha(0.0F);
                // Buttons start after 15 and run 325 on the long interpolator; content, dividers
                // and the indicator run 200; the like layout and media view start at once.
                // EndTransitionRunnable then posts HomeFragUpdateTask to the card.
                animator = AnimatorFactory2.addEndListener(AnimatorFactory2.playTogether(new Animator[] {
                    AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).bottomButton, "translationY", 15L, 325L, AnimatorFactory2.longInterpolator, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).actionButtonLeft, "translationX", 15L, 325L, AnimatorFactory2.longInterpolator, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).actionButtonLeft, "rotation", 15L, 325L, AnimatorFactory2.longInterpolator, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).actionButtonRight, "translationX", 15L, 325L, AnimatorFactory2.longInterpolator, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).actionButtonRight, "rotation", 15L, 325L, AnimatorFactory2.longInterpolator, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).contentLayout, "translationY", 15L, 200L, AnimatorFactory2.exitInterpolator, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).divider, "translationY", 15L, 200L, AnimatorFactory2.exitInterpolator, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).bottomDivider, "translationY", 15L, 200L, AnimatorFactory2.exitInterpolator, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).pageIndicator, "alpha", 15L, 200L, AnimatorFactory2.enterInterpolator, 1.0F), AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).likeLayout, "translationX", 0L, 200L, AnimatorFactory2.enterInterpolator, 0.0F), AnimatorFactory2.animateProperty(((ProfileFrag)triple.second).likeLayout, "translationY", 0L, 200L, AnimatorFactory2.enterInterpolator, 0.0F), scaleAnimator, AnimatorFactory2.animateProperty(videoplayerview, "translationX", 0L, 200L, AnimatorFactory2.enterInterpolator, 0.0F), AnimatorFactory2.animateProperty(videoplayerview, "translationY", 0L, 200L, AnimatorFactory2.enterInterpolator, 0.0F)
                }), new EndTransitionRunnable(this, triple, media, videoplayerview));
            }
        }
        // Still null if the pair or the adapter view was missing.
        return animator;
    }

    /**
     * Moves the profile pager, without smooth scrolling, to the media the top card currently
     * shows.
     */
    @Override
    public final void jumpToPage(Object obj, Object obj1)
    {
        Triple triple = findTransitionPair((Act)obj, (ProfileAct)obj1);
        if (triple != null)
        {
            Media media = ((ProfileCardView)triple.first).mediaPager.currentItem;
            int i = ((ProfileFrag)triple.second).profile.mediaList.indexOf(media);
            ((ProfileFrag)triple.second).photoPager.setCurrentItem(i, false);
        }
    }

    /**
     * Looks up the home fragment by the Card tab tag and the profile fragment at
     * android.R.id.content. It returns null if either is missing, the profile is null, or the
     * swipe stack has no top view. Callers cast first to ProfileCardView, second to ProfileFrag
     * and third to NewHomeFrag.
     */
    public static Triple<ProfileCardView, ProfileFrag, NewHomeFrag> findTransitionPair(Act act, ProfileAct profileact)
    {
        NewHomeFrag newhomefrag = (NewHomeFrag)act.getSupportFragmentManager().findFragmentByTag(NewMainBaseAct.Tab.Card.toString());
        ProfileFrag profilefrag = (ProfileFrag)profileact.getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (newhomefrag != null && profilefrag != null && profilefrag.profile != null)
        {
            ProfileCardView profilecardview = (ProfileCardView)newhomefrag.swipeStackCopy.getTopView();
            return profilecardview != null ? new Triple<>(profilecardview, profilefrag, newhomefrag) : null;
        }
        return null;
    }

    /**
     * Clears the image controller on the card's image. For VideoInfo2 media it also hides the
     * controls (4 is View.INVISIBLE) and turns off paging interaction. The bottom tabs get 8, the
     * value of View.GONE.
     */
    static void hideCard(NewHomeFrag newhomefrag, ProfileCardView profilecardview, Media media)
    {
        PutongApp.imageLoader.clearController(profilecardview.mediaPager.image);
        if (media instanceof VideoInfo2)
        {
            profilecardview.mediaPager.controlsView.setVisibility(4);
            profilecardview.mediaPager.setInteractive(false);
        }
        newhomefrag.bottomTabsCopy.show(8);
    }

    /**
     * Rebinds the media with -1 and, for VideoInfo2, makes the controls visible again (0 is
     * View.VISIBLE). The bottom tabs get 0.
     */
    static void showCard(NewHomeFrag newhomefrag, ProfileCardView profilecardview, Media media)
    {
        profilecardview.mediaPager.bindMedia(media, -1);
        if (media instanceof VideoInfo2)
        {
            profilecardview.mediaPager.controlsView.setVisibility(0);
        }
        newhomefrag.bottomTabsCopy.show(0);
    }
}
