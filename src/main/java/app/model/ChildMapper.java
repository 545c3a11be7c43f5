/*
 * Stateless singleton whose ˋᶥ casts its argument to Medal, passes it to
 * LiveOnlineUserItemView.access$10800 and returns that result.
 */
package app.model;

import app.model.dWL;

final class ChildMapper implements dWL {
    public static final ChildMapper INSTANCE = new ChildMapper();

    public ChildMapper() {
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return LiveOnlineUserItemView.access$10800((Medal) obj);
    }
}
