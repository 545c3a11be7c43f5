/*
 * A SwitchCompat whose jumpDrawablesToCurrentState catches any Exception from the superclass and
 * drops it, so the call returns normally; everything else is inherited.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;

public class SafeJumpDrawablesView extends android.support.v7.widget.SwitchCompat {
    public SafeJumpDrawablesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SafeJumpDrawablesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeJumpDrawablesView(Context ctx) {
        super(ctx);
    }

    public void jumpDrawablesToCurrentState() {
        try {
            super.jumpDrawablesToCurrentState();
        } catch (Exception e) { }
    }
}
