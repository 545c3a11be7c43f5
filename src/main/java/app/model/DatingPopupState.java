package app.model;

/**
 * Whether the recommendation dating popup was clicked; PopupDialogs.onDatingPopupClick sets it.
 */
public final class DatingPopupState {
    private boolean clicked;

    public final void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public final boolean isClicked() {
        return this.clicked;
    }
}
