/*
 * An Action1 that casts its argument to a raw List and passes it, with the captured MessagesAct,
 * to MessagesAct.refreshMessageList.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.util.List;

public final class MessagesActListAction implements Action1 {

	public MessagesActListAction(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final void call(Object obj) {
		MessagesAct.refreshMessageList(messagesAct, (List) obj);
	}

	private final MessagesAct messagesAct;
}
