/*
 * An Action1 that casts its argument to EventType2 and forwards it, with the captured MessagesAct,
 * to handleBackEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActTjAction2 implements Action1 {

	public MessagesActTjAction2(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final void call(Object obj) {
		MessagesAct.handleBackEvent(messagesAct, (EventType2) obj);
	}

	private final MessagesAct messagesAct;
}
