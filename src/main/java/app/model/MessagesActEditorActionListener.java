/*
 * An editor action listener that delegates entirely to MessagesAct.onEditorActionStatic and
 * returns its boolean unchanged. Android reads that boolean as whether the action was consumed.
 */
package app.model;

import android.view.KeyEvent;
import android.widget.TextView;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActEditorActionListener implements android.widget.TextView.OnEditorActionListener {

	public MessagesActEditorActionListener(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final boolean onEditorAction(TextView textview, int i, KeyEvent keyevent) {
		return MessagesAct.onEditorActionStatic(messagesAct, textview, i, keyevent);
	}

	private final MessagesAct messagesAct;
}
