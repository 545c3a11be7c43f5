/*
 * An item click listener that forwards every onItemClick argument unchanged, plus the captured
 * MessagesAct, to MessagesAct.onStickerItemClick. The adapter view, clicked view, position and row
 * id keep their order.
 */
package app.model;

import android.view.View;
import android.widget.AdapterView;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActItemClickListener implements AdapterView.OnItemClickListener {

	public MessagesActItemClickListener(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
		MessagesAct.onStickerItemClick(messagesAct, adapterview, view, i, l);
	}

	private final MessagesAct messagesAct;
}
