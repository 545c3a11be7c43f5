/*
 * Map step for the agreement flow. On a true result, it posts the privilege-grant event for the
 * owner's pay type and extra data and, under any repay experiment, marks MatchCache pending; the
 * Boolean passes through unchanged.
 */
package app.model;

final class PrivilegeGrantFunc implements Func1 {
    private final PaymentDialogController owner;

    public PrivilegeGrantFunc(PaymentDialogController owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object isSuccess) {
        PaymentDialogController owner = this.owner;
        Boolean result = (Boolean) isSuccess;
        if (result) {
            PrivilegeManager.postGrantEvent(owner.payType, owner.extraData);
            if (AbTestUtils.isRepayAny()) {
                MatchCache.getInstance().pending = true;
            }
        }
        return result;
    }
}
