/*
 * Maps a SyncBundle through ContentManager.applySyncB, with the captured manager passed ahead of
 * the bundle.
 */
package app.model;

final class OtMapperD implements Func1 {

    private final ContentManager manager;

    public OtMapperD(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public Object call(Object a1) {
        return ContentManager.applySyncB(manager, (SyncBundle) a1);
    }
}
