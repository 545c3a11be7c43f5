/*
 * A click listener that holds a MessagesAct and a Runnable and passes both, with the clicked view,
 * to MessagesAct.onPlusClicked. This class never runs the Runnable itself.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActRunnableClickListener1 implements android.view.View.OnClickListener {

	public MessagesActRunnableClickListener1(MessagesAct messagesAct, Runnable runnable) {
		this.messagesAct = messagesAct;
		this.runnable = runnable;
	}

	@Override
	public final void onClick(View view) {
		MessagesAct.onPlusClicked(messagesAct, runnable, view);
	}

	private final MessagesAct messagesAct;
	private final Runnable runnable;
}
