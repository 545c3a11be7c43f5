package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An icon button in a page's header bar, such as the conversations page's search button.
 */
public class HeaderButton extends ImageView {
    public HeaderButton(Context context) {
        super(context);
    }

    public HeaderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
