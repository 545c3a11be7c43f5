/*
 * Hosts VerificationCenterFrag in the content area and passes picture paths from the verification
 * flow to it. createView returns null because the fragment supplies the screen content.
 */
package com.p1.mobile.putong.ui.verification;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

public class VerificationCenterAct extends PutongAct {
    public final boolean isLeftMenuEnabled() {
        return true;
    }

    @Override
    public final View createView(LayoutInflater factory, ViewGroup container) {
        // Adding only when the content slot is empty keeps a recreated activity from stacking a
        // second fragment. Running pending transactions makes the fragment findable at once.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                    new VerificationCenterFrag()).commit();
            getSupportFragmentManager().executePendingTransactions();
        }
        return null;
    }

    public static Intent createIntent(Context ctx, boolean newDocument) {
        Intent it = new Intent(ctx, VerificationCenterAct.class);
        // The new-document flags are added only on API 21 and above, and only when the caller asks
        // for them.
        if (Build.VERSION.SDK_INT >= 21 && newDocument) {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        return it;
    }

    /**
     * Looks the fragment up in the content slot and casts it, so it needs createView to have added
     * it first.
     */
    public final void handleVerifyCallback(String picPath) {
        VerificationCenterFrag verificationCenterFrag = (VerificationCenterFrag) getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        verificationCenterFrag.uploadPicture(picPath);
    }

    /** The factory under the names the profile screens call. */
    public static Intent newIntent(Context ctx, boolean newDocument) {
        return createIntent(ctx, newDocument);
    }

    public static Intent intent(Context ctx, boolean newDocument) {
        return createIntent(ctx, newDocument);
    }
}
