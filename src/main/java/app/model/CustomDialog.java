package app.model;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's dialog, built with its Builder.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }
}
