package app.model;

import android.animation.ValueAnimator;

import com.p1.mobile.putong.ui.home.BounceButton;

public final class FadeInUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final BounceButton button;

    public FadeInUpdateListener(BounceButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        BounceButton.onFadeInUpdate(button, animation);
    }
}
