/*
 * An abstract base View for widgets driven by a long press. Each of the three constructors creates
 * a PressSpringController bound to this view, and subclasses supply the reset, progress, listener
 * and start behaviour.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class LongPressableView extends View {
    /**
     * The field is public and not final, so other code can read or replace it; it is non-null
     * right after construction.
     */
    public PressSpringController longPressHelper;

    public abstract void reset();

    public abstract void setLongPressingListener(PressSpringController.LongPressListener listener);

    public abstract void setProgress(float progress);

    public abstract void startLongPress();

    public LongPressableView(Context context) {
        super(context);
        this.longPressHelper = new PressSpringController(this);
    }

    public LongPressableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.longPressHelper = new PressSpringController(this);
    }

    public LongPressableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.longPressHelper = new PressSpringController(this);
    }
}
