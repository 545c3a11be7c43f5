/*
 * Action1 run when an option on an OptionListCard is clicked. It treats the card's option views as
 * a single-choice list in which tapping the chosen option again clears it, then reports the
 * question id and the resulting selection to an Action2.
 */
package app.model;

final class OptionSelectCallback implements Action1
{
    private final OptionListCard card;
    private final Action2 callback;
    private final Pair3 selection;

    public OptionSelectCallback(final OptionListCard card, final Action2 callback, final Pair3 selection) {
        super();
        this.card = card;
        this.callback = callback;
        this.selection = selection;
    }

    @Override
    public final void call(final Object o) {
        String selectedId = (String)o;
        final String id = ((PrivateQuestion)selection.first).id;
        for (int i = 0; i < card.optionContainer.getChildCount(); ++i) {
            final SelectableOptionView selectableOptionView = (SelectableOptionView)card.optionContainer.getChildAt(i);
            // A view is chosen only if it is visible and its option id matches the click; every
            // other view reached is cleared.
            if (selectableOptionView.getVisibility() == 0 && selectedId.equals(selectableOptionView.option.id)) {
                if (selectableOptionView.isChosen()) {
                    selectableOptionView.setChosen(false);
                    // Tapping the already chosen option clears it and reports an empty string; the
                    // loop stops here, so views after this one keep their state.
                    selectedId = "";
                    break;
                }
                selectableOptionView.setChosen(true);
            }
            else {
                selectableOptionView.setChosen(false);
            }
        }
        this.callback.call(id, selectedId);
    }
}
