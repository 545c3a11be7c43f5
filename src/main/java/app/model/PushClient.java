package app.model;

/**
 * The vivo push client under its readable name (dDv is the short one).
 */
public final class PushClient extends dDv {

    private PushClient() {
    }
}
