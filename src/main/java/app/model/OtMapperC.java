/*
 * Maps a SyncBundle through ContentManager.applySync, with the captured manager passed ahead of
 * the bundle.
 */
package app.model;

final class OtMapperC implements Func1 {

    private final ContentManager manager;

    public OtMapperC(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public Object call(Object a1) {
        return ContentManager.applySync(manager, (SyncBundle) a1);
    }
}
