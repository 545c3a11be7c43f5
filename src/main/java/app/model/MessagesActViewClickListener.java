/*
 * A click listener that passes the clicked view and the MessagesAct captured at construction to
 * MessagesAct.onOverlayClick; it does no work of its own.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActViewClickListener implements android.view.View.OnClickListener {

	public MessagesActViewClickListener(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final void onClick(View view) {
		MessagesAct.onOverlayClick(messagesAct, view);
	}

	private final MessagesAct messagesAct;
}
