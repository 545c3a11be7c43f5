package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** A text field of the sign-up forms; its error shows under it (EditText's). */
public class InputView extends EditText {

    public InputView(Context context) {
        super(context);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
