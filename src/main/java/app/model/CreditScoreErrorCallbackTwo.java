/*
 * Reports a Throwable delivered through Action1 to CreditScoreBaseFrag.onInfoError for the stored
 * fragment; unlike CreditScoreErrorCallback, it keeps a fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

public final class CreditScoreErrorCallbackTwo implements Action1
{
    private final CreditScoreBaseFrag fragment;

    public CreditScoreErrorCallbackTwo( CreditScoreBaseFrag creditScoreBaseFrag )
    {
        super();
        fragment = creditScoreBaseFrag;
    }

    @Override
    public final void call( Object obj )
    {
        CreditScoreBaseFrag.onInfoError(fragment, ((Throwable)obj));
    }
}
