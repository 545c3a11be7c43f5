/*
 * Captures a boolean at construction; each call() returns FaceVerificationRepository.flagValue for
 * that same flag.
 */
package app.model;

final class BooleanSupplierTask implements ResultCallable4 {
    private final boolean flag;

    public BooleanSupplierTask(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object call() {
        return FaceVerificationRepository.flagValue(flag);
    }
}
