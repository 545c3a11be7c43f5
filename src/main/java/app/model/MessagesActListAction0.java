/*
 * A VoidCallback2 that keeps a MessagesAct and an ArrayList reference and, on call, passes both to
 * sendPickedImages. Changes made to that list before the call are visible.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.util.ArrayList;

public final class MessagesActListAction0 implements VoidCallback2 {

	public MessagesActListAction0(MessagesAct messagesAct, ArrayList arraylist) {
		this.messagesAct = messagesAct;
		this.arraylist = arraylist;
	}

	@Override
	public final void call() {
		MessagesAct.sendPickedImages(messagesAct, arraylist);
	}

	private final MessagesAct messagesAct;
	private final ArrayList arraylist;
}
