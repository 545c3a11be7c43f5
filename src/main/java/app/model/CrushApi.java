package app.model;

/**
 * The server calls about secret crushes. There is no server here, so each call fails with the reason.
 */
public final class CrushApi {
    private CrushApi() {
    }

    public static dWe<Object> deleteCrushes() {
        return UserSession.noServer("delete crushes");
    }
}
