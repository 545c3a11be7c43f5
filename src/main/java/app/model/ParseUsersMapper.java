/*
 * Func1 that casts each input to SyncBundle and returns manager.parseUsers of it.
 */
package app.model;

final class ParseUsersMapper implements Func1 {

    private final ContentManager manager;

    public ParseUsersMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object bundle) {
        return this.manager.parseUsers((SyncBundle)bundle);
    }
}
