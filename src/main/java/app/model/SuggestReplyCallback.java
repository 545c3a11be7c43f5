package app.model;

/**
 * Replies to a friend's suggestion: opens the reply row of the suggest card with the suggestion's
 * text.
 */
public final class SuggestReplyCallback implements Action1<SuggestInfo.Suggestion> {

    private final SuggestCardView cardView;

    public SuggestReplyCallback(SuggestCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final void call(SuggestInfo.Suggestion suggestion) {
        cardView.showCuriousState();
        if (cardView.replyRow instanceof android.widget.TextView) {
            ((android.widget.TextView) cardView.replyRow).setText(suggestion.text);
        }
    }
}
