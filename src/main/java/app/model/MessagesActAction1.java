/*
 * A VoidCallback2 that defers MessagesAct.showOppoNotificationDialog until call(), passing it the
 * MessagesAct captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActAction1 implements VoidCallback2 {

	public MessagesActAction1(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final void call() {
		MessagesAct.showOppoNotificationDialog(messagesAct);
	}

	private final MessagesAct messagesAct;
}
