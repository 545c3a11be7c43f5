package app.model;

import android.animation.ValueAnimator;

import com.p1.mobile.putong.ui.home.BounceButton;

public final class FadeOutUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final BounceButton button;

    public FadeOutUpdateListener(BounceButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        BounceButton.onFadeOutUpdate(button, animation);
    }
}
