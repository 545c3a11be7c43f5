/*
 * Action1 bound to the PutongAct given at construction; each Bundle it receives goes, with that
 * activity, to PutongAct.handleIntentPush.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.app.PutongAct;

public final class PutongActBundleConsumerB implements Action1<android.os.Bundle> {
    private final PutongAct activity;

    public PutongActBundleConsumerB(PutongAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Bundle bundle) {
        PutongAct.handleIntentPush(this.activity, bundle);
    }
}
