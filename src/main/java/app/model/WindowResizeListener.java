/*
 * Animates an InstallActivity window's size on each ValueAnimator frame by linear interpolation,
 * then refreshes the decor view's drawable state.
 */
package app.model;

import android.animation.ValueAnimator;
import android.view.Window;

import com.google.ar.core.InstallActivity;

public final class WindowResizeListener implements ValueAnimator.AnimatorUpdateListener {
    private final InstallActivity activity;
    private final int startHeight;
    private final int startWidth;
    private final int endWidth;

    public WindowResizeListener(InstallActivity activity, int startHeight, int startWidth, int endWidth) {
        this.activity = activity;
        this.startHeight = startHeight;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float remaining = 1.0F - animator.getAnimatedFraction();
        float progress = animator.getAnimatedFraction();
        // Width moves from startHeight to startWidth and height from endWidth to startWidth. For
        // example, at fraction 0.25 with values 400, 800 and 200, the window is 400*0.75 +
        // 800*0.25 = 500 wide and 200*0.75 + 800*0.25 = 350 high.
        int width = (int)((float)this.startHeight * remaining + (float)this.startWidth * progress);
        int height = (int)((float)this.endWidth * remaining + (float)this.startWidth * progress);
        Window window = this.activity.getWindow();
        window.setLayout(width, height);
        window = this.activity.getWindow();
        window.getDecorView().refreshDrawableState();
    }
}
