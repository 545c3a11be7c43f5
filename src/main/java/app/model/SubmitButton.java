package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The form pages' submit button: the screen's main button, activated once the form is complete.
 */
public class SubmitButton extends PrimaryButton {

    public SubmitButton(Context context) {
        super(context);
    }

    public SubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubmitButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
