package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view the super like animation plays in.
 */
public class SuperLikeAnimView extends FrameLayout {
    public SuperLikeAnimView(Context context) {
        super(context);
    }

    public SuperLikeAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
