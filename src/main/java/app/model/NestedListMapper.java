/*
 * Mapper wrapping another dWL; each incoming List is passed with that inner mapper to
 * DataHub.access$10800.
 */
package app.model;

import java.util.List;

import app.model.dWL;

public final class NestedListMapper implements dWL {
    private final dWL mapper;

    public NestedListMapper(dWL mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return DataHub.access$10800(this.mapper, (List) obj);
    }
}
