/*
 * A Runnable that passes the MessagesAct captured at construction to MessagesAct.scrollToBottom
 * each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActRunnable1 implements Runnable {

	public MessagesActRunnable1(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final void run() {
		MessagesAct.scrollToBottom(messagesAct);
	}

	private final MessagesAct messagesAct;
}
