/*
 * An Action1 that casts its argument to EventType2 and forwards it, with the captured MessagesAct,
 * to MessagesAct.onLifecycleEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActTjAction3 implements Action1 {

	public MessagesActTjAction3(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final void call(Object obj) {
		MessagesAct.onLifecycleEvent(messagesAct, (EventType2) obj);
	}

	private final MessagesAct messagesAct;
}
