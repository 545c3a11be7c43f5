/*
 * Stateless mapper, shared through INSTANCE, that casts its input to Boolean and returns
 * ConversationsRefreshLayout.flagOf of it.
 */
package app.model;

import app.model.dWL;

final class FlagMapper3 implements dWL {
    public static final FlagMapper3 INSTANCE = new FlagMapper3();

    public FlagMapper3() {
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return ConversationsRefreshLayout.flagOf((Boolean) obj);
    }
}
