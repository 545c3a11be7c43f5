package app.model;

/**
 * Copies one GiftInfo map value (a gift type's config). A null value throws NullPointerException.
 */
final class GiftTypeConfigConverter implements Func1 {

    public static final GiftTypeConfigConverter INSTANCE = new GiftTypeConfigConverter();

    public GiftTypeConfigConverter() {

    }

    @Override
    public Object call(Object obj) {
        GiftInfo param = (GiftInfo) obj;
        return param.copy();
    }
}
