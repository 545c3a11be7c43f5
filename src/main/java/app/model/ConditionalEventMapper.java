/*
 * Adapts a mapping call: each value is cast to ListMeta and passed with the stored DataHub and key
 * to DataHub.access$17400.
 */
package app.model;

import app.model.dWL;

final class ConditionalEventMapper implements dWL {
    private final DataHub service;
    private final String key;

    public ConditionalEventMapper(DataHub service, String key) {
        this.service = service;
        this.key = key;
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return DataHub.access$17400(this.service, this.key, (ListMeta) obj);
    }
}
