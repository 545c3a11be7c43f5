package app.model;

/**
 * The guide that offers a pending phone binding on the main screen.
 */
public final class BindPhoneGuide {

    private BindPhoneGuide() {
    }

    /** Readies the one click binding (token check and its callbacks) before the guide is offered. */
    public static void prepare() {
        BindingManager.get().init(false);
    }
}
