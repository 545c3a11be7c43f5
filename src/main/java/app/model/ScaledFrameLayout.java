/*
 * A FrameLayout whose scale setters also apply the inverse scale to one child looked up by id
 * after inflation, so that child keeps its on-screen size. Without that child it scales like a
 * plain FrameLayout.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ScaledFrameLayout extends FrameLayout {
    private View scaledChild;

    public ScaledFrameLayout(final Context context) {
        super(context);
    }

    public ScaledFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaledFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Looked up once after inflation; if the layout lacks that id, findViewById returns null
        // and scaling skips the child.
        this.scaledChild = this.findViewById(R.id.extended_location_container);
    }

    // Counter-scales the child so it keeps its size while this layout is scaled.
    @Override
    public void setScaleX(final float scaleX) {
        if (this.scaledChild != null) {
            this.scaledChild.setPivotX(this.getWidth() - this.scaledChild.getLeft());
            // Example: scaleX 0.5 sets the child's scaleX to 2, so its net scale stays 1; a zero
            // scale gives an infinite child scale.
            this.scaledChild.setScaleX(1f / scaleX);
        }

        super.setScaleX(scaleX);
    }

    @Override
    public void setScaleY(final float scaleY) {
        if (this.scaledChild != null) {
            this.scaledChild.setPivotY(this.scaledChild.getHeight() - this.scaledChild.getBottom());
            this.scaledChild.setScaleY(1f / scaleY);
        }

        super.setScaleY(scaleY);
    }
}
