package com.p1.mobile.putong.ui.home;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;

import app.model.HomeBaseFragOuterRunnable;
import app.model.UiHandler;

/**
 * The overlay leaves the decor view at once on cancel; after a normal end, it is handed to a
 * runnable posted 1000 ms later.
 */
public final class HomeBaseFrag$5 implements Animator.AnimatorListener {
    final View overlayView;
    public final HomeBaseFrag frag;

    HomeBaseFrag$5(HomeBaseFrag inst, View view) {
        this.frag = inst;this.overlayView = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {}

    @Override
    public final void onAnimationCancel(Animator animator) {
        ((FrameLayout) frag.getActivity().getWindow().getDecorView()).removeView(this.overlayView);
        frag.showSuperLikeBanner();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        frag.showSuperLikeBanner();
        UiHandler.postDelayedOn(frag.getActivity(), new HomeBaseFragOuterRunnable(this, this.overlayView), 1000L);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {}
}
