/*
 * Identity mapper for GiftConfig's text list: each element is cast to String and returned
 * unchanged.
 */
package app.model;

final class GiftTextMapper implements Func1 {

    public static final GiftTextMapper INSTANCE = new GiftTextMapper();

    public GiftTextMapper() {

    }

    @Override
    public Object call(Object obj) {
        return (String) obj;
    }
}
