package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that grows a press circle under the finger and reports a held press. Each constructor
 * gives it its own LongPressHelper, which the subclass draws from and hands its touches to.
 */
public abstract class LongPressView extends View {

    public LongPressHelper pressHelper;

    public abstract void stopPress();

    public abstract void reset();

    public abstract void setPressSize(float size);

    public abstract void setLongPressingListener(LongPressHelper.LongPressingListener listener);

    public abstract void setProgress(float progress);

    public LongPressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pressHelper = new LongPressHelper(this);
    }

    public LongPressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.pressHelper = new LongPressHelper(this);
    }
}
