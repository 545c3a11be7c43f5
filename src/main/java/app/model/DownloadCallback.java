/*
 * Handles the end of a sticker download started by StickerAdapter.selectSticker. It records
 * success or failure on the sticker, selects the sticker if it is still the pending one, and then
 * refreshes its row.
 */
package app.model;

import java.io.File;
import rx.functions.Action1;

final class DownloadCallback implements Action1 {
    private final StickerAdapter adapter;
    private final EffectItem sticker;
    private final int position;

    public DownloadCallback(StickerAdapter adapter, EffectItem sticker, int position) {
        this.adapter = adapter;
        this.sticker = sticker;
        this.position = position;
    }

    @Override
    public final void call(Object downloadedFile) {
        StickerAdapter adapter = this.adapter;
        EffectItem sticker = this.sticker;
        int position = this.position;
        File file = (File) downloadedFile;
        // A non-null file marks the sticker ready (state 3), makes it visible and stores its
        // absolute path in extra; null marks it failed (state 4) and shows an error toast.
        if (file != null) {
            sticker.state = 3;
            sticker.visible = true;
            sticker.extra = file.getAbsolutePath();
        } else {
            sticker.state = 4;
            ToastUtil.showErrorToast("网络不给力");
        }
        // Select the sticker only if it is still the one the user last tapped.
        if (adapter.pendingIndex == position && sticker.visible && adapter.selectionListener != null) {
            int previousSelected = adapter.selectedIndex;
            adapter.selectedIndex = position;
            adapter.selectedSticker = sticker;
            // The previous row is refreshed to clear its mark and the new row to show it.
            adapter.notifyItemChanged(previousSelected);
            adapter.notifyItemChanged(adapter.selectedIndex);
            adapter.selectionListener.onStickerSelected(sticker, 0, false);
        }
        // The downloaded row is always refreshed, so its state icon moves off the loading spinner.
        adapter.notifyItemChanged(position);
    }
}
