package app.model;

/**
 * Deletes a friend's suggestion from the own profile's suggest card.
 */
public final class SuggestDeleteCallback implements Action1<SuggestInfo.Suggestion> {

    private final SuggestCardView cardView;

    public SuggestDeleteCallback(SuggestCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final void call(SuggestInfo.Suggestion suggestion) {
        cardView.removeSuggestion(suggestion);
    }
}
