package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view of the profile that the scroll of its page notifies.
 */
public class ScrollNotifyingView extends FrameLayout {
    public ScrollNotifyingView(Context context) {
        super(context);
    }

    public ScrollNotifyingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
