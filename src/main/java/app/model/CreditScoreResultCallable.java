/*
 * Wraps CreditScoreBaseFrag.fetchInfo for one fragment, so the fetch runs only when call() is
 * invoked and its result is returned unchanged.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

public final class CreditScoreResultCallable implements ResultCallable4
{
    private final CreditScoreBaseFrag fragment;

    public CreditScoreResultCallable( CreditScoreBaseFrag creditScoreBaseFrag )
    {
        super();
        fragment = creditScoreBaseFrag;
    }

    @Override
    public final Object call()
    {
        return CreditScoreBaseFrag.fetchInfo(fragment);
    }
}
