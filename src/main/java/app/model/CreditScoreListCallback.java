/*
 * Action1 that casts each received value to ErrorResponse and passes it, with the fragment and
 * item list captured at construction, to CreditScoreBaseFrag.onClaimResult for handling.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

import java.util.ArrayList;

public final class CreditScoreListCallback implements Action1 {
    private final CreditScoreBaseFrag frag;
    private final ArrayList items;

    public CreditScoreListCallback(CreditScoreBaseFrag frag, ArrayList items) {
        super();
        this.frag = frag;
        this.items = items;
    }

    @Override
    public final void call(Object value) {
        CreditScoreBaseFrag.onClaimResult(this.frag, this.items, ((ErrorResponse)value));
    }
}
