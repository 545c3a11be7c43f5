/*
 * Builds the animators that carry a photo between the current card of the home swipe stack and the
 * profile screen. buildSharedElementAnimator lays the profile's photo, info row and score text
 * over the card's matching views, then animates them back while bars slide up. createCardAnimator,
 * reached through createEnterAnimator, runs the other way: it scales and moves the profile photo
 * onto the card picture while bars slide down and fade. Both paths start from
 * findTransitionTargets and return null without targets. Both post a runnable on the card view at
 * the start and end in runnables that call resetCard.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.newui.home.NewHomeFrag;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;
import com.p1.mobile.putong.newui.profile.NewProfileOptAct;
import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class CardToProfileTransition extends Act.TransitionHelper {

    @Override
    public final Animator createEnterAnimator(Object a, Object b) {
        return createCardAnimator((Act) a, (NewProfileOptAct) b);
    }

    /**
     * Returns a sequence of a 200 group followed by a 10 delay, with TransitionEndRunnable as the
     * group's end action. Returns null when there are no targets or the Card tab fragment is not a
     * NewHomeFrag.
     */
    public final Animator createCardAnimator(final Act a, final NewProfileOptAct b) {
        final Triple<ProfileCardView, NewProfileOptFrag, NewHomeFrag> trips = findTransitionTargets(a, b);

        // This runs whenever targets exist, even when the animator below is not built.
        if (trips != null && trips.first != null) {
            trips.first.animateToOrigin(0);
        }

        final Frag f = (Frag) a.getSupportFragmentManager()
                .findFragmentByTag(NewMainBaseAct.Tab.Card.toString());

        if (trips != null && f instanceof NewHomeFrag) {
            // The current page picks both the media view that is animated and the media item
            // checked for video below. scrollEnabled is cleared on the pager before the animation.
            final int targetpage = trips.second.photoPager.currentPage;
            trips.second.photoPager.scrollEnabled = false;
            ViewUtils.prepareViewPager(trips.second.photoPager);
            final MediaPlayerView targetView = trips.second.pagerAdapter.getMediaView(targetpage);
            ViewUtils.clearTransform(targetView);
            trips.second.bottomIcon.setVisibility(View.GONE);
            ViewUtils.setViewVisible(trips.second.liveEntry, false);

            // This assumes mediaList has an entry at the pager's current page.
            Media img = trips.second.profileUser.mediaList.get(targetpage);
            if (img instanceof VideoInfo2) {
                targetView.releasePlayer(true);
            }

            // Posted, not run now: HideCardRunnable hides this media on the card and the home
            // bottom tabs on a later pass of the card view's queue.
            trips.first.post(new HideCardRunnable(this, trips, img));

            // sb and eb are the card picture's and profile picture's bounds. The other pairs map
            // the info row onto the like layout and the score onto the card's score.
            final ViewUtils.ViewBounds sb = ViewUtils.getViewBounds(trips.first.cardItemView.pictureView);
            final ViewUtils.ViewBounds eb = ViewUtils.getViewBounds(targetView.pictureView);
            final ViewUtils.ViewBounds infoBounds = ViewUtils.getViewBounds(trips.first.likeLayout);
            final ViewUtils.ViewBounds targetInfo = ViewUtils.getViewBounds(trips.second.extraInfoRow);
            final ViewUtils.ViewBounds scoreBounds = ViewUtils.getViewBounds(trips.first.scoreText);
            final ViewUtils.ViewBounds targetscoreBounds = ViewUtils.getViewBounds(trips.second.scoreText);

            // Zoom the image to cover the location of the card picture.
            float scaleX = sb.w * 1.0F / eb.w;
            float scaleY = sb.h * 1.0F / eb.h;
            // The larger ratio lets the photo cover the card picture on both axes. Example: a
            // 300x400 card and a 600x600 photo give scaleX 0.5, scaleY 0.667 and scale 0.667. The
            // photo becomes 400 wide, so padding is (400 - 300) / 2 = 50. When scaleX is larger,
            // the scaled width equals the card's and padding is 0.
            float scale = Math.max(scaleX, scaleY);
            int padding = (int) ((eb.w * scale - sb.w) / 2.0F);
            ObjectAnimator dobj = AnimatorFactory2.animateTo(targetView,
                    AnimatorFactory2.scaleProperty, scale);

            float tx;
            float ty;

            // The overflow is taken off the axis that overflows. In the 300x400 example, tx loses
            // a further 50. For a 300x200 card against the same photo, scale is 0.5, the photo is
            // 300 high, and ty loses (300 - 200) / 2 = 50.
            if (scaleY >= scaleX) {
                tx = sb.x - eb.x - ((eb.w * scale - sb.w) / 2.0F);
                ty = sb.y - eb.y;
            } else {
                tx = sb.x - eb.x;
                ty = sb.y - eb.y - ((eb.h * scaleX - sb.h) / 2.0F);
            }

            // The side padding grows with the scale animation's fraction.
            dobj.addUpdateListener(new HorizontalPaddingGrowListener2(padding, targetView));

            // Example: eb.h 600 and sb.h 400 push the bars down by 200 px plus 45dp in pixels.
            int bottomBarAnimationOff = Math.abs(eb.h - sb.h) + DisplayUtils.dpToPx(45.0F);
            // Taken before the animator is returned, so TransitionEndRunnable's elapsed time
            // includes any wait before the animator starts.
            long startTime = SystemClock.elapsedRealtime();
            // The 15/200 entries slide the buttons and bars down. The 0/160 entries fade the page
            // indicator and super-like button to 0, move the indicator by ty, and fade the other
            // bars to 0.5. The last seven scale and move the photo and move the info row and score
            // onto the card's. isFollowUiGroup() chooses bottomBar or photoStrip.
            return AnimatorFactory2.playSequentially(
                    AnimatorFactory2.withEndAction(
                            AnimatorFactory2.playTogetherWithDuration(200,
                                    AnimatorFactory2.animateProperty(b.buttonContainer,
                                            "translationY", 15L, 200L, AnimatorFactory2.slideInterpolator, (float) b.buttonContainer.getHeight()),
                                    AnimatorFactory2.animateProperty(UiExperiment.isFollowUiGroup()
                                                    ? trips.second.bottomBar : trips.second.photoStrip,
                                            "translationY", 15L, 200L, AnimatorFactory2.slideInterpolator, (float) bottomBarAnimationOff),
                                    AnimatorFactory2.animateProperty(trips.second.tabSwitcher,
                                            "translationY", 15L, 200L, AnimatorFactory2.slideInterpolator, (float) bottomBarAnimationOff),
                                    AnimatorFactory2.animateProperty(trips.second.contentPager,
                                            "translationY", 15L, 200L, AnimatorFactory2.slideInterpolator, (float) bottomBarAnimationOff),
                                    AnimatorFactory2.animateProperty(trips.second.verifyBanner,
                                            "translationY", 15L, 200L, AnimatorFactory2.slideInterpolator, (float) bottomBarAnimationOff),
                                    AnimatorFactory2.animateProperty(trips.second.pageIndicator,
                                            "alpha", 0L, 160L, null, 0.0F),
                                    AnimatorFactory2.animateProperty(trips.second.superLikeButton,
                                            "alpha", 0L, 160L, AnimatorFactory2.slideInterpolator, 0.0F),
                                    AnimatorFactory2.animateProperty(trips.second.pageIndicator,
                                            "translationY", 0L, 160L, null, ty),
                                    AnimatorFactory2.animateProperty(trips.second.tabSwitcher,
                                            "alpha", 0L, 160L, AnimatorFactory2.slideInterpolator, 0.5F),
                                    AnimatorFactory2.animateProperty(trips.second.contentPager,
                                            "alpha", 0L, 160L, AnimatorFactory2.slideInterpolator, 0.5F),
                                    AnimatorFactory2.animateProperty(trips.second.verifyBanner,
                                            "alpha", 0L, 160L, AnimatorFactory2.slideInterpolator, 0.5F),
                                    AnimatorFactory2.animateProperty(UiExperiment.isFollowUiGroup()
                                                    ? trips.second.bottomBar : trips.second.photoStrip,
                                            "alpha", 0L, 160L, AnimatorFactory2.slideInterpolator, 0.5F),
                                    dobj,
                                    AnimatorFactory2.animateTo(targetView, "translationX", tx),
                                    AnimatorFactory2.animateTo(targetView, "translationY", ty),
                                    AnimatorFactory2.animateTo(trips.second.extraInfoRow,
                                            "translationX", infoBounds.x - targetInfo.x),
                                    AnimatorFactory2.animateTo(trips.second.extraInfoRow,
                                            "translationY", infoBounds.y - targetInfo.y),
                                    AnimatorFactory2.animateTo(trips.second.scoreText,
                                            "translationX", scoreBounds.x - targetscoreBounds.x),
                                    AnimatorFactory2.animateTo(trips.second.scoreText,
                                            "translationY", scoreBounds.y - targetscoreBounds.y)),
                            new TransitionEndRunnable(this, startTime, trips, img)),
                    AnimatorFactory2.createDelay(10));
        } else {
            return null;
        }
    }

    /**
     * Opens the profile from the card: the views are set to their card-side positions first, then
     * one playTogether group brings them back. Returns null when there are no targets or the pager
     * has no media view for the card's media.
     */
    @Override
    public final Animator buildSharedElementAnimator(Object a, Object b) {
        final Act act = (Act) a;
        final NewProfileOptAct profileAct = (NewProfileOptAct) b;
        final Triple<ProfileCardView, NewProfileOptFrag, NewHomeFrag> trips =
                findTransitionTargets(act, profileAct);
        if (trips != null) {
            final Media media = trips.first.cardItemView.media;
            // The page comes from the card's current media, not from the pager's current page.
            int targetPage = trips.second.profileUser.mediaList.indexOf(media);
            final MediaPlayerView targetView = trips.second.pagerAdapter.getMediaView(targetPage);
            if (targetView != null) {
                trips.first.post(new HomeHideRunnable(this, trips, media));

                final ViewUtils.ViewBounds sb = ViewUtils.getViewBounds(trips.first.cardItemView.pictureView);
                final ViewUtils.ViewBounds eb = ViewUtils.getViewBounds(targetView.pictureView);
                // The super-like button and page indicator start at alpha 0 and fade to 1 in the
                // group below.
                ViewUtils.clearTransform(targetView);
                trips.second.superLikeButton.setAlpha(0.0F);
                trips.second.pageIndicator.setAlpha(0.0F);
                trips.second.bottomIcon.setVisibility(View.GONE);
                // For verified users, the verify icon goes at the end of the header title under
                // isFollowUiGroup(), otherwise at the end of the name text, each with its own
                // fixed colour.
                if (UiExperiment.isFollowUiGroup()) {
                    if (trips.first.profile.isVerifiedUser()) {
                        trips.second.headerTitle.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                act.getResources().getDrawable(R.drawable.icon_verify_small),
                                null);
                        trips.second.headerTitle.setTextColor(Color.parseColor("#d34530"));
                    }
                } else {
                    if (trips.first.profile.isVerifiedUser()) {
                        trips.second.nameText.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                act.getResources().getDrawable(R.drawable.icon_verify_small),
                                null);
                        trips.second.nameText.setTextColor(Color.parseColor("#03aeff"));
                    }
                }

                // Place the profile views over the card's views, then animate them back.
                ViewUtils.applyBounds(targetView, sb, eb, true);
                // Card-side bounds come first and profile bounds second. Both views' translations
                // are animated to 0 below.
                ViewUtils.applyBoundsTransition(trips.second.extraInfoRow,
                        ViewUtils.getViewBounds(trips.first.likeLayout),
                        ViewUtils.getViewBounds(trips.second.extraInfoRow));
                ViewUtils.applyBoundsTransition(trips.second.scoreText,
                        ViewUtils.getViewBounds(trips.first.scoreText),
                        ViewUtils.getViewBounds(trips.second.scoreText));

                ObjectAnimator dobj = AnimatorFactory2.animateScale(targetView,
                        AnimatorFactory2.scaleProperty, 0L, 200L, AnimatorFactory2.standardInterpolator, 1.0F);

                // A card taller than wide gets side padding, otherwise top and bottom padding, set
                // now and shrunk as the scale runs to 1. Example: eb.w 600 with a view scale of
                // 0.667 and sb.w 300 gives (400 - 300) / 2 = 50.
                if (sb.h > sb.w) {
                    int padding = (int) ((eb.w * targetView.getScaleY() - sb.w) / 2.0F);
                    targetView.setPadding(padding, 0, padding, 0);
                    dobj.addUpdateListener(new PaddingUpdateListener2(padding, targetView));
                } else {
                    int padding = (int) ((eb.h * targetView.getScaleY() - sb.h) / 2.0F);
                    targetView.setPadding(0, padding, 0, padding);
                    dobj.addUpdateListener(new VerticalPaddingShrinkListener2(padding, targetView));
                }

                // This is the same rule as the return path, since abs ignores the order: heights
                // 400 and 600 give 200 px plus 45dp.
                int bottomBarAnimationOff = Math.abs(sb.h - eb.h) + DisplayUtils.dpToPx(45.0F);
                if (UiExperiment.isFollowUiGroup()) {
                    trips.second.bottomBar.setTranslationY(bottomBarAnimationOff);
                } else {
                    trips.second.photoStrip.setTranslationY(bottomBarAnimationOff);
                }
                trips.second.tabSwitcher.setTranslationY(bottomBarAnimationOff);
                trips.second.contentPager.setTranslationY(bottomBarAnimationOff);
                trips.second.verifyBanner.setTranslationY(bottomBarAnimationOff);

                profileAct.buttonContainer.setTranslationY(
                        profileAct.buttonContainer.getHeight() + DisplayUtils.dpToPx(45.0F));
                trips.second.pageIndicator.setAlpha(0.0F);
                // Bars, buttons, the cover view and the placeholder return to translation 0. The
                // header, indicator, tab switcher, content pager, verify banner and super-like
                // button fade to 1, and the photo, info row and score translations go to 0. Under
                // isVoiceSignature(), the card's progressOverlay fades to 0 and the audioPlayer
                // fades to 1.
                return AnimatorFactory2.withEndAction(
                        AnimatorFactory2.playTogether(
                                AnimatorFactory2.animateProperty(profileAct.buttonContainer,
                                        "translationY", 15L, 200L, AnimatorFactory2.slideInterpolator, 0.0F),
                                AnimatorFactory2.animateProperty(trips.second.contentPager,
                                        "translationY", 15L, 200L, AnimatorFactory2.slideInterpolator, 0.0F),
                                AnimatorFactory2.animateProperty(trips.second.tabSwitcher,
                                        "translationY", 15L, 200L, AnimatorFactory2.slideInterpolator, 0.0F),
                                AnimatorFactory2.animateProperty(trips.second.verifyBanner,
                                        "translationY", 15L, 200L, AnimatorFactory2.slideInterpolator, 0.0F),
                                AnimatorFactory2.animateProperty(UiExperiment.isFollowUiGroup()
                                                ? trips.second.bottomBar : trips.second.photoStrip,
                                        "translationY", 15L, 200L, AnimatorFactory2.slideInterpolator, 0.0F),
                                AnimatorFactory2.animateProperty(trips.second.headerContainer,
                                        "alpha", 15L, 160L, AnimatorFactory2.standardInterpolator, 1.0F),
                                AnimatorFactory2.animateProperty(trips.second.coverView,
                                        "translationY", 15L, 200L, AnimatorFactory2.slideInterpolator, 0.0F),
                                AnimatorFactory2.animateProperty(trips.second.followPlaceholder,
                                        "translationY", 15L, 200L, AnimatorFactory2.slideInterpolator, 0.0F),
                                AnimatorFactory2.animateProperty(trips.second.pageIndicator,
                                        "alpha", 15L, 200L, AnimatorFactory2.standardInterpolator, 1.0F),
                                AnimatorFactory2.animateProperty(trips.second.tabSwitcher,
                                        "alpha", 0L, 160L, AnimatorFactory2.standardInterpolator, 1.0F),
                                AnimatorFactory2.animateProperty(trips.second.contentPager,
                                        "alpha", 0L, 160L, AnimatorFactory2.standardInterpolator, 1.0F),
                                AnimatorFactory2.animateProperty(trips.second.verifyBanner,
                                        "alpha", 0L, 160L, AnimatorFactory2.standardInterpolator, 1.0F),
                                AnimatorFactory2.animateProperty(trips.second.superLikeButton,
                                        "alpha", 15L, 200L, new AccelerateInterpolator(), 1.0F),
                                AnimatorFactory2.animateProperty(UiExperiment.isVoiceSignature()
                                                ? trips.first.progressOverlay : null,
                                        "alpha", 15L, 200L, new AccelerateInterpolator(), 0.0F),
                                AnimatorFactory2.animateProperty(UiExperiment.isVoiceSignature()
                                                ? trips.second.audioPlayer : null,
                                        "alpha", 15L, 200L, AnimatorFactory2.standardInterpolator, 1.0F),
                                dobj,
                                AnimatorFactory2.animateProperty(targetView,
                                        "translationX", 0L, 200L, AnimatorFactory2.standardInterpolator, 0.0F),
                                AnimatorFactory2.animateProperty(targetView,
                                        "translationY", 0L, 200L, AnimatorFactory2.standardInterpolator, 0.0F),
                                AnimatorFactory2.animateProperty(trips.second.extraInfoRow,
                                        "translationX", 0L, 200L, AnimatorFactory2.standardInterpolator, 0.0F),
                                AnimatorFactory2.animateProperty(trips.second.extraInfoRow,
                                        "translationY", 0L, 200L, AnimatorFactory2.standardInterpolator, 0.0F),
                                AnimatorFactory2.animateProperty(trips.second.scoreText,
                                        "translationX", 0L, 200L, AnimatorFactory2.standardInterpolator, 0.0F),
                                AnimatorFactory2.animateProperty(trips.second.scoreText,
                                        "translationY", 0L, 200L, AnimatorFactory2.standardInterpolator, 0.0F)),
                        new PostEndTransitionRunnable(this, trips, profileAct, media, targetView));
            }
        }
        return null;
    }

    @Override
    public final View findContentView(Object a) {
        // Returns null when the content container holds no fragment.
        final NewProfileOptFrag f = (NewProfileOptFrag) ((NewProfileOptAct) a)
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        return f != null ? f.rootView : null;
    }

    @Override
    public final void overridePendingEnter(Act a) {
        a.overridePendingTransition(R.anim.none, R.anim.none);
    }

    @Override
    public final void overridePendingExit(Act a) {
        a.overridePendingTransition(R.anim.none, R.anim.none);
    }

    @Override
    public final void saveCardState(Object a, Object b) {
        // Nothing is recorded when there is no Card tab fragment or no current card.
        final NewHomeFrag nhf = (NewHomeFrag) ((Act) a).getSupportFragmentManager()
                .findFragmentByTag(NewMainBaseAct.Tab.Card.toString());

        if (nhf != null) {
            ProfileCardView pcv = (ProfileCardView) nhf.swipeStackCopy.getCurrentCard();
            if (pcv != null) {
                ((NewProfileOptAct) b).pendingUser = pcv.cardItemView.media;
            }
        }
    }

    public static Triple<ProfileCardView, NewProfileOptFrag, NewHomeFrag> findTransitionTargets(
            Act former, NewProfileOptAct latter) {

        // The Triple holds the card, the profile fragment and the home fragment, in that order.
        // Null is returned unless all three exist and the profile fragment has a profileUser, so
        // every part of a returned Triple is non-null.
        final NewHomeFrag nhf = (NewHomeFrag) former.getSupportFragmentManager()
                .findFragmentByTag(NewMainBaseAct.Tab.Card.toString());
        final NewProfileOptFrag npf = latter.currentFrag;
        if (nhf != null && npf != null && npf.profileUser != null) {
            ProfileCardView pcv = (ProfileCardView) nhf.swipeStackCopy.getCurrentCard();
            return pcv != null ? new Triple<ProfileCardView, NewProfileOptFrag, NewHomeFrag>(
                    pcv, npf, nhf) : null;
        } else {
            return null;
        }
    }

    /**
     * With neither swipe-info experiment on, the card item view also gets the media. Bottom tabs
     * are shown only when visible is true and the tabs exist, so the open path's finish, which
     * passes false, leaves them as they are.
     */
    static void resetCard(NewHomeFrag c, ProfileCardView d, Media media, boolean visible) {
        if (!UiExperiment.isSwipeBasicInfo() && !UiExperiment.isSwipeTransInfo()) {
            d.cardItemView.setMedia(media);
            d.setSelectedMedia(media);
        } else {
            d.setSelectedMedia(media);
        }

        d.setMediaVisible(media, true);
        if (c.bottomTabsCopy != null && visible) {
            c.bottomTabsCopy.show(View.VISIBLE);
        }
        d.updateSpotlight();
    }
}
