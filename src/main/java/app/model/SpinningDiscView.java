/*
 * Disc view that caches its inflated children by position and spins its inner container while an
 * animated view plays a disc animation. startRotation uses the cached children, so it must run
 * after onFinishInflate.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class SpinningDiscView extends FrameLayout {

    public AnimatedView animationView;
    public FrameLayout rotatingContainer;
    public ImageView imageView;
    public ZoomLayout secondaryView;
    public CircleClipView layerView;
    public ObjectAnimator rotationAnimator;

    public SpinningDiscView(Context context) {
        super(context);
    }

    public SpinningDiscView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinningDiscView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are looked up by index. The layout must hold the animated view first and a
        // frame layout second, containing an image view, a zoom layout and a circle clip view in
        // that order, or these casts fail.
        this.animationView = (AnimatedView) getChildAt(0);
        this.rotatingContainer = (FrameLayout) getChildAt(1);
        this.imageView = (ImageView) this.rotatingContainer.getChildAt(0);
        this.secondaryView = (ZoomLayout) this.rotatingContainer.getChildAt(1);
        this.layerView = (CircleClipView) this.rotatingContainer.getChildAt(2);
        // In the follow UI group, the clip layer is shown and drawn on a hardware layer, the image
        // is swapped and the secondary view is removed from layout.
        if (UiExperiment.isFollowUiGroup()) {
            this.layerView.setVisibility(View.VISIBLE);
            this.layerView.setLayerType(LAYER_TYPE_HARDWARE, null);
            this.imageView.setImageResource(R.mipmap.skin_night_default_following_circle_pre);
            this.secondaryView.setVisibility(View.GONE);
        }
    }

    public final void startRotation() {
        float initialRotation = this.rotatingContainer.getRotation();
        // Starting from the current angle avoids a jump. Each call builds a new animator for one
        // linear turn every 3 s, and a repeat count of -1 repeats it forever.
        this.rotationAnimator = ObjectAnimator.ofFloat(this.rotatingContainer, "rotation", initialRotation, initialRotation + 360.0f);
        this.rotationAnimator.setDuration(3000);
        this.rotationAnimator.setInterpolator(new LinearInterpolator());
        this.rotationAnimator.setRepeatCount(-1);
        this.rotationAnimator.start();
        this.animationView.playAnimation("animations/disc/config.xml", "animations/disc/pic");
    }
}
