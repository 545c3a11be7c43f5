/*
 * Click listener for sticker rows after the first: each click sends (sticker, position) into the
 * adapter's throttled clickDebouncer, so rapid taps pass through the same gate as row 0.
 */
package app.model;

import android.view.View;

final class StickerPositionClickListener implements View.OnClickListener {
    private final StickerAdapter adapter;
    private final EffectItem sticker;
    private final int position;

    public StickerPositionClickListener(StickerAdapter adapter, EffectItem sticker, int position) {
        this.adapter = adapter;
        this.sticker = sticker;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.clickDebouncer.call(new Pair3<>(sticker, position));
    }
}
