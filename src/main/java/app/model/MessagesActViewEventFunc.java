/*
 * A Func2 that casts its two arguments to View and MotionEvent and returns
 * MessagesAct.onVoiceTouch's result. Its type matches the Func2 parameter of
 * MessagesActTouchListener2 and MessagesActTouchListener3.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActViewEventFunc implements Func2 {

	public MessagesActViewEventFunc(MessagesAct messagesAct) {
		this.messagesAct = messagesAct;
	}

	@Override
	public final Object call(Object obj, Object obj1) {
		return MessagesAct.onVoiceTouch(messagesAct, (View) obj, (MotionEvent) obj1);
	}

	private final MessagesAct messagesAct;
}
