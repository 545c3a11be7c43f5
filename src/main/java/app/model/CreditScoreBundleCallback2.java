/*
 * Callback that casts the delivered value to Bundle and passes it, with the captured fragment, to
 * CreditScoreNewFrag.loadData.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

public final class CreditScoreBundleCallback2 implements Action1 {
    private final CreditScoreNewFrag frag;

    public CreditScoreBundleCallback2(final CreditScoreNewFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object p1) {
        CreditScoreNewFrag.loadData(this.frag, (Bundle)p1);
    }
}
