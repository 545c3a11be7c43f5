/*
 * Mapper binding a DataHub and a MediaDetail; each SyncBundle is passed with both to
 * DataHub.access$23300, whose result is returned.
 */
package app.model;

import app.model.dWL;

final class EventMapper implements dWL {
    private final MediaDetail source;
    private final DataHub service;

    public EventMapper(DataHub dataHub, MediaDetail mediaDetail) {
        this.service = dataHub;
        this.source = mediaDetail;
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return DataHub.access$23300(this.service, this.source, (SyncBundle) obj);
    }
}
