/*
 * An Action1 that casts its argument to HashMap and passes it, with the captured MessagesAct, to
 * MessagesAct.applyItemMap.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.util.HashMap;

public final class MessagesActMapAction implements Action1 {

	public MessagesActMapAction(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final void call(Object obj) {
		MessagesAct.applyItemMap(messagesAct, (HashMap) obj);
	}

	private final MessagesAct messagesAct;
}
