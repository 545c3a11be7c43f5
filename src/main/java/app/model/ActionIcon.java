package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An action icon of the profile action row.
 */
public class ActionIcon extends ImageView {
    public ActionIcon(Context context) {
        super(context);
    }

    public ActionIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
