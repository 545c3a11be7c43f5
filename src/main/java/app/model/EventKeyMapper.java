/*
 * Mapper binding a DataHub and key; each SyncBundle is passed with both to DataHub.access$22700,
 * whose result is returned.
 */
package app.model;

import app.model.dWL;

final class EventKeyMapper implements dWL {
    private final DataHub service;
    private final String key;

    public EventKeyMapper(DataHub service, String key) {
        this.service = service;
        this.key = key;
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return DataHub.access$22700(this.service, this.key, (SyncBundle) obj);
    }
}
