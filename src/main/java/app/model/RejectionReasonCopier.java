package app.model;

/**
 * Element mapper that copy() passes to mapList for rejection reason lists.
 */
final class RejectionReasonCopier implements Func1 {
    public static final RejectionReasonCopier instance = new RejectionReasonCopier();

    public RejectionReasonCopier() {}

    // enum values are immutable, so the copy is the value itself
    @Override
    public final Object call(Object o) {
        return (MediaSlot) o;
    }
}
