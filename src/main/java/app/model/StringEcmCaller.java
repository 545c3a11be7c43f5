package app.model;

/**
 * Action that forwards each received string, with the captured PaddedTextField, to
 * PopupDialogs.navigateTo.
 */
final class StringEcmCaller implements Action1<String> {
    private final PaddedTextField navigator;

    public StringEcmCaller(final PaddedTextField navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void call(final String s) {
        PopupDialogs.navigateTo(this.navigator, s);
    }
}
