/*
 * A VoidCallback2 that keeps one MessagesAct and, on each call, passes it to the static
 * refreshConversation.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActAction0 implements VoidCallback2 {

	public MessagesActAction0(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final void call() {
		MessagesAct.refreshConversation(messagesAct);
	}

	private final MessagesAct messagesAct;
}
