package app.model;

import com.p1.mobile.putong.app.PutongAct;

/**
 * Bound to one activity. Maps each DefaultHolder through getBillingServiceFor.
 */
public final class DefaultHolderMapper implements Func1
{
    private final PutongAct activity;

    public DefaultHolderMapper(final PutongAct activity)
    {
        this.activity = activity;
    }
    @Override
    public final Object call(final Object o) {
        return PutongAct.getBillingServiceFor(this.activity, (DefaultHolder)o);
    }
}
