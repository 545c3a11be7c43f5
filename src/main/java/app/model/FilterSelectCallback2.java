/*
 * Unpacks an (effect item, index) pair and forwards it to StickerAdapter.selectSticker. A null
 * index throws when unboxed.
 */
package app.model;

final class FilterSelectCallback2 implements Action1<Pair3<EffectItem, Integer>> {
    private final StickerAdapter presenter;

    public final void call(Pair3<EffectItem, Integer> pair) {
        presenter.selectSticker(pair.first, pair.second.intValue());
    }

    public FilterSelectCallback2(StickerAdapter presenter) {
        this.presenter = presenter;
    }
}
