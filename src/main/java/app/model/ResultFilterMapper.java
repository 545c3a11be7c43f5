/*
 * A Func1 that casts each input to SyncBundle and returns ContactRequestHandler.access$38200 of
 * the stored handler, the stored profile and that bundle.
 */
package app.model;

final class ResultFilterMapper implements Func1 {
    private final ContactRequestHandler handler;
    private final UserProfile7 profile;

    public ResultFilterMapper(ContactRequestHandler handler, UserProfile7 profile) {
        this.handler = handler;
        this.profile = profile;
    }

    @Override
    public final Object call(Object input) {
        return ContactRequestHandler.access$38200(handler, profile, (SyncBundle) input);
    }

}
