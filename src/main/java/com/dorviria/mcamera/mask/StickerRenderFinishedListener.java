/*
 * Reports each rendered sticker to the parent's finish listener, if one is set, with its index
 * shifted past the parent's other filters.
 */
package com.dorviria.mcamera.mask;

final class StickerRenderFinishedListener implements StickerRenderer.RenderListener {

    StickerRenderFinishedListener(StickerAdjustFilter stickerAdjustFilter) {
        this.filter = stickerAdjustFilter;
    }

    final StickerAdjustFilter filter;

    @Override
    public final void onStickerRendered(int index, Sticker sticker) {
        if (filter.finishListener != null) {
            // Index 2 with 3 mapped filters, mBigEye 0.6 and mThinFace 0.2 gives 2 + 3 + 1 + 0 =
            // 6.
            int filterIdx = index + filter.mStickerFilterMap.size() + Math.round(filter.mBigEye) + Math.round(filter.mThinFace);
            filter.finishListener.stickerRenderFinished(filterIdx, sticker);
        }
    }
}
