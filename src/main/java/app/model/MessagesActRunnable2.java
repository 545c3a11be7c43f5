/*
 * A Runnable that passes the MessagesAct captured at construction to MessagesAct.reloadMessages
 * each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActRunnable2 implements Runnable {

	public MessagesActRunnable2(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final void run() {
		MessagesAct.reloadMessages(messagesAct);
	}

	private final MessagesAct messagesAct;
}
