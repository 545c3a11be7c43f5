/*
 * Predicate that accepts a Purchase whose payment period equals one
 * PurchaseTransformerHelper.secondsPerMonth and whose checkAffiliateIds() is false; BaseTypeFilter
 * accepts the same period with it true.
 */
package app.model;

final class BaseTypeExcludingFilter implements Func1
{
    public static final BaseTypeExcludingFilter INSTANCE = new BaseTypeExcludingFilter();

    @Override
    public final Object call(Object obj)
    {
        Purchase purchase = (Purchase)obj;
        return purchase.payment.period == PurchaseTransformerHelper.secondsPerMonth && !purchase.checkAffiliateIds();
    }

    public BaseTypeExcludingFilter()
    {
    }
}
