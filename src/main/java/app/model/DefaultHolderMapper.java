package app.model;

import com.p1.mobile.putong.app.PutongAct;

/**
 * Bound to one activity. Maps each DefaultHolder through getBillingServiceFor.
 * Bound instead to purchaseType and argument, each call adds the incoming DefaultHolder to them.
 */
public final class DefaultHolderMapper implements Func1
{
    private final PutongAct activity;
    private final PickCardFactory.PurchaseType purchaseType;
    private final Object argument;

    public DefaultHolderMapper(final PutongAct activity)
    {
        this.activity = activity;
        this.purchaseType = null;
        this.argument = null;
    }

    public DefaultHolderMapper(PickCardFactory.PurchaseType purchaseType, Object argument) {
        this.activity = null;
        this.purchaseType = purchaseType;
        this.argument = argument;
    }

    @Override
    public final Object call(final Object o) {
        if (this.activity == null) {
            return PrivilegeManager.access$22300(this.purchaseType, this.argument, (DefaultHolder) o);
        }
        return PutongAct.getBillingServiceFor(this.activity, (DefaultHolder)o);
    }
}
