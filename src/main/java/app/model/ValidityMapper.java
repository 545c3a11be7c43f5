/*
 * Stateless mapper, shared through INSTANCE, that casts its input to Boolean and returns
 * ConversationsRefreshLayout.validityOf of it.
 */
package app.model;

import app.model.dWL;

final class ValidityMapper implements dWL {
    public static final ValidityMapper INSTANCE = new ValidityMapper();

    public ValidityMapper() {
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return ConversationsRefreshLayout.validityOf((Boolean) obj);
    }
}
