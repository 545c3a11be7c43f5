package app.model;

/**
 * The server calls about secret crushes.
 */
public final class CrushApi {
    private CrushApi() {
    }

    public static dWe<Object> deleteCrushes() {
        return dWe.of(UserSession.send("DELETE", "secret-crushes", null, SyncBundle.jsonCodec).map(answer -> (Object) answer));
    }
}
