/*
 * Predicate that accepts a Purchase whose payment period is three times
 * PurchaseTransformerHelper.secondsPerMonth and whose checkAffiliateIds() is true; the result is
 * autoboxed to Boolean.
 */
package app.model;

final class TripleBaseFilter implements Func1 {
    public static final TripleBaseFilter INSTANCE = new TripleBaseFilter();

    @Override
    public final Object call(Object obj)
    {
        Purchase purchase = (Purchase)obj;
        return purchase.payment.period == PurchaseTransformerHelper.secondsPerMonth*3 &&
                purchase.checkAffiliateIds();
    }

    public TripleBaseFilter()
    {
    }
}
