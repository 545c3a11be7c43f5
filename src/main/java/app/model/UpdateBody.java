package app.model;

/**
 * The body of a settings update the client posts: the changed settings, sent as they are.
 */
public final class UpdateBody {

    public final LiveSettingsUpdate update;

    public UpdateBody(LiveSettingsUpdate update) {
        this.update = update;
    }
}
