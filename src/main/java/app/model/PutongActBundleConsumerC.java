/*
 * Action1 bound to the PutongAct given at construction; each Bundle it receives goes, with that
 * activity, to PutongAct.bindBilling.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.app.PutongAct;

public final class PutongActBundleConsumerC implements Action1<Bundle> {
    private final PutongAct activity;

    public PutongActBundleConsumerC(PutongAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Bundle bundle) {
        PutongAct.bindBilling(this.activity, bundle);
    }
}
