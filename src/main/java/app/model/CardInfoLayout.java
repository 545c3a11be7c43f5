package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The layout of name, age and details over the top home card.
 */
public class CardInfoLayout extends LinearLayout {
    public CardInfoLayout(Context context) {
        super(context);
    }

    public CardInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
