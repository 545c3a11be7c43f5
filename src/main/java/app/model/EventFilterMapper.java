/*
 * Flag-chain mapper that returns the bundle unchanged while queuing the profile update when
 * settings exist, via access$15100.
 */
package app.model;

import app.model.dWL;

final class EventFilterMapper implements dWL {
    private final ConditionalPropertyClient owner;

    public EventFilterMapper(ConditionalPropertyClient conditionalPropertyClient) {
        owner = conditionalPropertyClient;
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return ConditionalPropertyClient.access$15100(owner, (SyncBundle) obj);
    }
}
