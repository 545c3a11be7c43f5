/*
 * An Action1 that casts its argument to Triple and passes it, with the captured MessagesAct, to
 * MessagesAct.bindMatchInfo.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActToAction2 implements Action1 {

	public MessagesActToAction2(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final void call(Object obj) {
		MessagesAct.bindMatchInfo(messagesAct, (Triple) obj);
	}

	private final MessagesAct messagesAct;
}
