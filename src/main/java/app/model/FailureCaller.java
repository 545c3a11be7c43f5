package app.model;

/**
 * Stateless action that forwards each PermissionChecker.Failure it receives to
 * PopupDialogs.onPermissionFailure.
 */
final class FailureCaller implements Action1<PermissionChecker.Failure> {
    public static final FailureCaller INSTANCE = new FailureCaller();

    public FailureCaller() {}

    @Override
    public final void call(final PermissionChecker.Failure failure) {
        PopupDialogs.onPermissionFailure(failure);
    }
}
