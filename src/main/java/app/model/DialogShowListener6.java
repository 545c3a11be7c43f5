/*
 * Show listener that passes the animated flag, fixed at construction, and the shown dialog to
 * PopupDialogs.onShowAnimated whenever the dialog is shown.
 */
package app.model;

import android.content.DialogInterface;

final class DialogShowListener6 implements DialogInterface.OnShowListener {

    private final boolean animated;

    @Override
    public final void onShow(final DialogInterface dialog) {
        PopupDialogs.onShowAnimated(animated, dialog);
    }

    public DialogShowListener6(boolean animated) {
        this.animated = animated;
    }
}
