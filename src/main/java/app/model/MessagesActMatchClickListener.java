/*
 * A click listener that captures a MessagesAct, a UserProfile7 and a boolean at creation. On click
 * it passes all three plus the view to MessagesAct.onPokeClick, so the profile and flag are the
 * values from construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActMatchClickListener implements android.view.View.OnClickListener {

	public MessagesActMatchClickListener(MessagesAct messagesAct, UserProfile7 info2, boolean flag) {
		this.messagesAct = messagesAct;
		this.info2 = info2;
		this.flag = flag;
	}

	@Override
	public final void onClick(View view) {
		MessagesAct.onPokeClick(messagesAct, info2, flag, view);
	}

	private final MessagesAct messagesAct;
	private final UserProfile7 info2;
	private final boolean flag;
}
