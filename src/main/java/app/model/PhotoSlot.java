package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A photo slot that holds one media of the editor, and an optional tip over it.
 */
public class PhotoSlot extends FrameLayout {
    public Media media;
    private String tip;

    public boolean isEmpty() {
        return media == null;
    }

    /**
     * Sets the tip shown over this slot; null hides it.
     */
    public void setTip(String tip) {
        this.tip = tip;
        invalidate();
    }

    public String getTip() {
        return tip;
    }

    public PhotoSlot(Context context) {
        super(context);
    }

    public PhotoSlot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
