/*
 * Animates the swap between the top swipe card on the home screen and the full profile screen that
 * shows the same person's photos. findTransitionPair gathers the card, the profile fragment and
 * the home fragment into one Triple, and each callback that uses it does nothing or returns null
 * when it cannot. On entry, prepareEnter pages the profile pager to the card's media;
 * createEnterAnimation then starts the profile photo at the card picture's size and place and
 * animates it and the surrounding controls into their normal layout. On exit, buildExitAnimator
 * does the reverse from the pager's current page, and TransitionEndTask then shows that same media
 * on the card.
 */
package app.model;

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
import com.p1.mobile.putong.newui.profile.NewProfileAct;
import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class CardProfileTransition extends Act.TransitionCallback {

    /**
     * Returns null unless all of these exist: the home fragment tagged with the Card tab's name,
     * the profile fragment at android.R.id.content, its profileUser, and the swipe stack's top
     * card. The casts assume the fragments and the top card are of these types.
     */
    public static Triple<ProfileCardView, NewProfileFrag, NewHomeFrag> findTransitionPair(Act paramAct, NewProfileAct paramNewProfileAct) {
        NewHomeFrag localNewHomeFrag = (NewHomeFrag) paramAct.getSupportFragmentManager().findFragmentByTag(NewMainBaseAct.Tab.Card.toString());
        NewProfileFrag localNewProfileFrag = (NewProfileFrag) paramNewProfileAct.getSupportFragmentManager().findFragmentById(android.R.id.content);
        if ((localNewHomeFrag == null) || (localNewProfileFrag == null) || (localNewProfileFrag.profileUser == null)) {
            return null;
        }
        ProfileCardView localCard = (ProfileCardView) localNewHomeFrag.swipeStackCopy.getTopCard();
        if (localCard != null) return new Triple<>(localCard, localNewProfileFrag, localNewHomeFrag);
        return null;
    }

    /**
     * Shows the given media on the card and rebinds it. With either swipe-info experiment on, the
     * card's own setSelectedMedia is used; otherwise the media goes to cardItemView and the
     * profile is refreshed. The bottom tabs get show(0) only when the flag is true, where
     * HideFloatingButtonTask passes 8 at exit start.
     */
    static void selectCard(NewHomeFrag paramNewHomeFrag, ProfileCardView paramArrowforwardButton2, Media paramMedia, boolean paramBoolean) {
        if ((UiExperiment.isSwipeBasicInfo()) || (UiExperiment.isSwipeTransInfo())) {
            paramArrowforwardButton2.setSelectedMedia(paramMedia);
        } else {
            paramArrowforwardButton2.cardItemView.setMedia(paramMedia);
            paramArrowforwardButton2.refreshProfile();
        }
        paramArrowforwardButton2.bindMedia(paramMedia, true);
        if ((paramNewHomeFrag.bottomTabsCopy != null) && (paramBoolean)) {
            paramNewHomeFrag.bottomTabsCopy.show(0);
        }
    }

    @Override
    public final Animator createExitAnimation(Object paramAct, Object paramNewProfileAct) {
        return buildExitAnimator((Act) paramAct, (NewProfileAct) paramNewProfileAct);
    }

    /**
     * The animator is built only when the pair exists and the Card-tab fragment is a NewHomeFrag;
     * otherwise this returns null and no exit animation runs. The photo shrinks from the pager's
     * current page, not from the page the profile opened on, and that media is the one handed to
     * the card at the end.
     */
    public final Animator buildExitAnimator(Act paramAct, NewProfileAct paramNewProfileAct) {
        Triple<ProfileCardView, NewProfileFrag, NewHomeFrag> localTriple = findTransitionPair(paramAct, paramNewProfileAct);
        // The card's shadow type is reset even on the path that later returns null.
        if ((localTriple != null) && (localTriple.first != null)) localTriple.first.setShadowType(0);
        Frag localFrag = (Frag) paramAct.getSupportFragmentManager().findFragmentByTag(NewMainBaseAct.Tab.Card.toString());
        if ((localTriple != null) && ((localFrag instanceof NewHomeFrag))) {
            int i = localTriple.second.photoPager.currentIndex;
            // Stops the user from paging, scrolling or continuing a touch while the views animate,
            // so index i stays the page being shrunk.
            localTriple.second.photoPager.setScrollble(false);
            ViewUtils.lockScroll(localTriple.second.scrollContainer);
            ViewUtils.cancelTouches(localTriple.second.photoPager);
            MediaPlayerView localMediaPlayerView = localTriple.second.pagerAdapter.viewAt(i);
            Media localMedia = localTriple.second.profileUser.mediaList.get(i);
            // A video page releases its player before its view is scaled down.
            if ((localMedia instanceof VideoInfo2)) localMediaPlayerView.releasePlayer(true);
            // Posted to the card, so it runs on a later pass of the UI thread, after this method
            // has returned the animator.
            localTriple.first.post(new HideFloatingButtonTask(this, localTriple, localMedia));
            ViewUtils.ViewBounds localObject1 = ViewUtils.getBounds(localTriple.first.cardItemView.pictureView);
            ViewUtils.ViewBounds localObject2 = ViewUtils.getBounds(localMediaPlayerView.pictureView);
            ViewUtils.ViewBounds localObject3 = ViewUtils.getBounds(localTriple.second.rootView);
            ViewUtils.ViewBounds localObject4 = ViewUtils.getBounds(localTriple.second.infoLayout);
            ViewUtils.ViewBounds localObject5 = ViewUtils.getBounds(localTriple.first.likeLayout);
            ViewUtils.ViewBounds localObject6 = ViewUtils.getBounds(localTriple.second.profileLikeLayout);
            // This distance pushes infoLayout's top 30 dp below the root's bottom. Example: root y
            // 0 and height 2000, infoLayout y 1400, and 30 dp as 90 px give 2000 − 1400 + 0 + 90 =
            // 690.
            int j = localObject3.h - localObject4.y + localObject3.y + DisplayUtils.dpToPx(30.0F);
            // The buttons slide by the right button's x: the right one by k, the left one by −k,
            // and each spins a full turn.
            int k = ViewUtils.getBounds(localTriple.second.rightButton).x;
            // Scale the photo so that it covers the card's picture
            float f1 = localObject1.w * 1.0F / localObject2.w;
            float f2 = localObject1.h * 1.0F / localObject2.h;
            // Example: a 900×1200 card picture and a 1080×1080 page photo give f1 ≈ 0.833 and f2 ≈
            // 1.111. So f3 ≈ 1.111, and the photo fills the card's height while its width
            // overflows.
            float f3 = Math.max(f1, f2);
            // Overflow on each side after scaling, here (1080 × 1.111 − 900) / 2 ≈ 150 px;
            // GrowPaddingListener grows the padding toward it.
            int m = (int) ((localObject2.w * f3 - localObject1.w) / 2.0F);
            ObjectAnimator localObjectAnimator = AnimatorFactory2.ofValues(localMediaPlayerView, AnimatorFactory2.SCALE, new float[]{f3});
            // f4 and f5 move the photo's corner onto the card picture's corner. The branch below
            // then subtracts half the overflow on the axis that overflows, for example f4 −= 150
            // in the example above. In the else branch f1 equals f3.
            float f4 = localObject1.x + (0 - localObject2.x);
            float f5 = localObject1.y - localObject2.y;
            if (f2 >= f1) f4 -= (localObject2.w * f3 - localObject1.w) / 2.0F;
            else f5 -= (localObject2.h * f1 - localObject1.h) / 2.0F;
            localObjectAnimator.addUpdateListener(new GrowPaddingListener(m, localMediaPlayerView));
            // Start time for TransitionEndTask, which checks whether the group ended within 30 ms
            // of this.
            long l = SystemClock.elapsedRealtime();
            Animator[] arrayOfAnimator = new Animator[16];
            // The button bar and the buttons start after 15 ms and run for 200 ms. The indicator
            // and edit button fade out, and the info, bottom and bar layouts drop by j, all over
            // 160 ms. The page indicator also moves by f5, following the photo.
            arrayOfAnimator[0] = AnimatorFactory2.ofFloat(localTriple.second.buttonBar, "translationY", 15L, 200L, AnimatorFactory2.EXIT_INTERPOLATOR, new float[]{j});
            arrayOfAnimator[1] = AnimatorFactory2.ofFloat(localTriple.second.rightButton, "translationX", 15L, 200L, AnimatorFactory2.EXIT_INTERPOLATOR, new float[]{k});
            arrayOfAnimator[2] = AnimatorFactory2.ofFloat(localTriple.second.rightButton, "rotation", 15L, 200L, AnimatorFactory2.EXIT_INTERPOLATOR, 360.0F);
            arrayOfAnimator[3] = AnimatorFactory2.ofFloat(localTriple.second.leftButton, "translationX", 15L, 200L, AnimatorFactory2.EXIT_INTERPOLATOR, -k);
            arrayOfAnimator[4] = AnimatorFactory2.ofFloat(localTriple.second.leftButton, "rotation", 15L, 200L, AnimatorFactory2.EXIT_INTERPOLATOR, -360.0F);
            arrayOfAnimator[5] = AnimatorFactory2.ofFloat(localTriple.second.pageIndicator, "alpha", 0L, 160L, null, new float[]{0.0F});
            arrayOfAnimator[6] = AnimatorFactory2.ofFloat(localTriple.second.editButton, "alpha", 0L, 160L, AnimatorFactory2.SLIDE_INTERPOLATOR, new float[]{0.0F});
            arrayOfAnimator[7] = AnimatorFactory2.ofFloat(localTriple.second.pageIndicator, "translationY", 0L, 160L, null, new float[]{f5});
            arrayOfAnimator[8] = AnimatorFactory2.ofFloat(localTriple.second.infoLayout, "translationY", 0L, 160L, null, new float[]{j});
            arrayOfAnimator[9] = AnimatorFactory2.ofFloat(localTriple.second.bottomLayout, "translationY", 0L, 160L, null, new float[]{j});
            arrayOfAnimator[10] = AnimatorFactory2.ofFloat(localTriple.second.bottomBar, "translationY", 0L, 160L, null, new float[]{j});
            // Entries 11 to 15 get no delay or duration of their own here. The photo scales and
            // moves onto the card picture, and profileLikeLayout moves by the offset from its
            // position to the card's likeLayout.
            arrayOfAnimator[11] = localObjectAnimator;
            arrayOfAnimator[12] = AnimatorFactory2.ofValues(localMediaPlayerView, "translationX", new float[]{f4});
            arrayOfAnimator[13] = AnimatorFactory2.ofValues(localMediaPlayerView, "translationY", new float[]{f5});
            arrayOfAnimator[14] = AnimatorFactory2.ofValues(localTriple.second.profileLikeLayout, "translationX", new float[]{localObject5.x - localObject6.x});
            arrayOfAnimator[15] = AnimatorFactory2.ofValues(localTriple.second.profileLikeLayout, "translationY", new float[]{localObject5.y - localObject6.y});
            // TransitionEndTask runs when the 200 ms group ends, and the returned sequence then
            // adds a 10 ms delay.
            return AnimatorFactory2.sequence(new Animator[]{AnimatorFactory2.onEnd(AnimatorFactory2.playTogether(200L, arrayOfAnimator), new TransitionEndTask(this, l, localTriple, localMedia)), AnimatorFactory2.delay(10)});
        }
        return null;
    }

    /**
     * Returns null when the pair is missing or the pager has no view at the card media's index.
     * Every view is put in its starting state first, then the photo is scaled onto the card
     * picture. getScaleY() is read for the padding listener only after scaleToBounds, so that
     * order must hold.
     */
    @Override
    public final Animator createEnterAnimation(Object paramAct, Object paramNewProfileAct) {
        Act localAct = (Act) paramAct;
        Triple<ProfileCardView, NewProfileFrag, NewHomeFrag> localTriple = findTransitionPair(localAct, (NewProfileAct) paramNewProfileAct);
        Animator localAnimator = null;
        if (localTriple != null) {
            Media localMedia = localTriple.first.cardItemView.media;
            // indexOf finds the card's current media in the profile's list; prepareEnter pages the
            // pager to the same index.
            int i = localTriple.second.profileUser.mediaList.indexOf(localMedia);
            MediaPlayerView localMediaPlayerView = localTriple.second.pagerAdapter.viewAt(i);
            if (localMediaPlayerView != null) {
                localTriple.first.post(new SafeHideFobAfterCollapse(this, localTriple, localMedia));
                ViewUtils.ViewBounds localObject1 = ViewUtils.getBounds(localTriple.first.cardItemView.pictureView);
                ViewUtils.ViewBounds localObject2 = ViewUtils.getBounds(localMediaPlayerView.pictureView);
                ViewUtils.ViewBounds localObject3 = ViewUtils.getBounds(localTriple.second.rootView);
                ViewUtils.ViewBounds localObject4 = ViewUtils.getBounds(localTriple.second.infoLayout);
                ViewUtils.prepareForAnimation(localMediaPlayerView);
                // These are the same offsets buildExitAnimator uses, so enter and exit move the
                // controls along the same paths.
                int j = localObject3.h - localObject4.y + localObject3.y + DisplayUtils.dpToPx(30.0F);
                int k = ViewUtils.getBounds(localTriple.second.rightButton).x;
                // Start with the profile views moved out of place, then animate them back
                float f = j;
                localTriple.second.infoLayout.setTranslationY(f);
                localTriple.second.buttonBar.setTranslationY(f);
                localTriple.second.rightButton.setTranslationX(k);
                localTriple.second.rightButton.setRotation(360.0F);
                localTriple.second.leftButton.setTranslationX(-k);
                localTriple.second.leftButton.setRotation(-360.0F);
                localTriple.second.editButton.setAlpha(0.0F);
                localTriple.second.bottomLayout.setTranslationY(f);
                localTriple.second.bottomBar.setTranslationY(f);
                localTriple.second.pageIndicator.setAlpha(0.0F);
                // For a verified card profile, the name view gets an end drawable and a fixed text
                // colour before it slides in.
                if (localTriple.first.profile.isVerified()) {
                    localTriple.second.nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, localAct.getResources().getDrawable(2131233269), null);
                    localTriple.second.nameView.setTextColor(Color.parseColor("#03aeff"));
                }
                // The photo starts at the card picture's bounds, and profileLikeLayout starts at
                // the card's like layout. The animators below return the scale to 1 and the
                // translations to 0.
                ViewUtils.scaleToBounds(localMediaPlayerView, localObject1, localObject2, true);
                ViewUtils.offsetToBounds(localTriple.second.profileLikeLayout, ViewUtils.getBounds(localTriple.first.likeLayout), ViewUtils.getBounds(localTriple.second.profileLikeLayout));
                ObjectAnimator localObjectAnimator = AnimatorFactory2.ofProperty(localMediaPlayerView, AnimatorFactory2.SCALE, 0L, 200L, AnimatorFactory2.DEFAULT_INTERPOLATOR, new float[]{1.0F});
                // A portrait card picture overflows sideways, so horizontal padding shrinks;
                // otherwise the vertical overflow is passed on. Example: photo width 1080 at a
                // starting scale of 1.111 over a 900-wide picture gives (1200 − 900) / 2 = 150.
                if (localObject1.h > localObject1.w) {
                    localObjectAnimator.addUpdateListener(new ShrinkPaddingListener((int) ((localObject2.w * localMediaPlayerView.getScaleY() - localObject1.w) / 2.0F), localMediaPlayerView));
                } else {
                    localObjectAnimator.addUpdateListener(new VerticalPaddingShrinkVideoListener((int) ((localObject2.h * localMediaPlayerView.getScaleY() - localObject1.h) / 2.0F), localMediaPlayerView));
                }
                localTriple.second.pageIndicator.setAlpha(0.0F);
                // The buttons return over 325 ms after a 15 ms delay. The layouts and fades take
                // 200 ms after 15 ms, and the photo and like layout take 200 ms with no delay.
                // ChainedVideoRunnable runs at the end.
                localAnimator = AnimatorFactory2.onEnd(AnimatorFactory2.together(new Animator[]{AnimatorFactory2.ofFloat(localTriple.second.buttonBar, "translationY", 15L, 325L, AnimatorFactory2.ENTER_INTERPOLATOR, new float[]{0.0F}), AnimatorFactory2.ofFloat(localTriple.second.rightButton, "translationX", 15L, 325L, AnimatorFactory2.ENTER_INTERPOLATOR, new float[]{0.0F}), AnimatorFactory2.ofFloat(localTriple.second.rightButton, "rotation", 15L, 325L, AnimatorFactory2.ENTER_INTERPOLATOR, 0.0F), AnimatorFactory2.ofFloat(localTriple.second.leftButton, "translationX", 15L, 325L, AnimatorFactory2.ENTER_INTERPOLATOR, new float[]{0.0F}), AnimatorFactory2.ofFloat(localTriple.second.leftButton, "rotation", 15L, 325L, AnimatorFactory2.ENTER_INTERPOLATOR, 0.0F), AnimatorFactory2.ofFloat(localTriple.second.infoLayout, "translationY", 15L, 200L, AnimatorFactory2.SLIDE_INTERPOLATOR, new float[]{0.0F}), AnimatorFactory2.ofFloat(localTriple.second.bottomLayout, "translationY", 15L, 200L, AnimatorFactory2.SLIDE_INTERPOLATOR, new float[]{0.0F}), AnimatorFactory2.ofFloat(localTriple.second.bottomBar, "translationY", 15L, 200L, AnimatorFactory2.SLIDE_INTERPOLATOR, new float[]{0.0F}), AnimatorFactory2.ofFloat(localTriple.second.pageIndicator, "alpha", 15L, 200L, AnimatorFactory2.DEFAULT_INTERPOLATOR, new float[]{1.0F}), AnimatorFactory2.ofFloat(localTriple.second.editButton, "alpha", 15L, 200L, new AccelerateInterpolator(), new float[]{1.0F}), localObjectAnimator, AnimatorFactory2.ofFloat(localMediaPlayerView, "translationX", 0L, 200L, AnimatorFactory2.DEFAULT_INTERPOLATOR, new float[]{0.0F}), AnimatorFactory2.ofFloat(localMediaPlayerView, "translationY", 0L, 200L, AnimatorFactory2.DEFAULT_INTERPOLATOR, new float[]{0.0F}), AnimatorFactory2.ofFloat(localTriple.second.profileLikeLayout, "translationX", 0L, 200L, AnimatorFactory2.DEFAULT_INTERPOLATOR, new float[]{0.0F}), AnimatorFactory2.ofFloat(localTriple.second.profileLikeLayout, "translationY", 0L, 200L, AnimatorFactory2.DEFAULT_INTERPOLATOR, new float[]{0.0F})}), new ChainedVideoRunnable(this, localTriple, localMedia, localMediaPlayerView));
            }
        }
        return localAnimator;
    }

    /**
     * Pages the pager straight to the card's media without a smooth scroll, so the page shown
     * matches the view that createEnterAnimation looks up by the same index.
     */
    @Override
    public final void prepareEnter(Object paramAct, Object paramNewProfileAct) {
        Triple<ProfileCardView, NewProfileFrag, NewHomeFrag> localTriple = findTransitionPair((Act) paramAct, (NewProfileAct) paramNewProfileAct);
        if (localTriple != null) {
            Media localMedia = localTriple.first.cardItemView.media;
            int i = localTriple.second.profileUser.mediaList.indexOf(localMedia);
            localTriple.second.photoPager.setCurrentItem(i, false);
        }
    }

    /**
     * Returns the profile fragment's root view, or null when no fragment sits at
     * android.R.id.content.
     */
    @Override
    public final View getSharedView(Object paramNewProfileAct) {
        NewProfileFrag localNewProfileFrag = (NewProfileFrag) ((NewProfileAct) paramNewProfileAct).getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (localNewProfileFrag != null) return localNewProfileFrag.rootView;
        return null;
    }
}
