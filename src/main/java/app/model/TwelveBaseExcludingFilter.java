/*
 * Predicate that accepts a Purchase whose payment period is twelve times
 * PurchaseTransformerHelper.secondsPerMonth and whose checkAffiliateIds() is false;
 * TwelveBaseFilter accepts the same period with it true.
 */
package app.model;

final class TwelveBaseExcludingFilter implements Func1
{
    public static final TwelveBaseExcludingFilter INSTANCE = new TwelveBaseExcludingFilter();

    @Override
    public final Object call(Object obj)
    {
        Purchase purchase;
        boolean flag = false;
        purchase = (Purchase)obj;
        // Any other period returns false without calling checkAffiliateIds. A matching period
        // returns the negation of checkAffiliateIds(), so true gives false.
        if (purchase.payment.period == PurchaseTransformerHelper.secondsPerMonth*12)
        {
            boolean flag1 = purchase.checkAffiliateIds();
            if (!flag1) {
                flag = true;
            }
            return Boolean.valueOf(flag);
        }
        return false;
    }

    public TwelveBaseExcludingFilter()
    {
    }
}
