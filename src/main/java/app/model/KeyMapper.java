/*
 * Mapper casting each value to MediaDetail and passing it with the stored key name to
 * DataHub.access$22900.
 */
package app.model;

import app.model.dWL;

public final class KeyMapper implements dWL {
    private final String keyName;

    public KeyMapper(String keyName) {
        this.keyName = keyName;
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return DataHub.access$22900(this.keyName, (MediaDetail) obj);
    }
}
