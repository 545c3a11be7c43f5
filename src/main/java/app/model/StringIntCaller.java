/*
 * ResultCallable4 capturing one string and two ints; call returns UploadHelper.access$17100(text,
 * firstValue, secondValue), deferring that work until call and repeating it on every call.
 */
package app.model;

final class StringIntCaller implements ResultCallable4 {
    private final String text;
    private final int firstValue;
    private final int secondValue;

    public StringIntCaller(String text, int firstValue, int secondValue) {
        this.text = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object call() {
        return UploadHelper.access$17100(this.text, this.firstValue, this.secondValue);
    }
}
