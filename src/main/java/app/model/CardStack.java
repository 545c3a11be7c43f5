package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The navigation home page's stack of cards. Each card view carries its holder as its tag;
 * holderAt hands back the holder of the card at a position, or null when no card stands there.
 */
public class CardStack extends FrameLayout {

    public CardStack(Context context) {
        super(context);
    }

    public CardStack(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardStack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final Object holderAt(int position) {
        View card = getChildAt(position);
        return card == null ? null : card.getTag();
    }
}
