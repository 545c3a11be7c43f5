/*
 * A shared, stateless Runnable whose run() calls the static CreditScoreBaseFrag.refreshCredit with
 * no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

public final class CreditScoreRunnable implements Runnable
{
    public static final CreditScoreRunnable INSTANCE = new CreditScoreRunnable();

    @Override
    public final void run()
    {
        CreditScoreBaseFrag.refreshCredit();
    }
}
