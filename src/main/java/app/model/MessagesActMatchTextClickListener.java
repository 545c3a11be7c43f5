/*
 * A click listener that captures a MessagesAct, a UserProfile7 and a String at creation. On click
 * it passes all three plus the view to MessagesAct.onPokeConfirm, so the profile and string are
 * the values from construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActMatchTextClickListener implements android.view.View.OnClickListener {

	public MessagesActMatchTextClickListener(MessagesAct messagesAct, UserProfile7 info2, String item) {
		this.messagesAct = messagesAct;
		this.info2 = info2;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		MessagesAct.onPokeConfirm(messagesAct, info2, item, view);
	}

	private final MessagesAct messagesAct;
	private final UserProfile7 info2;
	private final String item;
}
