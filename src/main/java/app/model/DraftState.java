package app.model;

/**
 * Whether the post screen left a text or a media draft behind, kept per user.
 */
public final class DraftState {

    public final BooleanPreference hasTextDraft;
    public final BooleanPreference mediaDraftPref;

    public DraftState(String userId) {
        hasTextDraft = new BooleanPreference("post_text_draft_" + userId, false);
        mediaDraftPref = new BooleanPreference("post_media_draft_" + userId, false);
    }
}
