package com.dorviria.mcamera.mask;

final class EffectFilterRemovalListener implements MaskEffectChain.EmptyCallback {

    EffectFilterRemovalListener(StickerAdjustFilter parent) {
        this.filter = parent;
    }

    final StickerAdjustFilter filter;

    @Override
    public final void onEmpty() {
        // When the chain empties, the group filter is detached and queued for later destruction
        // rather than destroyed here.
        filter.removeEffectFilter(filter.mEffectGroupFilter);
        filter.filtersToDestroy.add(filter.mEffectGroupFilter);
        filter.mEffectGroupFilter = null;
    }
}
