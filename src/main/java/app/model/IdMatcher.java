/*
 * Predicate returning, boxed as a Boolean, whether a Collection2's id equals the stored id.
 */
package app.model;

import app.model.dWL;

public final class IdMatcher implements dWL {
    private final String id;

    @Override
    public final Object ˋᶥ(Object item) {
        return id.equals(((Collection2) item).id);
    }

    public IdMatcher(String id) {
        this.id = id;
    }
}
