/*
 * Mapper that casts each value to ListMeta and passes it with the captured DataHub to
 * DataHub.access$21500.
 */
package app.model;

import app.model.dWL;

public final class ServiceMapper implements dWL {
    private final DataHub service;

    public ServiceMapper(DataHub service) {
        this.service = service;
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return DataHub.access$21500(this.service, (ListMeta) obj);
    }
}
