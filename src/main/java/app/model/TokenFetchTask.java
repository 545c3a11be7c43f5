/*
 * Deferred token request holding senderId, scope, subtype and authorizedEntity. Each requestToken
 * call passes them, in that order, to the ॱ method of the instance's buD member and returns the
 * Task that comes back. The static fetchToken does that work, so requestToken only supplies the
 * captured fields.
 */
package app.model;

import com.google.firebase.iid.FirebaseInstanceId;

final class TokenFetchTask implements TokenRequest2 {
    private final FirebaseInstanceId instanceId;
    private final String senderId;
    private final String scope;
    private final String subtype;
    private final String authorizedEntity;

    @Override
    public final Task requestToken() {
        return TokenFetchTask.fetchToken(instanceId, senderId, scope, subtype, authorizedEntity);
    }

    TokenFetchTask(FirebaseInstanceId firebaseInstanceId, String senderId, String scope, String subtype, String authorizedEntity) {
        this.instanceId = firebaseInstanceId;
        this.senderId = senderId;
        this.scope = scope;
        this.subtype = subtype;
        this.authorizedEntity = authorizedEntity;
    }

    static Task fetchToken(FirebaseInstanceId firebaseInstanceId, String senderId, String scope, String subtype, String authorizedEntity) {
        return firebaseInstanceId.buD.ॱ(senderId, scope, subtype, authorizedEntity);
    }
}
