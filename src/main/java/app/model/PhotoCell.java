package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One cell of the profile photo grid; it shows the media bound to it.
 */
public class PhotoCell extends FrameLayout {
    public Object item;
    /** Told when the cell's media is changed after it was first bound. */
    private VoidCallback2 changeAction;

    /**
     * Binds the media this cell shows.
     */
    public void bind(Object item) {
        boolean changed = this.item != null && this.item != item;
        this.item = item;
        setVisibility(item == null ? INVISIBLE : VISIBLE);
        if (changed && changeAction != null) {
            changeAction.call();
        }
    }

    public void setChangeAction(VoidCallback2 changeAction) {
        this.changeAction = changeAction;
    }

    public PhotoCell(Context context) {
        super(context);
    }

    public PhotoCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
