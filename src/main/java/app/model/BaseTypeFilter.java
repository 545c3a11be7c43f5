/*
 * Predicate that accepts a Purchase whose payment period equals one
 * PurchaseTransformerHelper.secondsPerMonth and whose checkAffiliateIds() is true; the boolean is
 * autoboxed to Boolean.
 */
package app.model;

final class BaseTypeFilter implements Func1
{
    public static final BaseTypeFilter INSTANCE = new BaseTypeFilter();

    @Override
    public final Object call(Object obj)
    {
        Purchase purchase = (Purchase) obj;
        return purchase.payment.period == PurchaseTransformerHelper.secondsPerMonth && purchase.checkAffiliateIds();
    }

    public BaseTypeFilter()
    {
    }
}
