/*
 * Boxes a Conversation's localEverHasMessage flag unchanged; a non-Conversation input throws
 * ClassCastException.
 */
package app.model;

import app.model.dWL;

final class VisibleFilter implements dWL {
    public static final VisibleFilter INSTANCE = new VisibleFilter();

    public VisibleFilter() {
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return Boolean.valueOf(((Conversation) obj).localEverHasMessage);
    }
}
