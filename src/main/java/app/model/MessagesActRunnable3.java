/*
 * A Runnable that passes the MessagesAct captured at construction to
 * MessagesAct.refreshInputBarState each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActRunnable3 implements Runnable {

	public MessagesActRunnable3(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final void run() {
		MessagesAct.refreshInputBarState(messagesAct);
	}

	private final MessagesAct messagesAct;
}
