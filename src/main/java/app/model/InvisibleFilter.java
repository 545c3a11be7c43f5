/*
 * Returns true for a Conversation whose localEverHasMessage is false and false otherwise, by XOR
 * with true; one shared INSTANCE serves all callers.
 */
package app.model;

import app.model.dWL;

final class InvisibleFilter implements dWL {
    public static final InvisibleFilter INSTANCE = new InvisibleFilter();

    public InvisibleFilter() {
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return Boolean.valueOf(((Conversation) obj).localEverHasMessage ^ true);
    }
}
