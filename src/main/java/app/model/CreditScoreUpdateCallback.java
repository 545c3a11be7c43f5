/*
 * Takes two values through Action2, casts the first to Boolean and the second to List, and passes
 * both with the stored fragment to CreditScoreBaseFrag.maybeShowDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

import java.util.List;

public final class CreditScoreUpdateCallback implements Action2
{
    private final CreditScoreBaseFrag fragment;

    public CreditScoreUpdateCallback( CreditScoreBaseFrag creditScoreBaseFrag )
    {
        super();
        fragment = creditScoreBaseFrag;
    }

    @Override
    public final void call( Object obj, Object obj1 )
    {
        CreditScoreBaseFrag.maybeShowDialog(fragment, ((Boolean)obj), ((List)obj1));
    }
}
