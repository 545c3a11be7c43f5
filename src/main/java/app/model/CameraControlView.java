package app.model;

import android.content.Context;
import android.util.AttributeSet;

public final class CameraControlView extends MapViewBase {
    public CameraControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CameraControlView() {
        init();
    }

    /**
     * Both constructors run this, so every instance gets the same three transitions, played in the
     * order added.
     */
    private void init() {
        // Run one after another: fade out, change bounds, fade in.
        setOrdering(1);
        addTransition(new FadeTransition(2)).addTransition(new BoundsTransition()).addTransition(new FadeTransition(1));
    }
}
