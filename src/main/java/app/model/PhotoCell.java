package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One cell of the profile photo grid; it shows the media bound to it.
 */
public class PhotoCell extends FrameLayout {
    public Object item;

    /**
     * Binds the media this cell shows.
     */
    public void bind(Object item) {
        this.item = item;
        setVisibility(item == null ? INVISIBLE : VISIBLE);
    }

    public PhotoCell(Context context) {
        super(context);
    }

    public PhotoCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
