/*
 * Transition set that runs a fade, a bounds change and a second fade one after another, whether it
 * is inflated from XML or built in code.
 */
package app.model;

import android.content.Context;
import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.TransitionSet;
import android.util.AttributeSet;

public final class CameraControlView extends TransitionSet {
    public CameraControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors call init, so each instance gets the same three child transitions.
        init();
    }

    public CameraControlView() {
        init();
    }

    private void init() {
        // Run one after another: fade out, change bounds, fade in.
        setOrdering(1);
        addTransition(new Fade(2)).addTransition(new ChangeBounds()).addTransition(new Fade(1));
    }
}
