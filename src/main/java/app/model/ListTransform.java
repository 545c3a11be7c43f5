/*
 * Stateless mapper that forwards each List to DataHub.access$10500 and returns that method's
 * result.
 */
package app.model;

import java.util.List;

import app.model.dWL;

final class ListTransform implements dWL {
    public final static ListTransform INSTANCE = new ListTransform();

    public ListTransform() {
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return DataHub.access$10500((List) obj);
    }
}
