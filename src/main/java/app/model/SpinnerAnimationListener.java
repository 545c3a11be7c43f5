/*
 * Animator listener that calls showSpinner on the captured InstallActivity when the animation
 * ends. onAnimationEnd also fires after a cancel, so the spinner shows either way.
 */
package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.ar.core.InstallActivity;

public final class SpinnerAnimationListener extends AnimatorListenerAdapter {
    private final InstallActivity field$activity;

    public SpinnerAnimationListener(InstallActivity installActivity) {
        this.field$activity = installActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.field$activity.showSpinner();
    }
}
