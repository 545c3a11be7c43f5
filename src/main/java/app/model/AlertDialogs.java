package app.model;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

/** Alert dialogs with an icon over a title and message, built on {@link Dialog2}. */
public final class AlertDialogs {

    /**
     * Shows the alert with one positive button; withNegative adds the negative button under
     * negativeText. Either callback may be null: the button then only dismisses the dialog.
     */
    public static Dialog2 show(Activity act, CharSequence title, CharSequence message, Drawable icon,
                               CharSequence positiveText, Runnable positiveCallback, boolean withNegative,
                               CharSequence negativeText, Runnable negativeCallback,
                               DialogInterface.OnDismissListener dismissListener) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        builder.setIcon(icon).setTitle(title).setMessage(message)
                .setPositiveButtonText(positiveText, positiveCallback);
        if (withNegative) {
            builder.setNegativeButtonText(negativeText, negativeCallback);
        }
        if (dismissListener != null) {
            builder.setDismissListener(dismissListener);
        }
        return builder.buildAndShow();
    }
}
