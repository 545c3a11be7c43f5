package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The gift grid's selection changed; see PopupDialogs.updateSendButtonBackground.
 */
final class SelectionChangedAction implements Action1<Boolean> {
    private final SendButton sendButton;
    private final Act act;

    public SelectionChangedAction(final SendButton sendButton, final Act act) {
        this.sendButton = sendButton;
        this.act = act;
    }

    @Override
    public final void call(final Boolean selected) {
        PopupDialogs.updateSendButtonBackground(this.sendButton, this.act, selected);
    }
}
