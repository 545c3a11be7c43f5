/*
 * Casts the delivered value to UserProfile2 and passes it, with the fragment stored at
 * construction, to CreditScoreBaseFrag.onInfoLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

public final class CreditScoreInfoCallback implements Action1
{
    private final CreditScoreBaseFrag fragment;

    public CreditScoreInfoCallback( CreditScoreBaseFrag creditScoreBaseFrag )
    {
        super();
        fragment = creditScoreBaseFrag;
    }

    @Override
    public final void call( Object obj )
    {
        CreditScoreBaseFrag.onInfoLoaded(fragment,(UserProfile2)obj);
    }
}
