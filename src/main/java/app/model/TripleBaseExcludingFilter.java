/*
 * Predicate that accepts a Purchase whose payment period is three times
 * PurchaseTransformerHelper.secondsPerMonth and whose checkAffiliateIds() is false;
 * TripleBaseFilter accepts the same period with it true.
 */
package app.model;

final class TripleBaseExcludingFilter implements Func1
{
    public static final TripleBaseExcludingFilter INSTANCE = new TripleBaseExcludingFilter();

    @Override
    public final Object call(Object obj)
    {
        Purchase purchase = (Purchase)obj;
        return purchase.payment.period == PurchaseTransformerHelper.secondsPerMonth*3 && !purchase.checkAffiliateIds();
    }

    public TripleBaseExcludingFilter()
    {
    }
}
