/*
 * Stateless dismiss listener shared through instance; it passes the dismissed dialog straight to
 * the static onDialogDismiss and keeps no fragment reference.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushDismissListener implements DialogInterface.OnDismissListener {

    public static final SecretCrushDismissListener instance = new SecretCrushDismissListener();

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        SecretCrushFrag.onDialogDismiss(dialog);
    }
}
