package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The button that closes a popup; it shows its word from the layout and takes clicks.
 */
public class CloseButtonView extends TextView {

    public CloseButtonView(Context context) {
        super(context);
    }

    public CloseButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CloseButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
