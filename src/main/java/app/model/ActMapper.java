package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Binds purchaseType and argument at construction. Each emitted ActivityRecord goes to
 * access$10800 with them.
 */
final class ActMapper implements Func1 {
    private final PickCardFactory.PurchaseType purchaseType;
    private final Object argument;

    public ActMapper(PickCardFactory.PurchaseType purchaseType, Object argument) {
        this.purchaseType = purchaseType;
        this.argument = argument;
    }

    @Override
    public final Object call(Object activityRecord) {
        return PrivilegeManager.access$10800(this.purchaseType, this.argument, (Act.ActivityRecord) activityRecord);
    }
}
