package app.model;

/**
 * Copies one InviteConfig map value. A null value throws NullPointerException.
 */
final class GiftTypeConfigConverter implements Func1 {

    public static final GiftTypeConfigConverter INSTANCE = new GiftTypeConfigConverter();

    public GiftTypeConfigConverter() {

    }

    @Override
    public Object call(Object obj) {
        InviteConfig param = (InviteConfig) obj;
        return param.copy();
    }
}
