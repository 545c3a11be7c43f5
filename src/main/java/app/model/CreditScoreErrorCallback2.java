/*
 * Error handler that casts the received object to Throwable and forwards it, with the fragment and
 * text view captured at construction, to CreditScoreBaseFrag.showScoreOnError.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

public final class CreditScoreErrorCallback2 implements Action1 {
    private final CreditScoreBaseFrag frag;
    private final EmoticonTextView data;

    public CreditScoreErrorCallback2(CreditScoreBaseFrag frag, EmoticonTextView data) {
        super();
        this.frag = frag;
        this.data = data;
    }

    @Override
    public final void call(Object error) {
        CreditScoreBaseFrag.showScoreOnError(this.frag, this.data, ((Throwable)error));
    }
}
