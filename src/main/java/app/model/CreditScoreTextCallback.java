/*
 * Action1 that casts each received value to Long and passes it with the TextView captured at
 * construction to CreditScoreBaseFrag.setNextEvalText.
 */
package app.model;

import android.widget.TextView;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

public final class CreditScoreTextCallback implements Action1 {
    private final TextView view;

    public CreditScoreTextCallback(TextView view) {
        super();
        this.view = view;
    }

    @Override
    public final void call(Object value) {
        CreditScoreBaseFrag.setNextEvalText(this.view, ((Long)value));
    }
}
