/*
 * Feeds each incoming Bundle to CreditScoreNewOneFrag.loadPoints for the fragment captured at
 * construction. Input that is not a Bundle fails the cast.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

public final class CreditScoreFragBundleConsumer implements Action1 {
    private final CreditScoreNewOneFrag frag;

    @Override
    public void call(Object input) {
        CreditScoreNewOneFrag.loadPoints(this.frag,(Bundle)input);
    }

    public CreditScoreFragBundleConsumer(CreditScoreNewOneFrag frag) {
        this.frag = frag;
    }
}
