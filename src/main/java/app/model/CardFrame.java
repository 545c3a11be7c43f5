package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card frame of the profile page that holds one card of content.
 */
public class CardFrame extends FrameLayout {
    public CardFrame(Context context) {
        super(context);
    }

    public CardFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
