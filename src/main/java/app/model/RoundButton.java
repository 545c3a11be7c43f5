package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A round footer button of the profile page.
 */
public class RoundButton extends ImageView {
    public RoundButton(Context context) {
        super(context);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
