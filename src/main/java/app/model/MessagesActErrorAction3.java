/*
 * A stateless Action1 singleton for an error path: it casts its argument to Throwable and passes
 * it to MessagesAct.onDeleteFailed.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActErrorAction3 implements Action1 {

	@Override
	public final void call(Object obj) {
		MessagesAct.onDeleteFailed((Throwable) obj);
	}

	public static final MessagesActErrorAction3 instance = new MessagesActErrorAction3();
}
