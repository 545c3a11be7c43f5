package app.model;

/**
 * Given to VerificationStatus.codeLookup; it yields the code, not a copy.
 */
final class VerificationStatusCopier implements Func1 {
    public static final VerificationStatusCopier instance = new VerificationStatusCopier();

    public VerificationStatusCopier() {}

    // maps a verification status to its numeric code
    @Override
    public final Object call(Object o) {
        return ((VerificationStatus) o).value;
    }
}
