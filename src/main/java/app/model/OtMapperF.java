/*
 * Maps a SyncBundle through ContentManager.applySyncD, with the captured manager passed ahead of
 * the bundle.
 */
package app.model;

final class OtMapperF implements Func1 {

    private final ContentManager manager;

    public OtMapperF(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public Object call(Object a1) {
        return ContentManager.applySyncD(manager, (SyncBundle) a1);
    }
}
