package app.model;

/**
 * Shared Func1 for Model.readSticker2; the argument must be a Sticker2.
 */
final class AccessorFunction17700 implements Func1 {
    public static final AccessorFunction17700 INSTANCE = new AccessorFunction17700();

    public AccessorFunction17700() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readSticker2((Sticker2) obj);
    }
}
