package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

public final class AnimatorFactory {
    /**
     * Builds the exit transition: one group of parallel moves, then AnimatorFactory2.delay(10),
     * run in sequence. All target values are measured from the views' current bounds.
     */
    public static Animator createTransitionAnimator(ObjectAnimator colorAnimator, View previewImage,
        View blurOverlay, View outerBackground, View particleEffect, View aiImageVertical, View aiImageGrid,
        View scoreContainer, View videoImageHorizontal, View videoImageGrid, View unlockButton, View infoText) {
        ViewUtils.ViewBounds imageBounds = ViewUtils.getBounds(previewImage);
        ViewUtils.ViewBounds unlockBounds = ViewUtils.getBounds(unlockButton);
        ViewUtils.ViewBounds blurBounds = ViewUtils.getBounds(blurOverlay);
        ViewUtils.ViewBounds scoreBounds = ViewUtils.getBounds(scoreContainer);
        ViewUtils.ViewBounds infoBounds = ViewUtils.getBounds(infoText);
        ViewUtils.ViewBounds originalInfoBounds = ViewUtils.getBounds(infoText);

        // This pushes the score area below the blur overlay, plus dpToPx(30.0F). For example, blur
        // y=100 h=600 and score y=500 give 600 - 400 + dpToPx(30).
        int scoreTranslation = blurBounds.h - (scoreBounds.y - blurBounds.y) + DisplayUtils.dpToPx(30.0F);
        // The vertical image moves by +x and the grid image by -x, so the two move as mirror
        // images.
        int imageTranslation = ViewUtils.getBounds(aiImageVertical).x;

        // Float division: a zero-sized unlock button gives Infinity or NaN rather than an
        // exception.
        float widthRatio = (float) imageBounds.w * 1.0F / unlockBounds.w;
        float heightRatio = (float) imageBounds.h * 1.0F / unlockBounds.h;
        // The larger ratio makes the scaled button cover the image in both directions. For
        // example, image 300x200 and unlock 100x100 give ratios 3 and 2, so scale is 3.
        float scale = Math.max(widthRatio, heightRatio);
        float offsetX;
        float offsetY;

        // When height dominates, the scaled width overflows, so half the excess centers it
        // horizontally. For example, image 200x300 and unlock 100x100 give scale 3 and excess 100,
        // so the shift is 50.
        if (heightRatio >= widthRatio) {
            offsetX = (float) imageBounds.x - (float) unlockBounds.x - ((float) unlockBounds.w * scale - (float) imageBounds.w) / 2.0F;
            offsetY = (float) imageBounds.y - (float) unlockBounds.y;
        } else {
            offsetX = (float) imageBounds.x - (float) unlockBounds.x;
            // widthRatio is larger in this branch, so it equals scale here, and the vertical
            // overflow is centered instead.
            offsetY = (float) imageBounds.y - (float) unlockBounds.y - ((float) unlockBounds.h * widthRatio - (float) imageBounds.h) / 2.0F;
        }

        // The exit moves use 15L/275L with exitInterpolator. Background, score and video moves use
        // 0L/235L with no interpolator. Vertical and grid rotations are mirrored (+360 and -360).
        Animator[] animations = new Animator[]{
            AnimatorFactory2.togetherFor(275L, new Animator[]{AnimatorFactory2.animateDelayed(particleEffect, "translationY", 15L, 275L, AnimatorFactory2.exitInterpolator, new float[]{(float) scoreTranslation}), AnimatorFactory2.animateDelayed(aiImageVertical, "translationX", 15L, 275L, AnimatorFactory2.exitInterpolator, new float[]{(float) imageTranslation}), AnimatorFactory2.animateDelayed(aiImageVertical, "rotation", 15L, 275L, AnimatorFactory2.exitInterpolator, new float[]{360.0F}), AnimatorFactory2.animateDelayed(aiImageGrid, "translationX", 15L, 275L, AnimatorFactory2.exitInterpolator, new float[]{(float) (-imageTranslation)}), AnimatorFactory2.animateDelayed(aiImageGrid, "rotation", 15L, 275L, AnimatorFactory2.exitInterpolator, new float[]{-360.0F}), AnimatorFactory2.animateDelayed(outerBackground, "alpha", 0L, 235L, (Interpolator) null, new float[]{0.0F}), AnimatorFactory2.animateDelayed(scoreContainer, "translationY", 0L, 235L, (Interpolator) null, new float[]{(float) scoreTranslation}), AnimatorFactory2.animateDelayed(videoImageHorizontal, "translationY", 0L, 235L, (Interpolator) null, new float[]{(float) scoreTranslation}), AnimatorFactory2.animateDelayed(videoImageGrid, "translationY", 0L, 235L, (Interpolator) null, new float[]{(float) scoreTranslation}), colorAnimator, AnimatorFactory2.animate(unlockButton, "translationX", offsetX), AnimatorFactory2.animate(unlockButton, "translationY", offsetY), AnimatorFactory2.animate(infoText, AnimatorFactory2.scaleProperty, (float) infoBounds.w * 1.0F / (float) originalInfoBounds.w), AnimatorFactory2.animate(infoText, "translationX", (float) (infoBounds.x - originalInfoBounds.x)), AnimatorFactory2.animate(infoText, "translationY", (float) (infoBounds.y - originalInfoBounds.y))}), AnimatorFactory2.delay(10)};
        return AnimatorFactory2.sequence(animations);
    }

