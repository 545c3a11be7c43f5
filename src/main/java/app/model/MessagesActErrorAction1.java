/*
 * A stateless Action1 singleton for an error path: it casts its argument to Throwable and passes
 * it to MessagesAct.onSendFailed.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActErrorAction1 implements Action1 {

	@Override
	public final void call(Object obj) {
		MessagesAct.onSendFailed((Throwable) obj);
	}

	public static final MessagesActErrorAction1 instance = new MessagesActErrorAction1();
}
