/*
 * An Action1 that binds a MessagesAct and a boolean fixed at construction. It forwards both, with
 * the argument cast to DefaultHolder, to MessagesAct.hidePokePanel.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActFlagAction implements Action1 {

	public MessagesActFlagAction(MessagesAct messagesAct, boolean flag) {
		this.messagesAct = messagesAct;
		this.flag = flag;
	}

	@Override
	public final void call(Object obj) {
		MessagesAct.hidePokePanel(messagesAct, flag, (DefaultHolder) obj);
	}

	private final MessagesAct messagesAct;
	private final boolean flag;
}
