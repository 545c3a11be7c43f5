package app.model;

/**
 * The signed-in user's verification, and whether the prompts for a passed or a rejected
 * verification wait to be shown.
 */
public final class VerificationPrompts {

    private final UserSession session;
    public final BooleanPreference verifiedPromptPending;
    public final BooleanPreference rejectedPromptPending;

    public VerificationPrompts(UserSession session) {
        this.session = session;
        verifiedPromptPending = new BooleanPreference("verified_prompt_pending_" + session.userId, Boolean.FALSE);
        rejectedPromptPending = new BooleanPreference("rejected_prompt_pending_" + session.userId, Boolean.FALSE);
    }

    public final AccountInfo getCurrent() {
        return session.verification.getInfo();
    }
}
