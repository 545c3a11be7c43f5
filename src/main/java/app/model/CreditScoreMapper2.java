/*
 * A stateless mapping function that turns an Award into the result of
 * CreditScoreBaseFrag.isEnabled for that award.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

public final class CreditScoreMapper2 implements Func1
{
    public static final CreditScoreMapper2 INSTANCE = new CreditScoreMapper2();

    @Override
    public final Object call( Object obj )
    {
        return CreditScoreBaseFrag.isEnabled((Award)obj);
    }
}
