/*
 * A VoidCallback2 that runs MessagesAct.logUserTags on call(), using the MessagesAct it was built
 * with.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActAction2 implements VoidCallback2 {

	public MessagesActAction2(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final void call() {
		MessagesAct.logUserTags(messagesAct);
	}

	private final MessagesAct messagesAct;
}
