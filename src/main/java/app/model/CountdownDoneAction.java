package app.model;

/**
 * The send button's countdown ran out; see PopupDialogs.onCountdownFinished.
 */
final class CountdownDoneAction implements VoidCallback2 {
    private final CountdownButton sendButton;
    private final InputField phoneInput;

    public CountdownDoneAction(final CountdownButton sendButton, final InputField phoneInput) {
        this.sendButton = sendButton;
        this.phoneInput = phoneInput;
    }

    @Override
    public final void call() {
        PopupDialogs.onCountdownFinished(this.sendButton, this.phoneInput);
    }
}
