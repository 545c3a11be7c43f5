/*
 * First mapper of the property write chain: returns the bundle unchanged, queuing the profile
 * update when settings exist, via access$11500.
 */
package app.model;

import app.model.dWL;

final class RequestMapper implements dWL {
    private final ConditionalPropertyClient owner;

    public RequestMapper(ConditionalPropertyClient conditionalPropertyClient) {
        owner = conditionalPropertyClient;
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return ConditionalPropertyClient.access$11500(owner, (SyncBundle) obj);
    }
}
