/*
 * Last mapper of the property write chain: turns a SyncBundle into its first DatingSetting, or
 * null, through access$12900.
 */
package app.model;

import app.model.dWL;

final class ErrorMapper implements dWL {
    private final ConditionalPropertyClient owner;

    public ErrorMapper(ConditionalPropertyClient conditionalPropertyClient) {
        owner = conditionalPropertyClient;
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return ConditionalPropertyClient.access$12900(owner, (SyncBundle) obj);
    }
}
