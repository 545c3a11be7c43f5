/*
 * Stateless Action1, shared through INSTANCE; each Bundle it receives is handed unchanged to
 * PutongAct.uploadUserStats.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.app.PutongAct;

public final class PutongActBundleConsumerA implements Action1<Bundle> {
    public static final PutongActBundleConsumerA INSTANCE = new PutongActBundleConsumerA();

    @Override
    public final void call(Bundle bundle) {
        PutongAct.uploadUserStats(bundle);
    }
}
