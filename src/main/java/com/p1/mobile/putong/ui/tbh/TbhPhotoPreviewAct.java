/*
 * Shows one picture full screen on a black background and closes on a tap or a drag-dismiss.
 * createIntent packs the picture and an animation key into the intent, and both are read back
 * before the content view is built. When no customTransition is set, opening and finishing fall
 * back to window transitions. PreviewTransition gives zoom animators between the launching
 * activity's root view and the photo view, with a background color animation. Each of its two
 * methods returns null when the photo view offers no zoom animator.
 */
package com.p1.mobile.putong.ui.tbh;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import app.model.AnimatorFactory2;
import app.model.Drawables;
import app.model.PhotoPreviewView;
import app.model.Picture;
import app.model.PreviewDismissListener;
import app.model.ZoomAnimations;

/**
 * The picture is passed through the intent as a Serializable extra under "picture".
 */
public class TbhPhotoPreviewAct extends PutongAct {

    /**
     * Null when the intent carries no "picture" extra.
     */
    private Picture picture;
    // 进入和退出动画使用的 key
    private String zoomAnimationKey;

    /**
     * Created in onCreateView, and read by PreviewTransition to build its zoom animators.
     */
    private PhotoPreviewView photoView;

    /**
     * The keys "picture" and "animation_key" must match the ones read in readIntentExtras and
     * onActCreate.
     */
    public static Intent createIntent(Context context, Picture picture, String animationKey) {
        Intent intent = new Intent(context, TbhPhotoPreviewAct.class);
        intent.putExtra("picture", picture);
        intent.putExtra("animation_key", animationKey);
        return intent;
    }

    /** The picture is read before the content view is made (onCreateView shows it). */
    @Override
    protected final void readIntentExtras(Bundle savedInstanceState) {
        super.readIntentExtras(savedInstanceState);
        picture = (Picture) getIntent().getSerializableExtra("picture");
        zoomAnimationKey = getIntent().getStringExtra("animation_key");
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        super.onActCreate(savedInstanceState);

        // Reads the same extras a second time, so the fields hold the intent's values after
        // creation.
        picture = (Picture) getIntent().getSerializableExtra("picture");
        zoomAnimationKey = getIntent().getStringExtra("animation_key");

        setToolbarEnabled(false);
        // Low profile dims the system bars while the photo is shown.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        // Opaque black, which the enter animator later fades from.
        getContentRoot().setBackgroundColor(0xff000000);

        // Window animations are used only when no custom transition is set.
        if (customTransition == null) {
            overridePendingTransition(R.anim.zoom_fade_in, R.anim.zoom_fade_exit);
        }
    }

    @Override
    protected final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The photo view is the whole content, and it carries the zoom key so the transition can
        // match it.
        photoView = new PhotoPreviewView(act);
        photoView.setPicture(picture);
        photoView.setZoomAnimationKey(zoomAnimationKey);
        photoView.setOnTapListener(() -> {
            // Delays finishing by 100 before closing after a tap.
            Runnable runnable = () -> finish();
            photoView.postDelayed(runnable, 100L);
        });
        // Dragging the photo away also ends the activity through this listener.
        photoView.dragLayout.setOnDragDismissListenler(new PreviewDismissListener(this));
        return photoView;
    }

    @Override
    public void finish() {
        // Overriding the pending transition must follow super.finish() so it applies to this
        // close.
        super.finish();

        if (customTransition == null) {
            overridePendingTransition(R.anim.zoom_scale_in, R.anim.zoom_scale_out);
        }
    }

    /**
     * The from side must be an Act and the to side this activity, or the casts fail.
     */
    public static final class PreviewTransition extends Act.TransitionAnimator {
        @Override
        public final Animator createEnterAnimator(Object from, Object to) {
            Act fromAct = (Act) from;
            TbhPhotoPreviewAct toAct = (TbhPhotoPreviewAct) to;
            ZoomAnimations.Zoomable animator = toAct.photoView;
            View bg = toAct.getContentRoot();

            // Zooms against the launching activity's root view.
            ViewGroup root = (ViewGroup) fromAct.getWindow().getDecorView().getRootView();
            ValueAnimator enter = animator.createZoomIn(root);
            // With no zoom animator there is no transition at all, and the background animation is
            // not built either.
            if (enter == null) {
                return null;
            }
            // Animates the background color from its current color to 0, running alongside the
            // zoom-in.
            Animator exit = AnimatorFactory2.ofArgb(
                    bg,
                    AnimatorFactory2.BACKGROUND,
                    36L,
                    144L,
                    null,
                    new int[]{Drawables.colorOf(bg.getBackground()), 0}
            );
            return AnimatorFactory2.playTogether(enter, exit);

        }

        @Override
        public final Animator createExitAnimator(Object from, Object to) {
            Act fromAct = (Act) from;
            TbhPhotoPreviewAct toAct = (TbhPhotoPreviewAct) to;
            ZoomAnimations.Zoomable animator = toAct.photoView;
            View bg = toAct.getContentRoot();

            ViewGroup root = ((ViewGroup) fromAct.getWindow().getDecorView().getRootView());
            // Zooms back out toward the previous activity's root view.
            ValueAnimator exit = animator.createZoomOut(root);
            if (exit == null) {
                return null;
            }

            // While zooming out, the BACKGROUND property runs from 0 to 255 over 144 ms.
            return AnimatorFactory2.playTogether(exit, AnimatorFactory2.ofInt(bg, AnimatorFactory2.BACKGROUND, 0, 255).setDuration(144L));
        }
    }
}
