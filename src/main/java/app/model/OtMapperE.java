/*
 * Maps a SyncBundle through ContentManager.applySyncC, with the captured manager passed ahead of
 * the bundle.
 */
package app.model;

final class OtMapperE implements Func1 {

    private final ContentManager manager;

    public OtMapperE(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public Object call(Object a1) {
        return ContentManager.applySyncC(manager, (SyncBundle) a1);
    }
}
