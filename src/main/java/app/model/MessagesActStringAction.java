/*
 * An Action1 that binds a MessagesAct and a String at construction and forwards both, with the
 * argument cast to DefaultHolder, to MessagesAct.showPokeAck.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActStringAction implements Action1 {

	public MessagesActStringAction(MessagesAct messagesAct, String s) {
		this.messagesAct = messagesAct;
		this.s = s;
	}

	@Override
	public final void call(Object obj) {
		MessagesAct.showPokeAck(messagesAct, s, (DefaultHolder) obj);
	}

	private final MessagesAct messagesAct;
	private final String s;
}
