/*
 * Credential wrapping a TokenRequest set at construction, with no accessor for it.
 */
package app.model;

public final class SessionHolder implements Credential {
    private TokenRequest session;

    public SessionHolder(TokenRequest session) {
        this.session = session;
    }
}
