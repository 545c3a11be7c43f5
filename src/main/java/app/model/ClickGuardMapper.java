/*
 * A mapping step that clears the card's clickEnabled flag on each event and emits Boolean false,
 * ignoring the event itself.
 */
package app.model;

final class ClickGuardMapper implements dWL {
    private final LikersCardView cardView;

    @Override
    public final Object ˋᶥ(Object event) {
        this.cardView.clickEnabled = false;
        return Boolean.valueOf(false);
    }

    ClickGuardMapper(LikersCardView cardView) {
        this.cardView = cardView;
    }
}
