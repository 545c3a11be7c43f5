/*
 * Func1 singleton that returns a SubscriptionType's code, boxed as an Integer, for
 * SubscriptionType.VALUE_CONVERTER.
 */
package app.model;

final class SubscriptionTypeMapper implements Func1 {
    public static final SubscriptionTypeMapper INSTANCE = new SubscriptionTypeMapper();

    public SubscriptionTypeMapper() {
    }

    @Override
    public final Object call(Object value) {
        return ((SubscriptionType) value).code;
    }
}
