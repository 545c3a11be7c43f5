/*
 * Passes a Bundle, received as an Object through Action1, to CreditScoreBaseFrag.initPage for the
 * fragment captured at construction; a value that is not a Bundle fails the cast.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

public final class CreditScoreBundleCallback implements Action1
{
    private final CreditScoreBaseFrag fragment;

    public CreditScoreBundleCallback( CreditScoreBaseFrag creditScoreBaseFrag )
    {
        super();
        fragment = creditScoreBaseFrag;
    }

    @Override
    public final void call( Object obj )
    {
        CreditScoreBaseFrag.initPage(fragment,(Bundle)obj);
    }
}
