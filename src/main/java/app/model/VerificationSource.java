package app.model;

/** The live web pages that the live screens open in LiveVerificationAct, by where they are opened. */
public final class VerificationSource {
    /** The cover screen's rules for a room's cover. */
    public static final String LIVE_COVER = ApiUrls.buildUrl("cover-rule");

    private VerificationSource() {
    }
}
