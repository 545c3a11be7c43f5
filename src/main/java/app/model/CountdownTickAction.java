package app.model;


/**
 * Each tick of the send button's countdown; see PopupDialogs.onCountdownTick.
 */
public final class CountdownTickAction implements Action1<Long> {
    private final CountdownButton sendButton;

    public CountdownTickAction(final CountdownButton sendButton) {
        this.sendButton = sendButton;
    }

    @Override
    public final void call(final Long elapsed) {
        PopupDialogs.onCountdownTick(this.sendButton, elapsed);
    }
}
