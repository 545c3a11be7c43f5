package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image that acts as a button.
 */
public class ImageButtonView extends ImageView {
    public ImageButtonView(Context context) {
        super(context);
    }

    public ImageButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
