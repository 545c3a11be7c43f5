/*
 * Holds a string and returns FaceVerificationRepository.loadString for it each time call() runs.
 */
package app.model;

final class StringSupplierTask implements ResultCallable4 {
    private final String value;

    public StringSupplierTask(String value) {
        this.value = value;
    }

    @Override
    public final Object call() {
        return FaceVerificationRepository.loadString(value);
    }
}
