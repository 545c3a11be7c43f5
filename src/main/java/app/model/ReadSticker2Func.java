package app.model;

/**
 * Shared Func1 for Model.readSticker2; the argument must be a Sticker2.
 */
final class ReadSticker2Func implements Func1 {
    public static final ReadSticker2Func INSTANCE = new ReadSticker2Func();

    public ReadSticker2Func() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readSticker2((Sticker2) obj);
    }
}
