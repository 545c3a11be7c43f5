/*
 * A no-argument callback that calls CreditScoreBaseFrag.showLoading for the fragment given at
 * construction each time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

public final class CreditScoreRefreshCallback implements VoidCallback2
{
    private final CreditScoreBaseFrag fragment;

    public CreditScoreRefreshCallback( CreditScoreBaseFrag creditScoreBaseFrag )
    {
        super();
        fragment = creditScoreBaseFrag;
    }

    @Override
    public final void call()
    {
        CreditScoreBaseFrag.showLoading(fragment);
    }
}
