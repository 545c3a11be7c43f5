package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

import java.util.List;

/**
 * Hands the check-in answer (whether something was awarded, and the awards) to
 * CreditScoreBaseFrag.maybeShowDialog for the bound fragment.
 */
public final class CreditScoreCheckinCallback implements TwoValueCallback {

    private final CreditScoreBaseFrag fragment;

    public CreditScoreCheckinCallback(CreditScoreBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object awarded, Object awards) {
        CreditScoreBaseFrag.maybeShowDialog(fragment, (Boolean) awarded, (List) awards);
    }
}
