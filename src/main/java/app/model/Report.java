package app.model;

/**
 * A report of the voice chat (AudioReportAct): what is reported is told by its type.
 */
public final class Report {

    private Report() {
    }

    /** What the report is about; its name goes with the report as its content type. */
    public enum Type {
        /** The other user's behaviour in the voice chat. */
        voice_chat,
        /** The other user's profile. */
        user
    }
}
