package app.model;

import java.util.List;

/**
 * The secret crushes the signed-in user picks from the contacts. They go to the app's servers.
 */
public final class SecretCrushRepo {

    public final dWe<Object> sendCrushes(List<?> crushes) {
        return UserSession.noServer("secret crushes");
    }

    public final dWe<Object> loadCrushes() {
        return UserSession.noServer("secret crushes");
    }
}
