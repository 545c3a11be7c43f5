/*
 * A ResultCallable4 whose call() returns MessagesAct.loadPendingItems for the captured activity;
 * nothing is cached, so every call invokes it again.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActCallable2 implements ResultCallable4 {

	public MessagesActCallable2(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final Object call() {
		return MessagesAct.loadPendingItems(messagesAct);
	}

	private final MessagesAct messagesAct;
}
