package app.model;

/**
 * The app's settings for the carrier's number authentication SDK (stand-in, see PhoneAuth): the
 * app's id at the SDK, which the vendor issued and which is not here; the stand-in asks nobody.
 */
public final class CommDefines {

    public static final String PHONE_AUTH_ID = "";

    private CommDefines() {
    }
}
