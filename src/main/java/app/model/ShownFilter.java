/*
 * Maps a Conversation to its localEverHasMessage flag, boxed as Boolean; stateless, with one
 * shared INSTANCE.
 */
package app.model;

import app.model.dWL;

final class ShownFilter implements dWL {
    public static final ShownFilter INSTANCE = new ShownFilter();

    public ShownFilter() {
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return Boolean.valueOf(((Conversation) obj).localEverHasMessage);
    }
}
