/*
 * An Action2 that casts its two arguments, in order, to Throwable and ChatMessage, then passes
 * them with the captured MessagesAct to showSendErrorDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActErrorPairAction implements Action2 {

	public MessagesActErrorPairAction(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final void call(Object obj, Object obj1) {
		MessagesAct.showSendErrorDialog(messagesAct, (Throwable) obj, (ChatMessage) obj1);
	}

	private final MessagesAct messagesAct;
}
