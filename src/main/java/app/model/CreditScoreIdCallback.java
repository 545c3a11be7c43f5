/*
 * Action1 that casts each received value to Long and passes it with the text view captured at
 * construction to CreditScoreBaseFrag.setLongText.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

public final class CreditScoreIdCallback implements Action1 {
    private final EmoticonTextView profile;

    public CreditScoreIdCallback(EmoticonTextView profile) {
        super();
        this.profile = profile;
    }

    @Override
    public final void call(Object value) {
        CreditScoreBaseFrag.setLongText(this.profile, ((Long)value));
    }
}
