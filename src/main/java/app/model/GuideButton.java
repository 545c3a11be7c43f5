package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The button that takes the user from a guide page to the step it introduces.
 */
public class GuideButton extends Button {

    public GuideButton(Context context) {
        super(context);
    }

    public GuideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
