/*
 * Maps a SyncBundle through ContentManager.mapSync, passing the captured manager first and the
 * bundle second.
 */
package app.model;

final class OtMapper implements Func1 {

    private final ContentManager manager;

    public OtMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public Object call(Object a1) {
        return ContentManager.mapSync(manager, (SyncBundle) a1);
    }
}
