/*
 * A stateless shared instance that hands any Throwable it receives to
 * CreditScoreBaseFrag.ignoreError, so INSTANCE can be reused anywhere.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

public final class CreditScoreErrorCallback implements Action1
{
    public static final CreditScoreErrorCallback INSTANCE = new CreditScoreErrorCallback();

    @Override
    public final void call( Object obj )
    {
        CreditScoreBaseFrag.ignoreError((Throwable)obj);
    }
}
