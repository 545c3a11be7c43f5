package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A button of the profile action bar.
 */
public class ActionBarButton extends ImageView {
    public ActionBarButton(Context context) {
        super(context);
    }

    public ActionBarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
