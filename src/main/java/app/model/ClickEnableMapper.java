/*
 * A mapping step that sets the card's clickEnabled flag back to true and emits Boolean true,
 * whatever value it receives.
 */
package app.model;

final class ClickEnableMapper implements dWL {
    private final LikersCardView cardView;

    @Override
    public final Object ˋᶥ(Object value) {
        this.cardView.clickEnabled = true;
        return Boolean.valueOf(true);
    }

    ClickEnableMapper(LikersCardView cardView) {
        this.cardView = cardView;
    }
}
