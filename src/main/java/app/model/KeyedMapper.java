/*
 * Mapper binding a DataHub and key; each value is cast to ListMeta and passed with both to
 * DataHub.access$20000.
 */
package app.model;

import app.model.dWL;

public final class KeyedMapper implements dWL {
    private final DataHub service;
    private final String key;

    public KeyedMapper(DataHub service, String key) {
        this.service = service;
        this.key = key;
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return DataHub.access$20000(this.service, this.key, (ListMeta) obj);
    }
}
