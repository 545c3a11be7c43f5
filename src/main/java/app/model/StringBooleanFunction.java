/*
 * Shared two-argument function pairing a String with a Boolean through CollectionUtils.pairOf;
 * other argument types fail the casts.
 */
package app.model;

import app.model.dWM;

final class StringBooleanFunction implements dWM {
    public static final StringBooleanFunction INSTANCE = new StringBooleanFunction();

    public StringBooleanFunction() {
    }

    @Override
    public final Object ˊˋ(Object first, Object second) {
        return CollectionUtils.pairOf((String) first, (Boolean) second);
    }
}
