package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The backdrop behind the home card stack.
 */
public class CardBackgroundView extends FrameLayout {
    public CardBackgroundView(Context context) {
        super(context);
    }

    public CardBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
