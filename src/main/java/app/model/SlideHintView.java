/*
 * Hint view whose image slides along X from 0 over a distance derived from the screen width,
 * restarting every second, from inflation until the view leaves the window.
 */
package app.model;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.R;

public class SlideHintView extends RelativeLayout {
    private ImageView slideImage;
    private ObjectAnimator slideAnimator;
    private final int leftMargin = DisplayUtils.dpToPx(15.0F);
    private final int rightMargin = DisplayUtils.dpToPx(67.0F);
    private final int trackMargin = DisplayUtils.dpToPx(48.0F);
    private final int slideDuration = 1000;

    public SlideHintView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        slideImage = (ImageView)findViewById(R.id.slide_image);
        // The distance is the width minus the 15dp and 67dp margins twice each and the 48dp margin
        // once. If those margins convert to 45, 201 and 144px on a 1080px screen, the result is
        // 1080-90-402-144=444px.
        int i = ViewUtils.getScreenWidth() - leftMargin * 2 - rightMargin * 2 - trackMargin;
        slideAnimator = ObjectAnimator.ofFloat(slideImage, "translationX", new float[]{0.0F, i});
        slideAnimator.setDuration(slideDuration);
        slideAnimator.setRepeatCount(ValueAnimator.INFINITE);
        slideAnimator.setRepeatMode(ValueAnimator.RESTART);
        slideAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animator is null if inflation never finished, so it is checked before cancelling.
        if(slideAnimator != null) {
            slideAnimator.cancel();
        }
    }
}
