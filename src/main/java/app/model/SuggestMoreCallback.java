package app.model;

/**
 * The badge of a suggestion: marks it liked, or takes the like back.
 */
public final class SuggestMoreCallback implements Action1<SuggestInfo.Suggestion> {

    private final SuggestCardView cardView;

    public SuggestMoreCallback(SuggestCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final void call(SuggestInfo.Suggestion suggestion) {
        suggestion.liked = !suggestion.liked;
        for (SuggestSlotView slot : cardView.photoSlots) {
            if (slot.item == suggestion) {
                slot.likeBadge.setSelected(suggestion.liked);
            }
        }
    }
}
