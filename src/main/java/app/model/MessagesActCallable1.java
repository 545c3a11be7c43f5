/*
 * A ResultCallable4 whose call() returns MessagesAct.buildParams for the captured activity;
 * nothing is cached, so every call invokes it again.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActCallable1 implements ResultCallable4 {

	public MessagesActCallable1(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final Object call() {
		return MessagesAct.buildParams(messagesAct);
	}

	private final MessagesAct messagesAct;
}
