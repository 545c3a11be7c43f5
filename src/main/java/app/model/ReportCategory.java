package app.model;

/**
 * What a voice-chat report is about (AudioReportAct): the same categories, with the same labels,
 * as the profile report's (ReportCategoriesFrag.ReportCategories).
 */
public enum ReportCategory {
    FAKE_ACCOUNT(2131690895),
    SPAM(2131690899),
    FRAUD(2131690896),
    EXPLICIT(2131690894),
    PROFANITY(2131690898),
    OTHER(2131690897);

    public final int labelRes;

    ReportCategory(int labelRes) {
        this.labelRes = labelRes;
    }
}
