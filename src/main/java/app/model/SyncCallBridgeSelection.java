/*
 * Holds one StickerSelection and on call() returns static SyncManager.access$17100 applied to it,
 * with no manager captured.
 */
package app.model;

final class SyncCallBridgeSelection implements ResultCallable4 {
    private final StickerSelection selection;

    public SyncCallBridgeSelection(StickerSelection selection) {
        this.selection = selection;
    }

    @Override
    public final Object call() {
        return SyncManager.access$17100(selection);
    }
}
