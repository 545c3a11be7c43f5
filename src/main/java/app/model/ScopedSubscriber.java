/*
 * BaseApi subclass that keeps the UserSession it was built with in a protected final field for
 * subclasses.
 */
package app.model;

public class ScopedSubscriber extends BaseApi {
    protected final UserSession owner;

    public ScopedSubscriber(UserSession userSession) {
        this.owner = userSession;
    }
}
