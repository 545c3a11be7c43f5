/*
 * Stateless mapper that forwards each List to DataHub.access$9000 and returns that method's
 * result.
 */
package app.model;

import java.util.List;

import app.model.dWL;

final class ListProcessor implements dWL {
    public final static ListProcessor INSTANCE = new ListProcessor();

    public ListProcessor() {
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return DataHub.access$9000((List) obj);
    }
}
