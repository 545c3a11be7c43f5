/*
 * Click listener for the no-sticker row: each click pushes (sticker, 0) into the adapter's
 * throttled clickDebouncer instead of selecting directly.
 */
package app.model;

import android.view.View;

final class StickerClickListener implements View.OnClickListener {
    private final StickerAdapter adapter;
    private final EffectItem sticker;

    public StickerClickListener(StickerAdapter adapter, EffectItem sticker) {
        this.adapter = adapter;
        this.sticker = sticker;
    }

    @Override
    public final void onClick(View view) {
        adapter.clickDebouncer.call(new Pair3<>(sticker, 0));
    }
}
