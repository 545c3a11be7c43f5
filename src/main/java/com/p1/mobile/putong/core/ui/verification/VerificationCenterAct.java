/*
 * Hosts the verification center as a VerificationCenterFrag in a fixed container id and forwards
 * notification text to that fragment's presenter. createVerificationCenterIntent adds two flags
 * only on API 21 or later and only when re-verification is needed.
 */
package com.p1.mobile.putong.core.ui.verification;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

public class VerificationCenterAct extends PutongAct {
    @Override
    public final View inflateContentView(LayoutInflater layoutInflater, ViewGroup ct) {
        // A fragment already in the container, as after the activity is recreated, is kept instead
        // of a second one being created; the method returns null rather than a view of its own.
        if (getSupportFragmentManager().findFragmentById(16908290) == null) {
            getSupportFragmentManager().beginTransaction().ॱ(16908290, new VerificationCenterFrag()).ˏ();
            getSupportFragmentManager().ॱ();
        }
        return null;
    }

    public static Intent createVerificationCenterIntent(Context context, boolean needReverify) {
        Intent intent = new Intent(context, VerificationCenterAct.class);
        if (Build.VERSION.SDK_INT >= 21 && needReverify) {
            intent.addFlags(268435456);
            intent.addFlags(524288);
        }
        return intent;
    }

    @Override
    public final void notifyFragment(String text) {
        ((VerificationCenterFrag) getSupportFragmentManager().findFragmentById(16908290)).verificationPresenter.handleNotification(text);
    }

    @Override
    public final boolean isTranslucentStatus() {
        return true;
    }
}
