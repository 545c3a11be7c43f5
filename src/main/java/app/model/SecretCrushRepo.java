package app.model;

import java.util.List;

/**
 * The secret crushes the signed-in user picks from the contacts. They go to the app's servers.
 */
public final class SecretCrushRepo {

    /** A crush that was mutual: the other user's id and the contact the crush went to. */
    public static final class Match {
        public String uid;
        public CalendarItem crushContact;
    }

    public final dWe<List<Match>> sendCrushes(List<?> crushes) {
        return UserSession.noServer("secret crushes");
    }

    public final dWe<Object> loadCrushes() {
        return UserSession.noServer("secret crushes");
    }
}
