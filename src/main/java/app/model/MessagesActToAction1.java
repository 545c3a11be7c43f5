/*
 * An Action1 that casts its argument to Triple and passes it, with the captured MessagesAct, to
 * MessagesAct.bindMessages.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActToAction1 implements Action1 {

	public MessagesActToAction1(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final void call(Object obj) {
		MessagesAct.bindMessages(messagesAct, (Triple) obj);
	}

	private final MessagesAct messagesAct;
}
