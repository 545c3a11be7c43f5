/*
 * Last mapper of the flag chain: reduces a SyncBundle to a Boolean through access$17100, false
 * when no settings exist.
 */
package app.model;

import app.model.dWL;

final class FlagMapper implements dWL {
    private final ConditionalPropertyClient owner;

    public FlagMapper(ConditionalPropertyClient conditionalPropertyClient) {
        owner = conditionalPropertyClient;
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return ConditionalPropertyClient.access$17100(owner, (SyncBundle) obj);
    }
}
