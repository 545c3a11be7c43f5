package app.model;

import android.content.DialogInterface;

/**
 * The user menu closed: the dismiss action runs without a value.
 */
final class UserMenuDismissHandler implements DialogInterface.OnDismissListener {
    private final Callback dismissAction;

    public UserMenuDismissHandler(final Callback dismissAction) {
        this.dismissAction = dismissAction;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        if (this.dismissAction != null) {
            this.dismissAction.invoke();
        }
    }
}
