/*
 * Bridges an untyped Action1 to the password-reset screen: the value is cast to Bundle and handed
 * to setupPage with the stored activity.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.accountnew.PasswordResetNewAct;

public final class PasswordResetBundleCallback implements Action1 {

    private final PasswordResetNewAct activity;

    public PasswordResetBundleCallback(PasswordResetNewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object arg) {
        PasswordResetNewAct.setupPage(activity, (Bundle) arg);
    }
}
