package app.model;

/**
 * The settings and profile screens' name for the signed-in user's session: Store.instance is the
 * session (UserSession.instance), with its user, likers and verification state.
 */
public class Store extends UserSession {

    public static UserSession getInstance() {
        return UserSession.instance;
    }
}
