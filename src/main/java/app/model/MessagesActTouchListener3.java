/*
 * A touch listener that holds a MessagesAct and a Func2 and sends each touch, with both, to
 * onTouchDownStatic, returning its boolean as the consumed flag. The Func2 is only passed along,
 * never called here.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActTouchListener3 implements android.view.View.OnTouchListener {

	public MessagesActTouchListener3(MessagesAct messagesAct, Func2 func2) {
		this.messagesAct = messagesAct;
		this.func2 = func2;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionevent) {
		return MessagesAct.onTouchDownStatic(messagesAct, func2, view, motionevent);
	}

	private final MessagesAct messagesAct;
	private final Func2 func2;
}
