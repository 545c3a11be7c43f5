package app.model;

/**
 * Gives both cards of a pair the background the purchase page picked for the list (its
 * cardPosition drawable, held in the list's sortMode), before the list binds them.
 */
final class SortingRowItemAction implements Action1<CardPair> {
    private final SortingRowList list;

    SortingRowItemAction(SortingRowList list) {
        this.list = list;
    }

    @Override
    public final void call(CardPair pair) {
        if (pair.left != null) {
            pair.left.cardBackgroundRes = list.sortMode;
        }
        if (pair.right != null) {
            pair.right.cardBackgroundRes = list.sortMode;
        }
    }
}
