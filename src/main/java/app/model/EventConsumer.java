/*
 * Consumer that casts each value to SyncBundle and forwards it, with the captured DataHub, to
 * DataHub.access$24200.
 */
package app.model;

import app.model.dWB;

final class EventConsumer implements dWB {
    private final DataHub service;

    public EventConsumer(DataHub service) {
        this.service = service;
    }

    @Override
    public final void call(Object obj) {
        DataHub.access$24200(this.service, (SyncBundle) obj);
    }
}
