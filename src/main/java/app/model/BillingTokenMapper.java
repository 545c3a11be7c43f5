/*
 * Singleton mapper that casts its input to a String and returns whatever
 * BillingUtils.parseSkuDetails makes of it.
 */
package app.model;

import app.model.dWL;

final class BillingTokenMapper implements dWL {
    public static final BillingTokenMapper INSTANCE = new BillingTokenMapper();

    @Override
    public final Object ˋᶥ(Object obj) {
        String input = (String) obj;

        Object token = BillingUtils.parseSkuDetails(input);

        return token;
    }

    public BillingTokenMapper() {}
}
