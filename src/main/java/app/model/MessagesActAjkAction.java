/*
 * An Action1 that casts its argument to SyncBundle and passes it, with the captured MessagesAct,
 * to onStickersLoaded; any other argument type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActAjkAction implements Action1 {

	public MessagesActAjkAction(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final void call(Object obj) {
		MessagesAct.onStickersLoaded(messagesAct, (SyncBundle) obj);
	}

	private final MessagesAct messagesAct;
}
