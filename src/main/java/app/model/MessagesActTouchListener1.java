/*
 * A touch listener that returns MessagesAct.onPanelTouch's result for the captured activity, view
 * and event. In Android, returning true marks the touch as consumed, so the rest of the gesture is
 * delivered here.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActTouchListener1 implements android.view.View.OnTouchListener {

	public MessagesActTouchListener1(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionevent) {
		return MessagesAct.onPanelTouch(messagesAct, view, motionevent);
	}

	private final MessagesAct messagesAct;
}
