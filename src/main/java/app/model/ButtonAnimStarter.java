package app.model;

/** Once the count badge is laid out, hands it its size so the still value is drawn centred. */
final class ButtonAnimStarter implements Action1<int[]> {
    private final ButtonAnimController view;

    public ButtonAnimStarter(ButtonAnimController view) {
        this.view = view;
    }

    @Override
    public final void call(int[] size) {
        this.view.applySize(size);
    }
}
