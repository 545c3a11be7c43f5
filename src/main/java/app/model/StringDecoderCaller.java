/*
 * ResultCallable4 that binds a StringDecoder and three strings at construction. On call it returns
 * StringDecoder.access$9000 applied to them in constructor order. Nothing runs until call, and
 * each call repeats the work with the same inputs.
 */
package app.model;

public final class StringDecoderCaller implements ResultCallable4 {
    private final StringDecoder stringDecoder;
    private final String firstText;
    private final String secondText;
    private final String thirdText;

    public StringDecoderCaller(StringDecoder stringDecoder, String firstText, String secondText, String thirdText) {
        this.stringDecoder = stringDecoder;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final Object call() {
        return StringDecoder.access$9000(this.stringDecoder, this.firstText, this.secondText, this.thirdText);
    }
}
