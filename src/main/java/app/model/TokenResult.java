/*
 * Immutable holder that InstanceIdTokenListener builds on success from the authorized entity and
 * the token string; getToken returns the token.
 */
package app.model;

final class TokenResult implements TokenHolder {
    private final String authorizedEntity;
    private final String token;

    @Override
    public final String getToken() {
        return token;
    }

    TokenResult(String authorizedEntity, String token) {
        this.authorizedEntity = authorizedEntity;
        this.token = token;
    }
}