    /**
     * Every target is a resting value: translation and rotation 0, scale 1, alpha 1. Views return
     * from wherever they were offset before.
     */
    public static Animator createEnterAnimator(View avatarView, View animationContainer, View leftImage, View rightImage,
        View deviceFrame, View photoContainer, View cardBackground, View leftArrow, View rightArrow) {
        // Images and the container use 400L with slowEnterInterpolator, frame and cards use 275L,
        // and the arrows start at 0L with scaleInterpolator.
        return AnimatorFactory2.together(AnimatorFactory2.animate(avatarView, "alpha", 1.0F), AnimatorFactory2.animateDelayed(animationContainer, "translationY", 15L, 400L, AnimatorFactory2.slowEnterInterpolator, new float[]{0.0F}), AnimatorFactory2.animateDelayed(leftImage, "translationX", 15L, 400L, AnimatorFactory2.slowEnterInterpolator, new float[]{0.0F}), AnimatorFactory2.animateDelayed(leftImage, "rotation", 15L, 400L, AnimatorFactory2.slowEnterInterpolator, new float[]{0.0F}), AnimatorFactory2.animateDelayed(rightImage, "translationX", 15L, 400L, AnimatorFactory2.slowEnterInterpolator, new float[]{0.0F}), AnimatorFactory2.animateDelayed(rightImage, "rotation", 15L, 400L, AnimatorFactory2.slowEnterInterpolator, new float[]{0.0F}), AnimatorFactory2.animateDelayed(deviceFrame, "translationY", 15L, 275L, AnimatorFactory2.enterInterpolator, new float[]{0.0F}), AnimatorFactory2.animateDelayed(photoContainer, "translationY", 15L, 275L, AnimatorFactory2.enterInterpolator, new float[]{0.0F}), AnimatorFactory2.animateDelayed(cardBackground, "translationY", 15L, 275L, AnimatorFactory2.enterInterpolator, new float[]{0.0F}), AnimatorFactory2.animate(leftArrow, AnimatorFactory2.scaleProperty, 0L, 275L, AnimatorFactory2.scaleInterpolator, new float[]{1.0F}), AnimatorFactory2.animateDelayed(leftArrow, "translationX", 0L, 275L, AnimatorFactory2.scaleInterpolator, new float[]{0.0F}), AnimatorFactory2.animateDelayed(leftArrow, "translationY", 0L, 275L, AnimatorFactory2.scaleInterpolator, new float[]{0.0F}), AnimatorFactory2.animate(rightArrow, AnimatorFactory2.scaleProperty, 0L, 275L, AnimatorFactory2.scaleInterpolator, new float[]{1.0F}), AnimatorFactory2.animateDelayed(rightArrow, "translationX", 0L, 275L, AnimatorFactory2.scaleInterpolator, new float[]{0.0F}), AnimatorFactory2.animateDelayed(rightArrow, "translationY", 0L, 275L, AnimatorFactory2.scaleInterpolator, new float[]{0.0F}));
    }
}
